package app.menu;

import android.content.Context;

import app.handler.ActionSheetConfig;

/**
 * The storage-not-low tracker of the shared ActionModeWrapper instance (the slot that WorkManager's
 * constraint trackers fill in the library's own copy): the application context it watches and the
 * executor settings it was built with.
 */
public final class CharacterViewHolder {
    public final Context context;
    public final ActionSheetConfig config;

    public CharacterViewHolder(Context context, ActionSheetConfig config) {
        this.context = context;
        this.config = config;
    }
}
