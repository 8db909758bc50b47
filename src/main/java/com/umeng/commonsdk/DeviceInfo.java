package com.umeng.commonsdk;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Path, price and display helpers under the invented name that the code calls. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String resolvePath(String directory, String name) {
        return directory + name;
    }

    public static String formatDuration(String count, String unit) {
        return count + unit;
    }

    public static String appendUnit(String price, String unit) {
        return price + unit;
    }

    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
