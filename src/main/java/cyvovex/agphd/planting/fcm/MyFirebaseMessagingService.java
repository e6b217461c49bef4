/*
 * Receives Firebase Cloud Messaging messages and turns each one that has a notification body into
 * a system notification. Tapping it opens MainActivity with the body as an extra. Messages with no
 * notification payload or no body are only logged, and new tokens are logged but not stored here.
 */
package cyvovex.agphd.planting.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cyvovex.agphd.planting.R;
import cyvovex.agphd.planting.presentation.activities.MainActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Cloud messaging service
 */

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Both checks are needed because getNotification() is null for data-only messages, and a
        // notification payload may have no body.
        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null)
            generateNotification(this, remoteMessage.getNotification().getBody());
        else
            Log.w("onMessageReceived", "Message notification body is null");

    }


    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("onNewToken", "New token: " + s);
    }


    /**
     * Notification builder
     */
    private static void generateNotification(Context context, String message) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("notification", message);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Request code 1 with FLAG_UPDATE_CURRENT means every notification reuses one
        // PendingIntent and swaps in the newest message extra. FLAG_IMMUTABLE keeps the intent
        // from being changed by the app that fires it, which newer Android releases require.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent
                , PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Set notification builder (deprecated functions)
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "10001")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Planting Population")
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND);

        // Notification Manager
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O on, a notification shows only on an existing channel, so this id must
        // match the builder's "10001". Creating it again with the same id does not make a
        // duplicate channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

           NotificationChannel notificationChannel = new NotificationChannel("10001",
                   "Default Channel", NotificationManager.IMPORTANCE_HIGH);

           notificationChannel.enableLights(true);
           notificationChannel.setLightColor(Color.RED);
           notificationChannel.enableVibration(true);
           notificationManager.createNotificationChannel(notificationChannel);
        }

        // The fixed id 105 makes each new notification replace the one before instead of stacking.
        notificationManager.notify(105, builder.build());

    }


}
