/*
 * Handles the result of an order request for two membership screens. Mode 0 casts the activity to
 * WxMemberActivity and hides its pay dialog; any other mode casts it to WxMember2Activity and
 * hides its pay slide popup, and otherwise the branches match. The three arguments are a success
 * flag, an error message and a list of pre-orders, and only the first pre-order is used. On
 * success with QR payment, the code URL, product name, order id and formatted price open the
 * pay-code screen. Without QR, six signing fields go into a request, the WeChat API is registered
 * with the app id and a background thread sends the request. On failure a toast joins the failure
 * text with the message.
 */
package app.member;

import androidx.recyclerview.widget.N0;
import app.base.BaseActivity;
import app.collections.ListUtils;
import app.functions.Callback;
import kotlin.jvm.functions.Function3;
import app.helper.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import app.model.CardView1Binding;
import app.navigation.PayCodeNavigator;
import app.pay.WxPayOrder;
import app.pay.WxPayRequest;
import app.pay.WxPayTask;
import kotlin.Unit;
import app.support.MultiPurposeHolder;
import com.ou.zhika.R;
import com.ou.zhika.managers.order.PreOrder;
import com.ou.zhika.managers.product.Product;
import com.ou.zhika.root.setting.member.WxMemberActivity;
import com.ou.zhika.root.setting.member2.WxMember2Activity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.List;

/**
 * The activity must match the mode, or invoke throws ClassCastException; SkuPurchaseHandler passes
 * the same QR flag to the order request and to this callback, so the fields read here match the
 * kind of order placed.
 */
public final class PayOrderCallback implements Callback {
    public final Product product;
    public final boolean useQrCode;
    public final BaseActivity activity;
    public final int mode;

