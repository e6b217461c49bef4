package cyvovex.agphd.planting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import cyvovex.agphd.planting.fcm.MyFirebaseMessagingService;
import cyvovex.agphd.planting.presentation.activities.MainActivity;
import cyvovex.agphd.planting.presentation.module.ApplicationModule;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class HomeTest extends ScreenTest {

    @Test
    public void homeScreenShowsTheMenuAndAsksForNotifications() {
        start();

        assertEquals(View.VISIBLE, view(R.id.main_title).getVisibility());
        assertEquals(View.GONE, view(R.id.main_title_text).getVisibility());
        assertTrue(view(R.id.home_bottom).isSelected());
        assertFalse(view(R.id.save_bottom).isSelected() || view(R.id.agphd_bottom).isSelected()
                || view(R.id.case_ih_bottom).isSelected());
        for (String item : new String[]{"Soybean", "Corn", "Stand Population", "Help", "Privacy Policy"}) {
            assertTrue(item, shows(item));
        }
        assertEquals(View.GONE, view(R.id.contentLayout).getVisibility());

        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked);
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        activity.onRequestPermissionsResult(1, asked, new int[0]);
        assertTrue(logged("Permission", "Notification permission granted"));
        assertTrue(logged("Permission", "Notification permission denied"));
    }

    @Test
    public void grantedNotificationsAreNotAskedForAgain() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        start();

        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(logged("Permission", "Notification permission already granted"));
    }

    @Test
    public void backIconArrowAndBackKeyReturnHome() {
        start();

        tap(R.id.corn);
        assertEquals(View.VISIBLE, view(R.id.arrow_back).getVisibility());
        tap(R.id.back);
        assertHome();

        tap(R.id.soybean);
        tap(R.id.arrow_back);
        assertHome();

        tap(R.id.help);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertHome();
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    private void assertHome() {
        assertEquals(View.VISIBLE, view(R.id.main_content).getVisibility());
        assertEquals(View.GONE, view(R.id.contentLayout).getVisibility());
        assertEquals(View.GONE, view(R.id.arrow_back).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.main_title).getVisibility());
        assertTrue(view(R.id.home_bottom).isSelected());
    }

    @Test
    public void messageWithABodyPostsANotificationThatOpensTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        List<?> services = context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        assertEquals(1, services.size());
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        service.onMessageReceived(message(null));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertTrue(logged("onMessageReceived", "Message notification body is null"));

        service.onMessageReceived(message("Time to check your stand"));
        Notification notification = shadowOf(manager).getNotification(105);
        assertEquals("10001", notification.getChannelId());
        assertTrue(shadowOf(manager).getNotificationChannels().stream()
                .anyMatch(channel -> "10001".equals(((android.app.NotificationChannel) channel).getId())));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("Time to check your stand", opens.getStringExtra("notification"));

        service.onNewToken("token-1");
        assertTrue(logged("onNewToken", "New token: token-1"));
    }

    private static RemoteMessage message(String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        if (body != null) {
            bundle.putString("gcm.n.body", body);
        } else {
            bundle.putString("gcm.n.title", "No body");
        }
        return new RemoteMessage(bundle);
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void userSettingsAreReadBackFromTheProvidedPreferences() {
        App app = (App) RuntimeEnvironment.getApplication();
        ApplicationModule module = new ApplicationModule(app);
        UserManager userManager = new UserManager(module.provideSharedPreferences(module.provideApplicationContext()));

        assertEquals("", userManager.getPushToken());
        assertEquals("", userManager.getImagesForUpload());
        assertEquals("", userManager.getTempPetition());

        userManager.setPushToken("token");
        userManager.setImagesForUpload("a.jpg,b.jpg");
        userManager.setTempPetition("{}");

        SharedPreferences again = new ApplicationModule(app).provideSharedPreferences(app);
        UserManager reread = new UserManager(again);
        assertEquals("token", reread.getPushToken());
        assertEquals("a.jpg,b.jpg", reread.getImagesForUpload());
        assertEquals("{}", reread.getTempPetition());
    }

}
