package android.support.v4.media.session;

import android.app.Activity;

import app.base.BaseActivity;

/** BaseActivity's hideKeyboard under the invented name that the code calls. */
public final class KeyboardHelper {
    private KeyboardHelper() {
    }

    public static void hideKeyboard(BaseActivity activity) {
        activity.hideKeyboard();
    }

    public static void hideKeyboard(Activity activity) {
        ((BaseActivity) activity).hideKeyboard();
    }
}
