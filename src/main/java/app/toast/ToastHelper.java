package app.toast;

import app.helper.AppHelper;

/** Shows a string resource as a toast (AppHelper.showResToast). */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToast(int resId) {
        AppHelper.showResToast(resId);
    }
}
