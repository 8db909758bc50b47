package app.navigation;

import android.app.Activity;
import android.content.Intent;

import com.ou.zhika.root.setting.member.WxPayCodeActivity;

/**
 * Opens the scan-to-pay screen for one WeChat order.
 */
public final class PayCodeNavigator {
    private PayCodeNavigator() {
    }

    public static void openWxPayCodeActivity(Activity activity, String qrCodeUrl, String orderName, String orderNumber, String orderPrice) {
        Intent intent = new Intent(activity, WxPayCodeActivity.class);
        intent.putExtra("KEY_QR_CODE_URL", qrCodeUrl);
        intent.putExtra("KEY_ORDER_NUMBER", orderNumber);
        intent.putExtra("KEY_ORDER_NAME", orderName);
        intent.putExtra("KEY_ORDER_PRICE", orderPrice);
        activity.startActivity(intent);
    }
}
