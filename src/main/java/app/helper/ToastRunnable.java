/*
 * Shows a short toast of message on the application context and stores it in AppHelper.toast,
 * first cancelling the toast stored there when cancelPrevious is true.
 */
package app.helper;

import android.widget.Toast;

import com.ou.zhika.app.ate.TEApplication;

public final class ToastRunnable implements Runnable {

    public final boolean cancelPrevious;
    public final String message;

    public ToastRunnable(boolean cancelPrevious, String message) {
        this.cancelPrevious = cancelPrevious;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.cancelPrevious) {
            Toast toast = AppHelper.toast;
            if (toast != null) {
                toast.cancel();
            }
        }

        // Storing the new toast lets the next cancelling run reach it.
        AppHelper.toast = Toast.makeText(TEApplication.appContext, message, Toast.LENGTH_SHORT);
        AppHelper.toast.show();
    }
}
