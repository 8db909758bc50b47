package app.menu;

import android.content.Context;

import app.handler.ActionSheetConfig;

/**
 * The battery-not-low tracker of the shared ActionModeWrapper instance (the slot that WorkManager's
 * constraint trackers fill in the library's own copy): the application context it watches and the
 * executor settings it was built with.
 */
public final class BookDao {
    public final Context context;
    public final ActionSheetConfig config;

    public BookDao(Context context, ActionSheetConfig config) {
        this.context = context;
        this.config = config;
    }
}
