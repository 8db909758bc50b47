/*
 * Places an order for the sku passed in, after showing a please-wait message, and hands the result
 * to a PayOrderCallback bound to the same activity and product. Kind 0 passes true as the flag to
 * OrderApi.purchase only when isWXAppInstalled reports false, while any other kind always passes
 * true. The same flag value goes to both the purchase call and the PayOrderCallback, so the two
 * agree.
 */
package app.member.purchase;

import app.helper.AppHelper;
import app.member.PayOrderCallback;
import app.order.OrderApi;
import app.wxlogin.WxLoginManager;

import com.ou.zhika.R;
import com.ou.zhika.managers.product.Product;
import com.ou.zhika.root.setting.member2.WxMember2Activity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WxPurchaseCallback implements Function1<Object, Object> {
    public final int kind;
    public final WxMember2Activity activity;
    public final Product product;

    public WxPurchaseCallback(WxMember2Activity wxMember2Activity, Product product, int i) {
        this.kind = i;
        this.activity = wxMember2Activity;
        this.product = product;
    }

    @Override
    public final Object invoke(Object t) {
        Unit unit = Unit.INSTANCE;
        Product product = this.product;
        WxMember2Activity activity = this.activity;
        // The argument must be the sku string; the cast runs for every kind, before the null
        // check.
        String sku = (String) t;
        switch (this.kind) {
            case 0: {
                int i = WxMember2Activity.ZERO;
                Intrinsics.checkNotNullParameter(sku, "sku");
                Object cacheKey = WxLoginManager.cacheKey;
                // z is true only when the client app is missing; for example, when it is installed
                // z is false and the order is placed with false.
                boolean z = !android.support.v4.media.session.SessionHolder.getWxLoginManager().getApi().isWXAppInstalled();
                AppHelper.showMessage(activity, activity.getString(R.string.please_wait));
                OrderApi.purchase((OrderApi) ((Lazy) OrderApi.cachedValue).getValue(), sku, z, new PayOrderCallback(activity, z, product, 1));
                return unit;
            }
            default: {
                int i = WxMember2Activity.ZERO;
                Intrinsics.checkNotNullParameter(sku, "sku");
                AppHelper.showMessage(activity, activity.getString(R.string.please_wait));
                OrderApi.purchase((OrderApi) ((Lazy) OrderApi.cachedValue).getValue(), sku, true, new PayOrderCallback(activity, true, product, 1));
                return unit;
            }
        }
    }
}
