/*
 * A one-argument callback that takes a SKU string, shows a loading message and places an order for
 * that SKU through the shared order API. Mode 0 asks for QR payment only when WeChat is not
 * installed; any other mode always asks for QR payment. Both pass the result to a PayOrderCallback
 * in mode 0 that carries the same QR flag and this handler's product.
 */
package app.member;

import android.support.v4.media.session.a_2;
import app.functions.ActivityCallback;
import kotlin.jvm.functions.Function1;
import app.helper.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;
import kotlin.Lazy;
import kotlin.Unit;
import app.wxlogin.WxLoginManager;
import com.ou.zhika.R;
import com.ou.zhika.managers.product.Product;
import com.ou.zhika.root.setting.member.WxMemberActivity;

public final class SkuPurchaseHandler implements ActivityCallback {
    public final int mode;
    public final WxMemberActivity activity;
    public final Product product;

    public SkuPurchaseHandler(WxMemberActivity wxMemberActivity, Product product, int i) {
        this.mode = i;
        this.activity = wxMemberActivity;
        this.product = product;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Product product = this.product;
        WxMemberActivity wxMemberActivity = this.activity;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                int i = WxMemberActivity.ZERO;
                // A null SKU throws here, before any message is shown or order placed.
                Intrinsics.checkNotNullParameter(str, "sku");
                Object lazyManager = WxLoginManager.lazy;
                // without WeChat installed the order is paid through a QR code
                boolean z = !a_2.G().getApi().isWXAppInstalled();
                AppHelper.showMessage(wxMemberActivity, wxMemberActivity.getString(R.string.wcv_purchase_loading));
                // The same flag goes to both the order request and the callback, so the callback
                // reads the QR code URL exactly when a QR order was asked for.
                OrderApi.purchase((OrderApi) ((Lazy) OrderApi.cachedValue).getValue(), str, z, new PayOrderCallback(wxMemberActivity, z, product, 0));
                return unit;
            default:
                String str2 = (String) obj;
                int i2 = WxMemberActivity.ZERO;
                Intrinsics.checkNotNullParameter(str2, "sku");
                AppHelper.showMessage(wxMemberActivity, wxMemberActivity.getString(R.string.wcv_purchase_loading));
                // PayOrderCallback mode 0 casts its activity to WxMemberActivity, which matches
                // the activity type this handler holds.
                OrderApi.purchase((OrderApi) ((Lazy) OrderApi.cachedValue).getValue(), str2, true, new PayOrderCallback(wxMemberActivity, true, product, 0));
                return unit;
        }
    }
}
