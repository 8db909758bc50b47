/*
 * Handles clicks on the membership screen by kind: closing it, starting a purchase, restoring
 * earlier orders, or opening the service terms or privacy page. Purchase and restore both need a
 * signed-in user; without one, the login screen opens and a StartupTask is posted on the root view
 * 320 ms later. A purchase reads the selected price button's Integer tag as an index into
 * filteredProducts. It then binds that product into the pay slide view with two WxPurchaseCallback
 * instances, kinds 0 and 1, each of which places an order for a given sku.
 */
package app.member.purchase;

import app.base.StartupTask;
import app.binding.WxMemberBinding;
import app.binding.WxMember2Binding;
import app.core2.AppCompatUtils;
import app.callback3.UiCallbackHandler;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.order.OrderApi;
import app.support.MultiPurposeHolder;
import app.util5.AppUtils;
import app.web.WebPageOpener;

import android.content.Context;
import android.view.View;

import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.product.Product;
import com.ou.zhika.managers.user.HwLoginManager;
import com.ou.zhika.root.setting.member.PaySlideView;
import com.ou.zhika.root.setting.member2.WxMember2Activity;
import com.ou.zhika.root.setting.member2.utility.PriceButtonView2;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class WxMemberClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 buys, 2 restores, 3 opens the service terms, and any other value opens the
     * privacy page.
     */
    public final int kind;
    public final WxMember2Activity activity;

    public WxMemberClickListener(WxMember2Activity wxMember2Activity, int i) {
        this.kind = i;
        this.activity = wxMember2Activity;
    }

    @Override
    public final void onClick(View view) {
        Integer number = null;
        WxMember2Activity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int i = WxMember2Activity.ZERO;
                activity.finishWithTransition();
                return;
            }
            case 1: {
                int i = WxMember2Activity.ZERO;
                Object userManager = HwLoginManager.instanceDelegate;
                if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId == null) {
                    AppUtils.startLoginActivity(activity);
                    WxMember2Binding wxMemberBinding = activity.binding;
                    if (wxMemberBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StartupTask startupTask = new StartupTask(5);
                    wxMemberBinding.root.postDelayed(startupTask, 320L);
                } else {
                    Context context = TEApplication.appContext;
                    // When the network check fails, nothing else happens here, and the purchase
                    // button keeps its state.
                    if (AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(), Boolean.TRUE)) {
                        WxMember2Binding wxMemberBinding2 = activity.binding;
                        if (wxMemberBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The purchase button is disabled before the pay sheet opens, and this
                        // listener never enables it again.
                        wxMemberBinding2.purchaseButton.setEnabled(false);
                        Iterator it = ((Iterable) activity.getPriceButtons()).iterator();
                        Object obj;
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            if (((PriceButtonView2) obj).isSelected()) {
                                break;
                            }
                        }
                        PriceButtonView2 priceButtonView2 = (PriceButtonView2) obj;
                        Object tag;
                        if (priceButtonView2 != null) {
                            tag = priceButtonView2.getTag();
                        } else {
                            tag = null;
                        }
                        if (tag instanceof Integer) {
                            number = (Integer) tag;
                        }
                        if (number != null) {
                            int intValue = number.intValue();
                            List list = activity.filteredProducts;
                            if (list != null) {
                                // The tag is used as a direct index into filteredProducts, so tag
                                // 0 picks the first product in it.
                                Product product = (Product) list.get(intValue);
                                if (product != null) {
                                    PaySlideView paySlideView = activity.paySlideView;
                                    if (paySlideView != null) {
                                        // The kind 0 callback picks the payment flag from whether
                                        // the client app is installed, while the kind 1 callback
                                        // always passes true.
                                        paySlideView.bindProduct(product, new WxPurchaseCallback(activity, product, 0), new WxPurchaseCallback(activity, product, 1));
                                    }
                                    MultiPurposeHolder multiPurposeHolder = activity.paySlidePopup;
                                    if (multiPurposeHolder != null) {
                                        multiPurposeHolder.show();
                                    }
                                }
                            }
                        }
                        // Logged once the network check passes, even when no product was selected
                        // or the product list was missing.
                        AnalyticsEvents.logEvent("memberPurchaseTrying");
                        return;
                    }
                }
                return;
            }
            case 2: {
                int i = WxMember2Activity.ZERO;
                Object userManager = HwLoginManager.instanceDelegate;
                if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId == null) {
                    AppUtils.startLoginActivity(activity);
                    WxMember2Binding wxMemberBinding3 = activity.binding;
                    if (wxMemberBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StartupTask startupTask = new StartupTask(6);
                    wxMemberBinding3.root.postDelayed(startupTask, 320L);
                } else {
                    // A loading message is shown first, and UiCallbackHandler(8) receives the
                    // restore result.
                    AppHelper.showMessage(activity, activity.getString(R.string.loading));
                    OrderApi orderApi = (OrderApi) ((Lazy) OrderApi.cachedValue).getValue();
                    UiCallbackHandler uiCallbackHandler = new UiCallbackHandler(8, activity);
                    orderApi.getClass();
                    OrderApi.restore(uiCallbackHandler);
                }
                return;
            }
            case 3: {
                int i = WxMember2Activity.ZERO;
                String title = activity.getString(R.string.service_terms);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // Opens the terms page through WebPageOpener, using the localized title.
                WebPageOpener.openLink(activity, title, "http://www.vendor.example/others/apphtml/terms.html", false);
                return;
            }
            default: {
                int i = WxMember2Activity.ZERO;
                String title2 = activity.getString(R.string.private_terms);
                Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
                // Same as the terms case, but for the privacy page with its own localized title.
                WebPageOpener.openLink(activity, title2, "http://www.vendor.example/others/apphtml/privacy.html", false);
                return;
            }
        }
    }
}
