/*
 * Forwards the input-dialog calls unchanged to app.util5.AppUtils, so callers of this name get
 * that class's behaviour.
 */
package com.ou.zhika.huawei01.action;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;

/** The input-dialog helpers of app.util5.AppUtils under the name that app.settings.AppUtilsKt calls. */
public final class AppUtils {
    /**
     * Static forwarders only; never instantiated.
     */
    private AppUtils() {
    }

    /**
     * All six arguments pass through as given; the rules for maxLength, allowEmpty and defaults
     * live in the target method.
     */
    public static void showInputDialog(MaterialDialog dialog, String hint, CharSequence initialValue, Integer maxLength, boolean allowEmpty, int defaults) {
        app.util5.AppUtils.showInputDialog(dialog, hint, initialValue, maxLength, allowEmpty, defaults);
    }

    public static EditText getInputField(MaterialDialog dialog) {
        return app.util5.AppUtils.getInputField(dialog);
    }

    public static TextInputLayout getInputLayout(MaterialDialog dialog) {
        return app.util5.AppUtils.getInputLayout(dialog);
    }
}
