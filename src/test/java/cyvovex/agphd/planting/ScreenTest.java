package cyvovex.agphd.planting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;
import cyvovex.agphd.planting.presentation.activities.MainActivity;
import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does (App from the manifest, then MainActivity) against the content
 * stand-in, and taps its views as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    private static HttpServer server;

    protected MainActivity activity;

    @BeforeClass
    public static void startContentServer() throws IOException {
        server = ContentServer.start(0);
    }

    @AfterClass
    public static void stopContentServer() {
        server.stop(0);
    }

    @After
    public void clearCroutons() {
        // Crouton's queue outlives the test; a crouton left in it would hold back the next ones.
        Crouton.cancelAllCroutons();
    }

    protected static String contentServerUrl() {
        return ContentServer.baseUrl(server);
    }

    protected MainActivity start() {
        return start(contentServerUrl());
    }

    protected MainActivity start(String baseUrl) {
        Constants.BASE_URL = baseUrl;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    protected void tap(int id) {
        view(id).performClick();
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Whether a shown TextView has exactly this text, a Crouton's among them.
     */
    protected boolean shows(String text) {
        idle();
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks the Crouton's text, then clears it so that the next one shows at once.
     */
    protected void assertCrouton(String text) {
        assertTrue("Crouton: " + text, shows(text));
        Crouton.cancelAllCroutons();
    }

}
