package com.ou.zhika.managers.remind;

import app.handler.ActionSheetConfig;


import app.wxlogin.ApiCompat;
import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ou.zhika.root.RootActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.remind.NotificationHelper;


/**
 * Posts one reminder notification built from the intent's id, title and message extras. The id is
 * reused as channel id, request code and notification id.
 */
public class RemindReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // "notification" is the Context.NOTIFICATION_SERVICE name.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // A missing id becomes 0, so such reminders share channel "0", request code 0 and
        // notification slot 0, and each replaces the last.
        int intExtra = intent.getIntExtra("Remind.kNotification.id", 0);
        String stringExtra = intent.getStringExtra("Remind.kNotification.title");
        String stringExtra2 = intent.getStringExtra("Remind.kNotification.msg");
        int sdkInt = Build.VERSION.SDK_INT;
        // Channels exist only from API 26. Each reminder id gets its own channel, named by the
        // same string resource.
        if (sdkInt >= 26) {
            String channelName = context.getString(2131887086);
            NotificationChannel notificationChannelCreateChannel = NotificationHelper.createChannel(String.valueOf(intExtra), channelName);
            ApiCompat.enableLights(notificationChannelCreateChannel);
            ApiCompat.enableVibration(notificationChannelCreateChannel);
            ApiCompat.setLightColor(notificationChannelCreateChannel);
            ApiCompat.setLockscreenPublic(notificationChannelCreateChannel);
            ApiCompat.showBadge(notificationChannelCreateChannel);
            ApiCompat.bypassDnd(notificationChannelCreateChannel);
            // The pattern alternates off and on starting with off: wait 100 ms, buzz 200, pause
            // 300, buzz 400.
            notificationChannelCreateChannel.setVibrationPattern(new long[]{100, 200, 300, 400});
            notificationManager.createNotificationChannel(notificationChannelCreateChannel);
        }
        Intent intent2 = new Intent(context, (Class<?>) RootActivity.class);
        intent2.putExtra("Remind.kNotification.id", intExtra);
        // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. Using the id as request code keeps
        // different reminders from overwriting each other's intent extras.
        PendingIntent activity = PendingIntent.getActivity(context, intExtra, intent2, 201326592);
        // The message is shown expanded through BigTextStyle, with the title as its big title.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                .setBigContentTitle(stringExtra)
                .bigText(stringExtra2);
        String strValueOf = String.valueOf(intExtra);
        // -1 is DEFAULT_ALL: default sound, vibration and lights. A tap dismisses the
        // notification. On API 26+ alerting follows the channel settings made above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, strValueOf)
                .setSmallIcon(2131623948)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setContentTitle(stringExtra)
                .setContentText(stringExtra2)
                .setContentIntent(activity)
                .setDefaults(-1)
                .setAutoCancel(true)
                .setAllowSystemGeneratedContextualActions(true)
                .setStyle(bigTextStyle);
        Notification notification2 = builder.build();
        // FLAG_SHOW_LIGHTS, as set on the notification before it is posted.
        notification2.flags |= 0x1;
        // Posting with an id already shown replaces that notification.
        notificationManager.notify(intExtra, notification2);
    }
}
