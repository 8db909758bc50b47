package toast;

import app.helper.AppHelper;

/** The string-resource toast of AppHelper under the name that the own-cards list calls. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showResToast(int resId) {
        AppHelper.showResToast(resId);
    }
}
