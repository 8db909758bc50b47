// Stand-in for Huawei JOS JosApps (library not served by any registry).
package com.huawei.hms.jos;

import android.app.Activity;

public final class JosApps {
    private JosApps() {
    }

    public static AppUpdateClient getAppUpdateClient(Activity activity) {
        return new AppUpdateClient();
    }
}
