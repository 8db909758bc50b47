package com.google.android.material.internal;

import com.google.android.material.color.MaterialColors;

/** Material's MaterialColors.isColorLight under the name the overlay helpers call. */
public final class SwitchableHelper {
    private SwitchableHelper() {
    }

    public static boolean isLightColor(int color) {
        return MaterialColors.isColorLight(color);
    }
}
