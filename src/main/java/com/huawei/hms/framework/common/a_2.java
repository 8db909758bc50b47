package com.huawei.hms.framework.common;

import android.view.Window;

/** Window calls of API 29 under the obfuscated name that the edge-to-edge code calls. */
public final class a_2 {
    private a_2() {
    }

    /** Lets the status bar stay transparent (no enforced contrast scrim). */
    public static void q(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /** Lets the navigation bar stay transparent (no enforced contrast scrim). */
    public static void x(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
