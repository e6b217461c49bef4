/*
 * Saves three string settings in the injected SharedPreferences, each under its own fixed key.
 * Every setter writes with apply(), and every getter returns an empty string when nothing was
 * stored, so callers cannot tell an unset value from a stored empty one.
 */
package cyvovex.agphd.planting;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manager for user settings
 */

@Singleton
public class UserManager {

    /**
     * The stored data is found by these full key strings, so changing one loses values already
     * saved under the old key.
     */
    private static final String PUSH_TOKEN = "vrbovec.peticije.hr.peticijekorisnik.PUSH_TOKEN";
    private static final String IMAGES_FOR_UPLOAD = "vrbovec.peticije.hr.IMAGES_FOR_UPLOAD";
    private static final String TEMP_PETITION = "vrbovec.peticije.hr.TEMP_PETITION";



    private final SharedPreferences prefs;

    @Inject
    public UserManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }


    /**
     * Firebase registration token
     */
    public void setPushToken(String token) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later get sees the new value straight away.
        prefs.edit().putString(PUSH_TOKEN, token).apply();
    }

    public String getPushToken() {
        return prefs.getString(PUSH_TOKEN, "");
    }


    /**
     * Names of images for upload
     */
    public void setImagesForUpload(String imagesForUpload) {
        prefs.edit().putString(IMAGES_FOR_UPLOAD, imagesForUpload).apply();
    }

    public String getImagesForUpload() {
        return prefs.getString(IMAGES_FOR_UPLOAD, "");
    }


    /**
     * Store temporary petition
     */
    public void setTempPetition(String tempPetition) {
        prefs.edit().putString(TEMP_PETITION, tempPetition).apply();
    }

    public String getTempPetition() {
        return prefs.getString(TEMP_PETITION, "");
    }

}
