/*
 * A static bridge that passes all five order arguments unchanged to the companion of
 * app.util2.AppHelper and launches from the given activity.
 */
package app.navigation;

import android.app.Activity;

import app.util2.AppHelper;

/**
 * Opens the scan-to-pay screen for one WeChat order (AppHelper.openWxPayCodeActivity).
 */
public final class PayCodeNavigator {
    private PayCodeNavigator() {
    }

    public static void openWxPayCodeActivity(Activity activity, String qrCodeUrl, String orderName, String orderNumber, String orderPrice) {
        AppHelper.Companion.openWxPayCodeActivity(activity, qrCodeUrl, orderName, orderNumber, orderPrice);
    }
}
