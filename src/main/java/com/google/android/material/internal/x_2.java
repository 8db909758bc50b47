package com.google.android.material.internal;

import android.content.Context;

/** Material's ViewUtils.dpToPx under the obfuscated name that the tab helpers call. */
public final class x_2 {
    private x_2() {
    }

    public static float e(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
