/*
 * Builds the recording notification and makes sure its channel exists first. createNotification
 * registers the channel through createChannel, then wires each action button to a service
 * PendingIntent that carries a RecordAction to RecordService, and the body to one that opens
 * HomeActivity. The showPause flag picks whether the Pause or the Resume button is added; Discard
 * and Stop are added in both cases.
 */
package app.recorder.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.recorder.RecordService;
import alnotro.hai.screenrecorder.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper {

    /**
     * When showPause is true the notification shows Pause, otherwise Resume. Discard and Stop are always
     * shown.
     */
    public static final Notification createNotification(Context context, boolean showPause) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Tapping the notification body opens HomeActivity. FLAG_IMMUTABLE is required from API 31.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, HomeActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The same id names the channel and the builder; on API 26 and above a notification posted
        // to a channel that does not exist is not shown.
        String RECORD_CHANNEL_ID = "Screen Recording";
        String channelName = context.getString(R.string.notification_record_channel_name);
        Intrinsics.checkNotNullExpressionValue(channelName, "context.getString(R.stri…tion_record_channel_name)");
        createChannel(context, RECORD_CHANNEL_ID, channelName);
        // Distinct request codes keep the four service PendingIntents separate; if their intents
        // differed only in extras they would otherwise match one PendingIntent, and
        // FLAG_UPDATE_CURRENT would let the last overwrite the others.
        int REQUEST_CODE_PAUSE = 1;
        int REQUEST_CODE_RESUME = 2;
        int REQUEST_CODE_STOP = 3;
        int REQUEST_CODE_CANCEL = 4;
        PendingIntent pauseIntent = PendingIntent.getService(context, REQUEST_CODE_PAUSE, RecordService.Companion.newIntent(context, RecordAction.PAUSE, 0, null, true), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent resumeIntent = PendingIntent.getService(context, REQUEST_CODE_RESUME, RecordService.Companion.newIntent(context, RecordAction.RESUME, 0, null, true), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent stopIntent = PendingIntent.getService(context, REQUEST_CODE_STOP, RecordService.Companion.newIntent(context, RecordAction.STOP, 0, null, true), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent cancelIntent = PendingIntent.getService(context, REQUEST_CODE_CANCEL, RecordService.Companion.newIntent(context, RecordAction.CANCEL, 0, null, true), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, RECORD_CHANNEL_ID);
        builder.setContentTitle(context.getString(R.string.screen_recording));
        builder.setContentText(context.getString(R.string.screen_record_notification_message));
        // Buttons appear in the order they are added, so Discard and Stop come before Pause or
        // Resume.
        builder.addAction(R.drawable.ic_close, context.getString(R.string.discard), cancelIntent);
        builder.addAction(R.drawable.ic_stop, context.getString(R.string.stop), stopIntent);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setStyle(new NotificationCompat.BigTextStyle());
        builder.setContentIntent(contentIntent);
        if (showPause) {
            builder.addAction(R.drawable.ic_pause, context.getString(R.string.pause), pauseIntent);
        } else {
            builder.addAction(R.drawable.ic_start, context.getString(R.string.resume), resumeIntent);
        }
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");
        return notification;
    }

    /**
     * On API 26 and later, creates the channel only when none with this id exists yet; on older
     * versions nothing happens.
     */
    public static void createChannel(Context context, String channelId, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelId, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // An existing channel is left as it is, so settings the user has changed on it are
            // kept.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                // Default importance. Vibration is turned off, and public lockscreen
                // visibility shows the full content.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(false);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }


}
