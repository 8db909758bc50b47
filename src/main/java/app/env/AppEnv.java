package app.env;

import app.core2.AppCompatUtils;
import app.quota.LimitGuard;

/** The membership state and app directories under the name that the action tasks read. */
public final class AppEnv {
    private AppEnv() {
    }

    public static boolean isMember() {
        return LimitGuard.isPremium();
    }

    /** The path of the app's private directory name, created with mode if missing. */
    public static String getDirectory(int mode, String name) {
        return AppCompatUtils.getAppContext().getDir(name, mode).getPath();
    }
}
