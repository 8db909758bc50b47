package app.menu;

import android.content.Context;

import app.handler.ActionSheetConfig;

/**
 * The network state tracker of the shared ActionModeWrapper instance (the slot that WorkManager's
 * constraint trackers fill in the library's own copy): the application context it watches and the
 * executor settings it was built with.
 */
public final class LazyValue {
    public final Context context;
    public final ActionSheetConfig config;

    public LazyValue(Context context, ActionSheetConfig config) {
        this.context = context;
        this.config = config;
    }
}
