/*
 * Runs Huawei subscriptions. querySubscriptions loads product details and owned purchases, and
 * subscribe asks for a purchase intent through a mode 0 SubscriptionResultHandler, which resolves
 * it with request code 4002 so the outcome reaches handleActivityResult. A result is accepted only
 * when the purchase data's signature verifies against the embedded RSA key and the parsed data
 * reports a valid subscription; it is then recorded in the session store and the callback is told
 * true. The callback and the listener are weak references that must be set before each request,
 * because the result handlers read them back from this object.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.ou.android.iab.huawei.util.InAppPurchaseData;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseActivity;
import app.helper.AppHelper;
import app.iap.OwnedPurchasesHandler;
import app.settings.AppUtilsKt;
import app.startup2.ObjectFactory;
import app.subscribe.SubscribeItem;
import app.subscribe.SubscribeManager;
import app.tasks.EnvReadyHandler;
import app.ui.text.AppUtils;
import iap.request.IapRequestAdapter;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SubscriptionManager {

    /**
     * Check whether the Huawei IAP environment is ready
     */
    public final void checkEnvironment(
            BaseActivity activity, boolean retry) {
        IapClient client = Iap.getIapClient(activity);
        Intrinsics.checkNotNull(client);
        EnvReadyHandler handler = new EnvReadyHandler(this, activity, retry);
        Log.i("IapRequestHelper", "call isEnvReady");
        client.isEnvReady().addOnSuccessListener(new IapRequestAdapter(handler, 0)).addOnFailureListener(new IapRequestAdapter(handler, 1));
    }

    public final void handleActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
        // 4002 is the code that SubscriptionResultHandler mode 0 passes to resolveStatus.
        if (requestCode != 4002) {
            return;
        }

        // Any result other than RESULT_OK counts as a cancel and shows the same toast as code
        // 60000 below.
        if (-1 != resultCode) {
            Log.i(SubscriptionManager.TAG, "cancel subscribe");
            WeakReference reference = this.purchaseCallback;
            if (reference != null) {
                PurchaseCallback callback = (PurchaseCallback) reference.get();
                if (callback != null) {
                    callback.onPurchaseFinished(false);
                }
            }
            Toast.makeText(activity, 2131886191, 0).show();
            return;
        }
        // result stays -1 when the info is missing, the signature fails or the subscription is not
        // valid; all of these end in the generic failure branch.
        int result = -1;
        IapClient client = Iap.getIapClient(activity);
        PurchaseResultInfo purchaseResultInfo = client.parsePurchaseResultInfoFromIntent(data);
        if (purchaseResultInfo == null) {
            Log.e("SubscriptionUtils", "PurchaseResultInfo is null");
        } else {
            int code = purchaseResultInfo.getReturnCode();
            String errMsg = purchaseResultInfo.getErrMsg();
            if (0 == code) {
                String inAppPurchaseDataStr = purchaseResultInfo.getInAppPurchaseData();
                String inAppDataSignature = purchaseResultInfo.getInAppDataSignature();
                boolean z = false;
                if (TextUtils.isEmpty(RSA_PUBLIC_KEY)) {
                    Log.e("HMS_LOG_CipherUtil", "publicKey is null");
                } else {
                    try {
                        // The Base64 X.509 key becomes an RSA public key, and SHA256WithRSA is
                        // checked over the UTF-8 bytes of the purchase data against the
                        // Base64-decoded signature. The five caught exceptions leave z false;
                        // unchecked ones, such as IllegalArgumentException from Base64.decode,
                        // propagate to the caller.
                        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                        byte[] bytes = Base64.decode(
                                RSA_PUBLIC_KEY, 0);
                        PublicKey publicKey = keyFactory.generatePublic(
                                new X509EncodedKeySpec(bytes));

                        Signature signature = Signature.getInstance("SHA256WithRSA");
                        signature.initVerify(publicKey);
                        signature.update(inAppPurchaseDataStr.getBytes("utf-8"));
                        boolean bSign = signature.verify(
                                Base64.decode(inAppDataSignature, 0));
                        if (bSign) {
                            z = true;
                        }
                    } catch (NoSuchAlgorithmException e) {
                        Log.e("HMS_LOG_CipherUtil", "doCheck NoSuchAlgorithmException" + e);
                    } catch (InvalidKeySpecException e2) {
                        Log.e("HMS_LOG_CipherUtil", "doCheck InvalidKeySpecException" + e2);
                    } catch (InvalidKeyException e3) {
                        Log.e("HMS_LOG_CipherUtil", "doCheck InvalidKeyException" + e3);
                    } catch (SignatureException e4) {
                        Log.e("HMS_LOG_CipherUtil", "doCheck SignatureException" + e4);
                    } catch (UnsupportedEncodingException e5) {
                        Log.e("HMS_LOG_CipherUtil", "doCheck UnsupportedEncodingException" + e5);
                    }
                }
                if (z) {
                    try {
                        // isSubValid decides acceptance, and a JSONException leaves result at -1.
                        com.huawei.hms.iap.entity.InAppPurchaseData inAppPurchaseData = new com.huawei.hms.iap.entity.InAppPurchaseData(
                                purchaseResultInfo.getInAppPurchaseData());
                        if (inAppPurchaseData.isSubValid()) {
                            result = 0;
                        }
                    } catch (JSONException e) {
                        Log.e("SubscriptionUtils", "parse InAppPurchaseData JSONException", e);
                    }
                } else {
                    Log.e("SubscriptionUtils", "check the data signature fail");
                }
            } else if (60051 == code) {
                // Only 0 and 60000 have their own branches, so 60051 ends in the generic failure
                // branch with the callback told false.
                result = 60051;
                Log.w("SubscriptionUtils", "you have owned this product");
            } else {
                Log.e("SubscriptionUtils", "returnCode: " + code + " , errMsg: " + errMsg);
                // The raw code is kept so that 60000 reaches its own branch below.
                result = code;
            }
        }

        // result is 0 only if the first parse returned info, and this branch relies on parsing the
        // same intent again giving it too.
        PurchaseResultInfo purchaseResultInfo2 = Iap.getIapClient(activity).parsePurchaseResultInfoFromIntent(data);
        if (0 == result) {
            Toast.makeText(activity, 2131886832, 0).show();
            String purchaseData = purchaseResultInfo2.getInAppPurchaseData();
            InAppPurchaseData d = InAppPurchaseData.getFromJson(purchaseData);
            // The subscription is recorded before the callback is told true.
            recordSubscription(purchaseData);
            WeakReference reference = this.purchaseCallback;
            if (reference != null) {
                PurchaseCallback callback = (PurchaseCallback) reference.get();
                if (callback != null) {
                    d.getSubscriptionId();
                    callback.onPurchaseFinished(true);
                }
            }
            if (AppUtils.isLargeScreen(activity)) {
                Object holder = SubscriptionInfoManager.sharedHolder;
                AppHelper.getSubscriptionManager().refresh(false);
            }
        } else if (60000 == result) {
            WeakReference reference = this.purchaseCallback;
            if (reference != null) {
                PurchaseCallback callback = (PurchaseCallback) reference.get();
                if (callback != null) {
                    callback.onPurchaseFinished(false);
                }
            }
            Toast.makeText(activity, 2131886191, 0).show();
        } else {
            WeakReference reference = this.purchaseCallback;
            if (reference != null) {
                PurchaseCallback callback = (PurchaseCallback) reference.get();
                if (callback != null) {
                    callback.onPurchaseFinished(false);
                }
            }
            Toast.makeText(activity, 2131886828, 0).show();
        }
    }

    // Replaces any earlier callback; handleActivityResult later reads this one.
    public final void subscribe(
            final String productId,
            final Activity activity,
            final PurchaseCallback callback) {
        this.purchaseCallback = new WeakReference(callback);
        IapClient client = Iap.getIapClient(activity);
        SubscriptionResultHandler handler = new SubscriptionResultHandler(this, activity, 0);
        AppUtilsKt.requestPurchaseIntent(client, productId, IapClient.PriceType.IN_APP_SUBSCRIPTION, handler);
    }

    static {
        TAG = "HwSubscriber";
        lock = AppHelper.wrapLazy(
                new ObjectFactory(7)
        );
    }

    /** The lazy holder under the names the callers use. */
    public static final Object companion = SubscriptionManager.lock;
    public static final Object sharedHolder = SubscriptionManager.lock;

    // Both fields are weak, so callers must keep their callback and listener alive until the
    // results arrive.
    public WeakReference purchaseCallback;
    public WeakReference loadFinishedListener;

    // Opens the subscriptions page through a VIEW intent carrying this package name and an app id.
    // Any exception, such as having no activity to handle the intent, shows a toast instead.
    public static void openSubscriptionPage(Activity activity) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(
                    "pay://com.huawei.hwid.external/subscriptions?package=" + activity.getPackageName() + "&appid=" + "YOUR_APP_ID"));
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "Please update HMS", Toast.LENGTH_SHORT).show();
        }
    }

    // A null or unparsable string does nothing, and a null product id throws. The expiry is taken
    // directly from the purchase data, whereas consumables compute theirs.
    public static void recordSubscription(String str) {
        if (str == null) {
            return;
        }
        InAppPurchaseData inAppPurchaseData = InAppPurchaseData.getFromJson(str);
        if (inAppPurchaseData == null) {
            return;
        }
        String sku2 = inAppPurchaseData.getProductId();
        Intrinsics.checkNotNullExpressionValue(sku2, "getProductId(...)");
        Long expiredAt2 = inAppPurchaseData.getExpirationDate();
        String token = inAppPurchaseData.getPurchaseToken();

        SubscribeItem subscribeItem = new SubscribeItem(sku2, expiredAt2, token, "huawei");
        Object lazy = SubscribeManager.lazyInstance;
        AppUtilsKt.getSessionStore().update(subscribeItem);
    }

    /**
     * Load the subscription products and query the owned subscriptions
     */
    public final void querySubscriptions(
            Activity activity, LoadFinishedListener loadFinishedListener) {
        Intrinsics.checkNotNullParameter(loadFinishedListener, "loadFinishedListener");
        // Must be set before the product query, since the mode 1 handler reads it from this
        // object.
        this.loadFinishedListener = new WeakReference(loadFinishedListener);

        List sku = new ArrayList(java.util.Arrays.asList(new String[]{
                "com.ko.zhika.member1", "com.ko.zhika.member2",
                "com.ko.zhika.member3"}));

        IapClient client = Iap.getIapClient(activity);
        SubscriptionResultHandler handler = new SubscriptionResultHandler(this, activity, 1);
        AppUtilsKt.queryProductInfo(client, sku, IapClient.PriceType.IN_APP_SUBSCRIPTION, handler);

        client = Iap.getIapClient((Context) activity);
        // Owned subscriptions are queried with 2, handled by OwnedPurchasesHandler.
        AppUtilsKt.queryOwnedPurchases(client, 2, new OwnedPurchasesHandler(this));
    }

    // Base64 X.509 public key used by handleActivityResult to verify purchase data signatures.
    private static final String RSA_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjAsQBVS2whOUqZ6Zmm7utAh584nGiJ2y9jKhX55JxAtW5nxl+i2G3RrDqm/5QHrbINzpLj68LRd3/3Jd1pPvbiERkHbzxfxrfFMbd9HhbpQ0H06v+mtSJqvUZ0dRKHcjDMAMD4SLM3q/k6qDxi+flleVMMzsNqJDAs1KSDdXPTyRMDgoYNiKk/JAVwn0KcxSU/W948Vn8sAOKctFbMxpkegqJx6dlAIh/TApZ+GU4h0QEGZKqDhqqVSVnlF5POoTQaZmxxVYsfqHkcENyxlMpmvWABlmM/Ej3QSPCJPl5BWtY6ZtLnYdP9bNYKq9OeD7RcKDTAtq4C+NSkufIi/51wIDAQAB";

    static final String TAG;

    public static final Object lock;

    // Delegates to checkEnvironment with no other work.
    public final void attach(BaseActivity activity, boolean retry) {
        checkEnvironment(activity, retry);
    }

    // Delegates to querySubscriptions with no other work.
    public final void loadProducts(Activity activity, LoadFinishedListener loadFinishedListener) {
        querySubscriptions(activity, loadFinishedListener);
    }
}
