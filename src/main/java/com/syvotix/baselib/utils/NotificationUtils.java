/*
 * Builds and posts a single status-bar notification that shows either text or a 0–100 progress
 * bar. On Android 8.0 and later it uses the channel-based builder, and below that the compat
 * builder. The send methods create the shared channel when needed, build the notification and post
 * it under notification id 1, so each send replaces the previous one. deleteNotification removes
 * it again. The NotificationManager is looked up once from the wrapped context and cached.
 */
package com.syvotix.baselib.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 描述：通知栏创建及发送
 */
public class NotificationUtils extends ContextWrapper {

    /**
     * Filled lazily by getManager and stays null until a method that needs it runs.
     */
    private NotificationManager manager;
    /**
     * Channel id shared by channel creation, both channel builders and deleteNotification.
     */
    public static final String id = "channel_1";
    public static final String name = "channel_name_1";

    public NotificationUtils(Context base) {
        super(base);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel(int CHANNEL_ID) {
        // The int argument becomes the channel's importance, not an id.
        NotificationChannel channel = new NotificationChannel(id, name,CHANNEL_ID);
        getManager().createNotificationChannel(channel);
    }

    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder getChannelNotification(String title, String text) {
        // A channel with this id must exist before posting on 8.0+, which sendNotification ensures
        // by creating it first.
        return new Notification.Builder(getApplicationContext(), id)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder getChannelNotification(String title, int progress) {
        return new Notification.Builder(getApplicationContext(), id)
                .setContentTitle(title)
                .setProgress(100,progress,false)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }


    public NotificationCompat.Builder getNotification_25(String title, int progress) {
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setProgress(100,progress,false)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    public NotificationCompat.Builder getNotification_25(String title, String text) {
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true)
                .setDefaults(8);
    }

    @TargetApi(Build.VERSION_CODES.O) //可以创建Channel,8.0以下会报错
    public void sendNotification(String title, int progress) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            // The channel is created on every send. The runtime check, not the annotation, keeps
            // this path off pre-8.0 devices.
            createNotificationChannel(NotificationManager.IMPORTANCE_MIN);
            Notification build = getChannelNotification(title, progress).build();
            // The fixed id 1 means a new post replaces the earlier notification instead of
            // stacking.
            getManager().notify(1, build);
        }else{
            Notification build = getNotification_25(title, progress).build();
            getManager().notify(1, build);
        }
    }

    @TargetApi(Build.VERSION_CODES.O) //可以创建Channel,8.0以下会报错
    public void deleteNotification() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            // On 8.0+ deleting the channel also removes its notifications; below 8.0 the id-1
            // notification is cancelled directly.
            getManager().deleteNotificationChannel(id);
        }else{
            getManager().cancel(1);
        }
    }

    public void sendNotification(String title, String text) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            createNotificationChannel(NotificationManager.IMPORTANCE_MIN);
            Notification build = getChannelNotification(title, text).build();
            getManager().notify(1, build);
        }else{
            Notification build = getNotification_25(title, text).build();
            getManager().notify(1, build);
        }
    }
}
