/*
 * Handles the result of sending advice, given a success flag and an optional message. On success
 * it confirms with a toast, re-enables the send button and closes the screen with a transition; on
 * failure it shows the failure text. Mode 0 and every other mode act the same, except that the
 * other modes first call AppHelper.postInitTask.
 */
package app.ui.listeners;

import functions.ChoiceCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.helper.AppHelper;

import android.widget.Button;

import com.ou.zhika.root.setting.advice.AdviceActivity;

public final class AdviceDialogCallback implements ChoiceCallback {
    public final AdviceActivity activity;
    public final int mode;

    public AdviceDialogCallback(AdviceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit result = Unit.INSTANCE;
        String fallback = "";
        AdviceActivity activity = this.activity;
        int mode = this.mode;
        // The first argument must be a non-null Boolean, because unboxing a null throws
        // NullPointerException.
        boolean succeeded = (Boolean) first;
        String message = (String) second;
        switch (mode) {
        case 0:
            if (succeeded) {
                AppHelper.showResToast(2131886115);
                ((Button) activity.getBinding().sendButton).setEnabled(true);
                activity.finishWithTransition();
            } else {
                // A null message falls back to the empty string, so the toast then ends in a colon
                // and a space.
                AppHelper.showToastText(activity.getString(2131886114) + ": " + (message != null ? message : fallback), false);
            }
            return result;
        default:
            AppHelper.postInitTask();
            if (succeeded) {
                AppHelper.showResToast(2131886115);
                ((Button) activity.getBinding().sendButton).setEnabled(true);
                activity.finishWithTransition();
            } else {
                AppHelper.showToastText(activity.getString(2131886114) + ": " + (message != null ? message : fallback), false);
            }
            return result;
        }
    }
}
