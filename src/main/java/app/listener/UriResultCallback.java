/*
 * Passes a non-null URI from an activity result on to the listener held in the config, which must
 * implement UriListener or the cast fails; a null result is ignored.
 */
package app.listener;

import app.handler.ActionSheetConfig;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class UriResultCallback implements ActivityResultCallback {
    public final int type;
    public final ActionSheetConfig config;

    public UriResultCallback(ActionSheetConfig config, int type) {
        this.type = type;
        this.config = config;
    }

    @Override
    public final void onActivityResult(Object it) {
        Uri result = (Uri) it;
        if (result != null) {
            ((UriListener) this.config.listener).onUriSelected(result);
        }
    }
}
