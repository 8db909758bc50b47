package app.util;

import kotlin.text.StringsKt;

/** String resources and checks under the name that the dialogs call. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The string resource resId of the application context. */
    public static String getString(int resId) {
        return app.util4.AppUtils.getString(resId);
    }

    public static boolean isNotBlankString(String text) {
        return !StringsKt.isBlank(text);
    }
}
