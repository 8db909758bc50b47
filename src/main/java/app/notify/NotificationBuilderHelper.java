package app.notify;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import app.handler.ActionSheetConfig;

import java.util.ArrayList;

/**
 * The contents of a notification being built (AndroidX NotificationCompat.Builder's state): the
 * reminder receiver fills these fields and copies them onto a platform Notification.Builder.
 */
public final class NotificationBuilderHelper {
    /** Texts longer than this are cut, as NotificationCompat does. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public Context mContext;
    public CharSequence mContentTitle;
    public CharSequence mContentText;
    public PendingIntent mContentIntent;
    public Bundle mExtras;
    public ArrayList mInvisibleActions;
    public boolean mAllowGeneratedReplies;
    /** The big-text style (an ActionSheetConfig of kind 3), or null for none. */
    public ActionSheetConfig mStyle;

    /** Sets the style that the notification is shown expanded with. */
    public void applyStyle(ActionSheetConfig style) {
        this.mStyle = style;
    }

    /** The text, cut to MAX_CHARSEQUENCE_LENGTH characters; null stays null. */
    public static CharSequence toSpanned(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }
}
