/*
 * A click listener for the membership screen whose mode, fixed at construction, picks one action:
 * 0 closes the activity with a transition, 1 starts a purchase, 2 restores earlier purchases, 3
 * opens the terms page, and any other value opens the privacy page. Purchase and restore both need
 * a logged-in user. Without one, they open the login screen and post a delayed StartupTask on the
 * scroll view. The purchase path finds the selected price button and uses its integer tag as an
 * index into the activity's filtered product list. It then binds that product to the pay slide
 * view with two SkuPurchaseHandler callbacks and shows the pay dialog.
 */
package app.member;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.ScrollView;
import app.base.StartupTask;
import app.binding.CreatePlanBinding;
import app.binding.WxMemberBinding;
import app.callback3.UiCallbackHandler;
import app.core2.AppCompatUtils;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import app.login.LoginHelper;
import app.order.OrderApi;
import app.runtime.LazyHolder;
import kotlin.Lazy;
import app.support.MultiPurposeHolder;
import app.util.AppUtils;
import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.product.Product;
import com.ou.zhika.managers.user.HwLoginManager;
import com.ou.zhika.root.setting.member.PaySlideView;
import com.ou.zhika.root.setting.member.PriceButtonView;
import com.ou.zhika.root.setting.member.WxMemberActivity;
import java.util.Iterator;
import java.util.List;

public final class MemberClickListener2 implements View.OnClickListener {
    public final WxMemberActivity activity;
    /**
     * Values outside 0 to 3 fall through to the default branch, which opens the privacy page.
     */
    public final int mode;

    public MemberClickListener2(WxMemberActivity wxMemberActivity, int i) {
        this.mode = i;
        this.activity = wxMemberActivity;
    }

    @Override
    public final void onClick(View view) {
        Object tag;
        Integer num = null;
        WxMemberActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = WxMemberActivity.ZERO;
                activity.finishWithTransition();
                return;
            case 1:
                int i2 = WxMemberActivity.ZERO;
                Object obj = HwLoginManager.lazy;
                // A null user id means nobody is logged in, so control skips to the login branch
                // further down instead of purchasing.
                if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId != null) {
                    Context context = TEApplication.appContext;
                    // If the network check gives anything other than exactly TRUE (false or null),
                    // the click returns and does nothing, and the purchase button stays enabled.
                    if (AppCompatUtils.areEqual(AppCompatUtils.checkNetwork(), Boolean.TRUE)) {
                        WxMemberBinding createPlanBinding = activity.binding;
                        if (createPlanBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The button is disabled before the pay sheet opens, and nothing in this
                        // method turns it back on.
                        createPlanBinding.purchaseButton.setEnabled(false);
                        // The linear scan yields the first selected price button, or null when
                        // none is selected; with no selection no tag is read and the click only
                        // logs the analytics event.
                        Iterator it = activity.getPriceButtons().iterator();
                        PriceButtonView priceButtonView;
                        while (true) {
                            if (!it.hasNext()) {
                                priceButtonView = null;
                                break;
                            }
                            PriceButtonView priceButtonView2 = (PriceButtonView) it.next();
                            if (priceButtonView2.isSelected()) {
                                priceButtonView = priceButtonView2;
                                break;
                            }
                        }
                        if (priceButtonView != null) {
                            tag = priceButtonView.getTag();
                        } else {
                            tag = null;
                        }
                        // the selected price button is tagged with its product index
                        if (tag instanceof Integer) {
                            num = (Integer) tag;
                        }
                        // A missing or non-Integer tag leaves num null, which skips the pay sheet
                        // but still logs the attempt below.
                        if (num != null) {
                            int intValue = num.intValue();
                            List list = activity.filteredProducts;
                            // The tag is used as a direct list index, so a tag outside the list's
                            // range throws IndexOutOfBoundsException, while a null list just gives
                            // no product; for example, tag 2 picks the third filtered product.
                            final Product product = list != null ? (Product) list.get(intValue) : null;
                            if (product != null) {
                                PaySlideView paySlideView = activity.paySlideView;
                                if (paySlideView != null) {
                                    // Handler mode 0 asks for QR-code payment only when WeChat is
                                    // not installed, while mode 1 always asks for a QR code; both
                                    // get the same product.
                                    paySlideView.bindProduct(product, new SkuPurchaseHandler(activity, product, 0), new SkuPurchaseHandler(activity, product, 1));
                                }
                                MultiPurposeHolder multiPurposeHolder = activity.payDialog;
                                if (multiPurposeHolder != null) {
                                    multiPurposeHolder.show();
                                }
                            }
                        }
                        // The event is logged for every online attempt by a logged-in user,
                        // whether or not a product was found.
                        AnalyticsEvents.logEvent("memberPurchaseTrying");
                        return;
                    }
                    return;
                }
                // Not logged in: the login screen opens and StartupTask(3) is posted on the scroll
                // view after 320 ms; the restore branch posts StartupTask(2) instead.
                LoginHelper.startLoginActivity(activity);
                WxMemberBinding createPlanBinding2 = activity.binding;
                if (createPlanBinding2 != null) {
                    ((ScrollView) createPlanBinding2.scrollView).postDelayed(new StartupTask(3), 320L);
                    return;
                } else {
                    // A binding that was never assigned is treated as an uninitialized late
                    // property and throws.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                final int i3 = WxMemberActivity.ZERO;
                Object obj2 = HwLoginManager.lazy;
                if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId != null) {
                    AppHelper.showMessage(activity, activity.getString(R.string.wcv_purchase_restoring));
                    // make sure the shared order API is created
                    ((Lazy) OrderApi.cachedValue).getValue();
                    // The restore result goes to UiCallbackHandler mode 7, which is bound to this
                    // activity.
                    OrderApi.restore(new UiCallbackHandler(7, activity));
                    return;
                }
                LoginHelper.startLoginActivity(activity);
                WxMemberBinding createPlanBinding3 = activity.binding;
                if (createPlanBinding3 != null) {
                    ((ScrollView) createPlanBinding3.scrollView).postDelayed(new StartupTask(2), 320L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                final int i4 = WxMemberActivity.ZERO;
                String string = activity.getString(R.string.terms_of_service);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The localized terms title is passed with the page address; both link branches
                // pass false as the last argument.
                AppUtils.openLink(activity, string, "http://www.vendor.example/others/pages/terms.html", false);
                return;
            default:
                final int i5 = WxMemberActivity.ZERO;
                String string2 = activity.getString(R.string.privacy_policy);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppUtils.openLink(activity, string2, "http://www.vendor.example/others/pages/privacy.html", false);
                return;
        }
    }
}
