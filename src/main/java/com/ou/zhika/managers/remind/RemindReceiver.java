/*
 * Turns a reminder broadcast into a posted notification: the intent's id, title and message extras
 * become a notification whose tap opens RootActivity with the same id. On API 26 and later, a
 * channel named by a string resource is registered first with the id as its channel id, so each
 * reminder id gets its own channel. A NotificationBuilderHelper and an unposted Notification
 * collect the values, which are then copied onto a platform Notification.Builder through branches
 * that depend on the API level. A big-text style is attached when the helper holds one, and the
 * result is posted under the reminder id.
 */
package com.ou.zhika.managers.remind;

import app.handler.ActionSheetConfig;

import app.notify.ApiCompat23;
import app.notify.ApiCompat24;
import app.notify.ApiCompat26;
import app.notify.ApiCompat29;
import app.notify.NotificationBuilderHelper;

import app.wxlogin.ApiCompat;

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

import app.collection.ArraySetCompat;

public class RemindReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // A missing id yields 0. The id is reused as the channel id, the PendingIntent request
        // code and the notification id, so a repeat broadcast with the same id replaces the
        // earlier notification.
        int intExtra = intent.getIntExtra("Remind.kNotification.id", 0);
        String stringExtra = intent.getStringExtra("Remind.kNotification.title");
        String stringExtra2 = intent.getStringExtra("Remind.kNotification.msg");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            String channelName = context.getString(2131887086);
            // The channel id is the decimal form of the reminder id, e.g. id 7 gives channel "7".
            // The same string goes to the builder below, so the notification is posted in this
            // channel.
            NotificationChannel notificationChannelCreateChannel = NotificationHelper.createChannel(String.valueOf(intExtra), channelName);
            // The channel is configured before createNotificationChannel because most of a
            // channel's behavior is fixed once the channel exists.
            ApiCompat.enableLights(notificationChannelCreateChannel);
            ApiCompat.enableVibration(notificationChannelCreateChannel);
            ApiCompat.setLightColor(notificationChannelCreateChannel);
            ApiCompat.setLockscreenPublic(notificationChannelCreateChannel);
            ApiCompat.showBadge(notificationChannelCreateChannel);
            ApiCompat.bypassDnd(notificationChannelCreateChannel);
            // The pattern alternates wait and vibrate times in milliseconds: wait 100, vibrate
            // 200, wait 300, vibrate 400.
            notificationChannelCreateChannel.setVibrationPattern(new long[]{100, 200, 300, 400});
            notificationManager.createNotificationChannel(notificationChannelCreateChannel);
        }
        Intent intent2 = new Intent(context, (Class<?>) RootActivity.class);
        intent2.putExtra("Remind.kNotification.id", intExtra);
        // Using the id as the request code keeps the PendingIntents of different reminders apart.
        // Intents that differ only in their extras would otherwise match and share one
        // PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(context, intExtra, intent2, 201326592);
        // Carries the expanded title and body that are handed to applyStyle below.
        ActionSheetConfig actionSheetConfig2 = new ActionSheetConfig(3, false);
        actionSheetConfig2.bigContentTitle = NotificationBuilderHelper.toSpanned(stringExtra);
        actionSheetConfig2.bigText = NotificationBuilderHelper.toSpanned(stringExtra2);
        String strValueOf = String.valueOf(intExtra);
        NotificationBuilderHelper notificationBuilderHelper = new NotificationBuilderHelper();
        ArrayList actions = new ArrayList<>();
        ArrayList personList = new ArrayList<>();
        notificationBuilderHelper.mInvisibleActions = new ArrayList<>();
        // This Notification is only read from: its when, icon, defaults, sound and flags fields
        // are copied by the builder chain below, and notification2 is what gets posted.
        Notification notification = new Notification();
        notificationBuilderHelper.mContext = context;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList people = new ArrayList<>();
        notificationBuilderHelper.mAllowGeneratedReplies = true;
        notificationBuilderHelper.mContentTitle = NotificationBuilderHelper.toSpanned(stringExtra);
        notificationBuilderHelper.mContentText = NotificationBuilderHelper.toSpanned(stringExtra2);
        notification.icon = 2131623948;
        // The -1 reaches setDefaults in the chain below. On API 26 and later it is replaced by
        // setDefaults(0) further down.
        notification.defaults = -1;
        int flags = notification.flags;
        notificationBuilderHelper.mContentIntent = activity;
        // OR-ing in 0x11 sets the bit that the chain tests with & 16, so setAutoCancel receives
        // true. The & 2, & 8 and & 128 tests see only what flags held before this line.
        notification.flags = flags | 0x11;
        notificationBuilderHelper.applyStyle(actionSheetConfig2);
        new ArrayList<>();
        Bundle bundle = new Bundle();
        Notification.Builder builder;
        // On API 26 and later the builder is created with the channel id string from above. Older
        // versions have no channels.
        if (sdkInt >= 26) {
            builder = ApiCompat26.createBuilder(context, strValueOf);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults)
                .setContentTitle((CharSequence) notificationBuilderHelper.mContentTitle)
                .setContentText((CharSequence) notificationBuilderHelper.mContentText).setContentInfo(null)
                .setContentIntent((PendingIntent) notificationBuilderHelper.mContentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & 128) != 0).setNumber(0).setProgress(0, 0, false);
        if (sdkInt < 23) {
            builder.setLargeIcon((Bitmap) null);
        } else {
            ApiCompat23.applyPriorityHint(builder);
        }
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
        Iterator it = actions.iterator();
        if (it.hasNext()) {
            it.next().getClass();
            throw new ClassCastException();
        }
        // Copies any helper extras into the local bundle. That bundle becomes the builder's extras
        // only below API 24; on API 24 and later, mExtras is set directly further down.
        Bundle bundle2 = (Bundle) notificationBuilderHelper.mExtras;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);
        if (sdkInt < 28) {
            ArrayList personNames = new ArrayList<>(personList.size());
            Iterator personIterator = personList.iterator();
            if (personIterator.hasNext()) {
                personIterator.next().getClass();
                throw new ClassCastException();
            }
            int personNameCount = personNames.size();
            ArraySetCompat mergedPeople = new ArraySetCompat(people.size() + personNameCount);
            mergedPeople.addAll(personNames);
            mergedPeople.addAll(people);
            people = new ArrayList<>(mergedPeople);
        }
        if (!people.isEmpty()) {
            Iterator it2 = people.iterator();
            while (it2.hasNext()) {
                builder.addPerson((String) it2.next());
            }
        }
        ArrayList invisibleActions = (ArrayList) notificationBuilderHelper.mInvisibleActions;
        if (invisibleActions.size() > 0) {
            if (notificationBuilderHelper.mExtras == null) {
                notificationBuilderHelper.mExtras = new Bundle();
            }
            Bundle carExtensions = ((Bundle) notificationBuilderHelper.mExtras).getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle invisibleActionsBundle = new Bundle();
            if (invisibleActions.size() > 0) {
                Integer.toString(0);
                if (invisibleActions.get(0) == null) {
                    new Bundle();
                    throw null;
                }
                throw new ClassCastException();
            }
            carExtensions.putBundle("invisible_actions", invisibleActionsBundle);
            carExtensionsCopy.putBundle("invisible_actions", invisibleActionsBundle);
            if (notificationBuilderHelper.mExtras == null) {
                notificationBuilderHelper.mExtras = new Bundle();
            }
            ((Bundle) notificationBuilderHelper.mExtras).putBundle("android.car.EXTENSIONS", carExtensions);
            bundle.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        int sdkInt2 = Build.VERSION.SDK_INT;
        if (sdkInt2 >= 24) {
            builder.setExtras((Bundle) notificationBuilderHelper.mExtras);
            ApiCompat24.setRemoteInputHistory(builder);
        }
        if (sdkInt2 >= 26) {
            ApiCompat26.setBadgeIconType(builder);
            ApiCompat26.setSettingsText(builder);
            ApiCompat26.setShortcutId(builder);
            ApiCompat26.setTimeoutAfter(builder);
            ApiCompat26.setGroupAlertBehavior(builder);
            // String.valueOf of an int is never empty, so on API 26 and later this branch always
            // runs. It clears sound, defaults, lights and vibration on the builder, so the
            // channel's settings decide them.
            if (!TextUtils.isEmpty(strValueOf)) {
                builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (sdkInt2 >= 28) {
            Iterator it3 = personList.iterator();
            if (it3.hasNext()) {
                it3.next().getClass();
                throw new ClassCastException();
            }
        }
        if (sdkInt2 >= 29) {
            // mAllowGeneratedReplies was set to true above, so true is passed here.
            ApiCompat29.setAllowGeneratedReplies(builder, notificationBuilderHelper.mAllowGeneratedReplies);
            ApiCompat29.setSuppressed(builder);
        }
        // When the helper holds a style, a platform BigTextStyle built from its title and text is
        // attached to the builder. The expanded notification then shows the whole message.
        ActionSheetConfig actionSheetConfig = (ActionSheetConfig) notificationBuilderHelper.mStyle;
        if (actionSheetConfig != null) {
            new Notification.BigTextStyle(builder).setBigContentTitle((CharSequence) actionSheetConfig.bigContentTitle)
                    .bigText((CharSequence) actionSheetConfig.bigText);
        }
        Notification notification2;
        // Below API 24 the earlier setExtras call was skipped, so the merged bundle is set as
        // extras just before building.
        if (sdkInt2 >= 26) {
            notification2 = builder.build();
        } else if (sdkInt2 >= 24) {
            notification2 = builder.build();
        } else {
            builder.setExtras(bundle);
            notification2 = builder.build();
        }
        // After building, the big title and the style class name are written into the
        // notification's extras under the keys that androidx NotificationCompat reads. Readers
        // using NotificationCompat can then recognise a big-text notification.
        if (actionSheetConfig != null) {
            Bundle bundle4 = notification2.extras;
            if (bundle4 != null) {
                CharSequence charSequence = (CharSequence) actionSheetConfig.bigContentTitle;
                if (charSequence != null) {
                    bundle4.putCharSequence("android.title.big", charSequence);
                }
                bundle4.putString("androidx.core.app.extra.COMPAT_TEMPLATE",
                        "androidx.core.app.NotificationCompat$BigTextStyle");
            }
        }
        // Posts under the reminder id. A later notify or cancel with the same id acts on this
        // notification.
        notificationManager.notify(intExtra, notification2);
    }
}
