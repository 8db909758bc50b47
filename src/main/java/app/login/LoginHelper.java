package app.login;

import android.app.Activity;

/** Opening the login screen (app.util5.AppUtils) under the name that the WeChat member screen calls. */
public final class LoginHelper {
    private LoginHelper() {
    }

    public static void startLoginActivity(Activity activity) {
        app.util5.AppUtils.startLoginActivity(activity);
    }
}
