package messages;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a message to the user on the main thread (AppHelper.showMessage posts it there).
 * Kind 8 is the progress message that the callers show while a request or a long step runs
 * ("Loading", "Saving"): the loading indicator with the message, which AppHelper.postInitTask (or
 * hideLoading) closes when the work ends. Other kinds are a plain message box over the activity
 * with one OK button; finishOnClose also closes the activity when the box is dismissed. Nothing is
 * shown once the activity is finishing.
 */
public final class MessageTask implements Runnable {
    public final Activity activity;
    public final String message;
    public final int kind;
    public final boolean finishOnClose;

    public MessageTask(Activity activity, String message, int kind, boolean finishOnClose) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
        this.finishOnClose = finishOnClose;
    }

    @Override
    public void run() {
        if (activity == null || activity.isFinishing() || message == null) {
            return;
        }
        if (kind == 8) {
            app.helper.AppHelper.showLoading(activity, message);
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        if (finishOnClose) {
            dialog.setOnDismissListener(d -> activity.finish());
        }
        dialog.show();
    }
}
