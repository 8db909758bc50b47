package app.device;

import app.ui.text.AppUtilsKt;

/** The app's device check under the invented name that the code calls. */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    public static boolean isHuawei() {
        return AppUtilsKt.isHuawei();
    }
}