    public PayOrderCallback(BaseActivity baseActivity, boolean z, Product product, int i) {
        this.mode = i;
        this.activity = baseActivity;
        this.useQrCode = z;
        this.product = product;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Product product = this.product;
        boolean z = this.useQrCode;
        // This empty-string fallback serves both the order id and the failure message, and in the
        // QR branch it is replaced by the order id when one exists.
        String str = "";
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str2 = (String) obj2;
                List list = (List) obj3;
                int i = WxMemberActivity.ZERO;
                // Runs first, whatever the outcome of the order.
                AppHelper.postInitTask();
                WxMemberActivity wxMemberActivity = (WxMemberActivity) baseActivity;
                MultiPurposeHolder multiPurposeHolder = wxMemberActivity.payDialog;
                if (multiPurposeHolder != null) {
                    // The dialog is hidden before the result is checked, so it closes on success
                    // and on failure alike.
                    multiPurposeHolder.hide();
                }
                // A success with a null or empty list, or with a null first element, ends silently
                // with no toast.
                if (booleanValue) {
                    if (list != null) {
                        PreOrder preOrder = (PreOrder) ListUtils.firstOrNull(list);
                        if (preOrder != null) {
                            if (z) {
                                String codeUrl = preOrder.getCodeUrl();
                                // With a null or empty code URL only a toast appears; the pay-code
                                // screen opens only with a non-empty URL.
                                if (codeUrl == null || codeUrl.length() == 0) {
                                    AppHelper.showToastText("下单失败：未成功获取支付二维码。", false);
                                } else {
                                    String name = product.getName();
                                    // A missing product name or order id becomes an empty string
                                    // rather than stopping the pay-code screen from opening.
                                    if (name == null) {
                                        name = "";
                                    }
                                    String orderId = preOrder.getOrderId();
                                    if (orderId != null) {
                                        str = orderId;
                                    }
                                    // The product's price is formatted into the amount string that
                                    // the pay-code screen receives as its last argument.
                                    String string = wxMemberActivity.getString(R.string.wcv_wx_pay_ammount, new Object[]{product.getPrice()});
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    PayCodeNavigator.openWxPayCodeActivity(wxMemberActivity, codeUrl, name, str, string);
                                }
                            } else {
                                // App id, partner id, prepay id, nonce, timestamp and sign must
                                // all be non-null; if any one is missing this branch ends with no
                                // request and no feedback.
                                String appId = preOrder.getAppId();
                                if (appId != null) {
                                    String partnerId = preOrder.getPartnerId();
                                    if (partnerId != null) {
                                        String prepayId = preOrder.getPrepayId();
                                        if (prepayId != null) {
                                            String nonceStr = preOrder.getNonceStr();
                                            if (nonceStr != null) {
                                                String timeStamp = preOrder.getTimeStamp();
                                                if (timeStamp != null) {
                                                    String sign = preOrder.getSign();
                                                    if (sign != null) {
                                                        // The binding built with argument 9 is used here as
                                                        // the holder of the six pre-order fields that the
                                                        // pay request carries.
                                                        CardView1Binding cardView1Binding = new CardView1Binding(9);
                                                        cardView1Binding.appId = appId;
                                                        cardView1Binding.partnerId = partnerId;
                                                        cardView1Binding.prepayId = prepayId;
                                                        cardView1Binding.nonceStr = nonceStr;
                                                        cardView1Binding.timeStamp = timeStamp;
                                                        cardView1Binding.sign = sign;
                                                        WxPayRequest n0 = new WxPayRequest();
                                                        n0.order = cardView1Binding;
                                                        // The WeChat API is created with no app id and then
                                                        // registered with the app id taken from the
                                                        // pre-order.
                                                        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(wxMemberActivity, null);
                                                        n0.api = createWXAPI;
                                                        createWXAPI.registerApp(n0.order.appId);
                                                        // the WeChat pay request is sent from a background thread
                                                        new Thread(new WxPayTask(3, n0)).start();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The toast text is the localized failure prefix followed by the message, or
                    // by the empty string when the message is null.
                    AppHelper.showToastText(wxMemberActivity.getString(R.string.wcv_purchase_failed) + (str2 != null ? str2 : str), false);
                }
                return unit;
            default:
                // Same steps as mode 0, but for WxMember2Activity, hiding its pay slide popup
                // instead of the pay dialog.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String str3 = (String) obj2;
                List list2 = (List) obj3;
                int i2 = WxMember2Activity.ZERO;
                AppHelper.postInitTask();
                WxMember2Activity wxMember2Activity = (WxMember2Activity) baseActivity;
                MultiPurposeHolder multiPurposeHolder2 = wxMember2Activity.paySlidePopup;
                if (multiPurposeHolder2 != null) {
                    multiPurposeHolder2.hide();
                }
                if (booleanValue2) {
                    if (list2 != null) {
                        PreOrder preOrder2 = (PreOrder) ListUtils.firstOrNull(list2);
                        if (preOrder2 != null) {
                            if (z) {
                                String codeUrl2 = preOrder2.getCodeUrl();
                                if (codeUrl2 == null || codeUrl2.length() == 0) {
                                    AppHelper.showToastText("下单失败：未成功获取支付二维码。", false);
                                } else {
                                    String name2 = product.getName();
                                    if (name2 == null) {
                                        name2 = "";
                                    }
                                    String orderId2 = preOrder2.getOrderId();
                                    if (orderId2 != null) {
                                        str = orderId2;
                                    }
                                    String string2 = wxMember2Activity.getString(R.string.wcv_wx_pay_ammount, new Object[]{product.getPrice()});
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    PayCodeNavigator.openWxPayCodeActivity(wxMember2Activity, codeUrl2, name2, str, string2);
                                }
                            } else {
                                String appId2 = preOrder2.getAppId();
                                if (appId2 != null) {
                                    String partnerId2 = preOrder2.getPartnerId();
                                    if (partnerId2 != null) {
                                        String prepayId2 = preOrder2.getPrepayId();
                                        if (prepayId2 != null) {
                                            String nonceStr2 = preOrder2.getNonceStr();
                                            if (nonceStr2 != null) {
                                                String timeStamp2 = preOrder2.getTimeStamp();
                                                if (timeStamp2 != null) {
                                                    String sign2 = preOrder2.getSign();
                                                    if (sign2 != null) {
                                                        CardView1Binding cardView1Binding2 = new CardView1Binding(9);
                                                        cardView1Binding2.appId = appId2;
                                                        cardView1Binding2.partnerId = partnerId2;
                                                        cardView1Binding2.prepayId = prepayId2;
                                                        cardView1Binding2.nonceStr = nonceStr2;
                                                        cardView1Binding2.timeStamp = timeStamp2;
                                                        cardView1Binding2.sign = sign2;
                                                        WxPayRequest n02 = new WxPayRequest();
                                                        n02.order = cardView1Binding2;
                                                        IWXAPI createWXAPI2 = WXAPIFactory.createWXAPI(wxMember2Activity, null);
                                                        n02.api = createWXAPI2;
                                                        createWXAPI2.registerApp(n02.order.appId);
                                                        // The request is sent on a new thread, as in mode 0.
                                                        new Thread(new WxPayTask(3, n02)).start();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Same failure toast as mode 0, built from this screen's own failure string.
                    AppHelper.showToastText(wxMember2Activity.getString(R.string.wcv_purchase_failed) + (str3 != null ? str3 : str), false);
                }
                return unit;
        }
    }
}
