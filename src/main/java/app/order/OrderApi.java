/*
 * Sends order requests for the signed-in user and passes the server replies to Kotlin callbacks
 * supplied by the caller. Both purchase and restore read the user id from the shared login
 * manager. When that id is null they send nothing, so the callback never runs. Each method builds
 * a list of name/value pairs and hands it, with a GET verb, to AppUtils2.sendRequest wrapped in an
 * HttpCallback. The first HttpCallback argument is 0 for purchase and 1 for restore. One lazily
 * created shared object is exposed through three static fields.
 */
package app.order;

import app.dictation4.ObjectFactory;
import app.helper.AppHelper;
import app.instruction.loader.GsonListCallback;
import app.ui.text.AppUtils;
import app.ui.text.AppUtilsKt;
import app.util3.AppUtils2;

import V6.p_2;
import V6.q_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.android.network.RequestOption;
import com.ou.zhika.managers.user.HwLoginManager;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.model.StringFormatter;

public final class OrderApi {
    public static final Object cachedValue;

    static {
        kotlin.LazyThreadSafetyMode[] modes = kotlin.LazyThreadSafetyMode.values();
        // The static block runs before the lazyInstance and instance initializers because they
        // come later in the class, so both of them see a non-null cachedValue.
        cachedValue = AppHelper.wrapLazy(new ObjectFactory(24));
    }

    /**
     * pay_type is always sent as the value of the fixed PayType constant, and nativePay only
     * switches trade_type between NATIVE and APP. The reply reaches the callback through a
     * GsonListCallback built with 3.
     */
    public static void purchase(OrderApi orderApi, String sku, boolean nativePay, Function3 callback) {
        PayType payType = PayType.Wechat;
        orderApi.getClass();
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(payType, "payType");
        Object lazy = HwLoginManager.lazy;
        Integer userId = android.support.v4.media.session.SessionHolder.getHwLoginManager().userId;
        if (userId != null) {
            ArrayList params = J6.i_2.w0(J6.s_2.a);
            params.add(new Pair("user_id", userId));
            params.add(new Pair("sku", sku));
            String value = payType.getValue();
            params.add(new Pair("pay_type", value));
            // device_idfv carries the installation id that AppUtils reports.
            StringFormatter.addParam("device_idfv", AppUtils.getInstallationId(), params);
            StringFormatter.addParam("trade_type", nativePay ? "NATIVE" : "APP", params);
            RequestOption[] options = RequestOption.values();
            GsonListCallback listCallback = new GsonListCallback(callback, 3);
            AppUtils2.sendRequest("https://shop.example/app/order/purchase", HttpVerb.Get, params, new HttpCallback(0, listCallback));
        }
    }

    /**
     * Only user_id is sent, and the callback goes directly into the HttpCallback with 1.
     */
    public static void restore(Function2 callback) {
        Object lazy = HwLoginManager.lazy;
        Integer userId = android.support.v4.media.session.SessionHolder.getHwLoginManager().userId;
        if (userId != null) {
            ArrayList params = J6.i_2.w0(J6.s_2.a);
            params.add(new Pair("user_id", userId));
            RequestOption[] options = RequestOption.values();
            AppUtils2.sendRequest("https://shop.example/app/order/restore", HttpVerb.Get, params, new HttpCallback(1, callback));
        }
    }

    /** The lazy holder under the name the callers use. */
    public static final Object lazyInstance = cachedValue;

    /** The same shared instance, as the util6 lazy holder that the payment poller reads. */
    public static final Object instance = new app.util6.LazyHolder<>(() -> ((kotlin.Lazy) cachedValue).getValue());
}
