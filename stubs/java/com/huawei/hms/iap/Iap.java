// Stand-in for Huawei IAP's Iap entry point (library not served by any registry).
package com.huawei.hms.iap;

import android.app.Activity;
import android.content.Context;

public final class Iap {
    private Iap() {
    }

    public static IapClient getIapClient(Activity activity) {
        return new IapClient();
    }

    public static IapClient getIapClient(Context context) {
        return new IapClient();
    }
}
