/*
 * Runs consumable membership purchases through Huawei IAP. purchase stores a weak callback,
 * queries owned items and asks for a purchase intent, and PurchaseResultHandler resolves that
 * intent with request code 4003, so the outcome comes back to handleActivityResult. A successful
 * result goes through finishPurchase, deliverOnce and recordPurchase, which extend the stored
 * membership expiry by a number of months chosen by SKU; the purchase token is then consumed so
 * the item can be bought again. deliverOnce keeps delivered tokens in SharedPreferences, so a
 * token that was already seen does not extend the expiry a second time.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.N0;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.ou.android.iab.huawei.util.InAppPurchaseData;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager;

import app.collections.ArrayUtils;
import app.collections.EmptySetHolder;
import app.collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseActivity;
import app.core2.AppCompatUtils;
import app.helper.AppHelper;
import app.settings.AppUtilsKt;
import app.startup2.ObjectFactory;
import app.subscribe.SubscribeItem;
import app.subscribe.SubscribeManager;
import app.ui.text.AppUtils;
import iap.request.ConsumePurchaseAdapter;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ConsumablePurchaser {

    // Set by purchase and replaced on each call. Every result path skips notification when either
    // the reference or its referent is null, so a callback that nothing else holds may never be
    // told the result.
    public WeakReference purchaseCallback;
    // Set by loadProducts and held weakly, so this object does not keep the listener alive.
    public WeakReference loadListener;

    public ConsumablePurchaser() {
        super();
    }

    public final void handleActivityResult(
            BaseActivity activity,
            final int requestCode,
            final int resultCode,
            final Intent data) {
        // 4003 is the request code that PurchaseResultHandler.onSuccess passes to resolveStatus;
        // results for any other request are ignored here.
        if (requestCode != 4003) {
            return;
        }
        // -1 is Activity.RESULT_OK. Any other result code counts as failure before the intent is
        // parsed at all.
        if (resultCode != -1) {
            WeakReference reference = purchaseCallback;
            if (reference != null) {
                PurchaseCallback callback = (PurchaseCallback) reference.get();
                if (callback != null) {
                    callback.onPurchaseFinished(false);
                }
            }
            Toast.makeText(activity, 2131886828, 0).show();
            return;
        }

        IapClient client = Iap.getIapClient(activity);
        PurchaseResultInfo purchaseResultInfo = client.parsePurchaseResultInfoFromIntent(data);
        // A missing PurchaseResultInfo maps to -1. For example, null info gives exitCode -1, which
        // is not 60000, so it takes the generic failure branch with the callback told false.
        int exitCode = purchaseResultInfo != null ? purchaseResultInfo.getReturnCode() : -1;

        // User Cancelled, etc
        if (exitCode != 0) {
            // 60000 has its own toast. Every other nonzero code shares the failure toast used for
            // a non-OK result code.
            if (60000 == exitCode) {
                WeakReference reference = purchaseCallback;
                if (reference != null) {
                    PurchaseCallback callback = (PurchaseCallback) reference.get();
                    if (callback != null) {
                        callback.onPurchaseFinished(false);
                    }
                }
                Toast.makeText(activity, 2131886191, 0).show();
                return;
            }
            WeakReference reference = purchaseCallback;
            if (reference != null) {
                PurchaseCallback callback = (PurchaseCallback) reference.get();
                if (callback != null) {
                    callback.onPurchaseFinished(false);
                }
            }
            Toast.makeText(activity, 2131886828, 0).show();
            return;
        }
        Toast.makeText(activity, 2131886832, 0).show();

        String purchaseData = purchaseResultInfo.getInAppPurchaseData();
        InAppPurchaseData inAppPurchaseData = InAppPurchaseData.getFromJson(purchaseData);
        // If the purchase JSON cannot be parsed, finishPurchase still runs with a null SKU and
        // token. deliverOnce returns at once, yet the callback is told true and nothing is
        // consumed.
        if (inAppPurchaseData == null) {
            finishPurchase(activity, null, null);
            return;
        }
        String _sku = inAppPurchaseData.getProductId();
        String _token = inAppPurchaseData.getPurchaseToken();
        // Delivery runs before the consume request is even sent, so the expiry is extended whether
        // or not consumption later succeeds.
        finishPurchase(activity, _sku, _token);
        _token = inAppPurchaseData.getPurchaseToken();
        // An empty token skips consumption; deliverOnce has then recorded the purchase without
        // storing any token.
        if (_token != null && _token.length() != 0) {
            // Consume the purchase so that it can be bought again
            IapClient consumeClient = Iap.getIapClient(activity);
            String purchaseToken = inAppPurchaseData.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
            ConsumableRequestHandler consumeCallback = new ConsumableRequestHandler(this, 16, inAppPurchaseData);
            Log.i("IapRequestHelper", "call consumeOwnedPurchase with callback");
            Intrinsics.checkNotNull(consumeClient);
            ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
            req.setPurchaseToken(purchaseToken);
            req.setDeveloperChallenge("testConsume");
            consumeClient.consumeOwnedPurchase(req).addOnSuccessListener(new ConsumePurchaseAdapter(consumeCallback))
                    .addOnFailureListener(new ConsumePurchaseAdapter(consumeCallback));
        }
    }

    /**
     * Purchase product
     */
    public void purchase(
            final String productId,
            final Activity activity,
            final PurchaseCallback callback) {
        // The callback must be stored before the intent request, because handleActivityResult
        // reads it back from this field. PurchaseResultHandler also keeps its own strong copy for
        // request failures.
        this.purchaseCallback = new WeakReference(callback);
        queryOwned(activity);
        IapClient client = Iap.getIapClient(activity);
        PurchaseResultHandler handler = new PurchaseResultHandler(this, activity, callback);
        AppUtilsKt.requestPurchaseIntent(client, productId, 0, handler);
    }

    /**
     * Query the purchases already owned at Huawei
     */
    public final void queryOwned(final Activity activity) {
        IapClient client = Iap.getIapClient(activity);
        // The handler gets code 15 together with the client.
        AppUtilsKt.queryOwnedPurchases(client, 0, new ConsumableRequestHandler(this, 15, client));
    }

    /**
     * set loadFinishedListener to be notified when the product details are loaded.
     */
    public final void loadProducts(final Activity activity, final LoadFinishedListener loadFinishedListener) {
        // Throws if the listener is null, before any state is changed.
        Intrinsics.checkNotNullParameter(loadFinishedListener, "loadFinishedListener");
        this.loadListener = new WeakReference(loadFinishedListener);
        // get product details from Huawei IAP
        List skuList = ArrayUtils.asList(
                new String[]{"com.ko.zhika.member7", "com.ko.zhika.member8",
                        "com.ko.zhika.member9", "com.ko.zhika.member10",});
        IapClient client = Iap.getIapClient(activity);
        AppUtilsKt.queryProductInfo(
                client, skuList, IapClient.PriceType.IN_APP_CONSUMABLE,
                new ConsumableRequestHandler(this, 17, activity));
    }

    // Tells the callback true whether or not deliverOnce recorded anything. On large screens it
    // also refreshes the subscription manager.
    public final void finishPurchase(
            final BaseActivity activity,
            final String productId,
            final String token) {
        deliverOnce(productId, token);

        WeakReference reference = purchaseCallback;
        if (reference != null) {
            PurchaseCallback callback = (PurchaseCallback) reference.get();
            if (callback != null) {
                callback.onPurchaseFinished(true);
            }
        }

        if (AppUtils.isLargeScreen(activity)) {
            Object holder = SubscriptionInfoManager.sharedHolder;
            AppHelper.getSubscriptionManager().refresh(false);
        }
    }

    static {
        // lock is assigned here, and companion below reads it, so that declaration must stay
        // textually after this block.
        TAG = "HwPurchaser";
        lock = AppHelper.wrapLazy(
                new ObjectFactory(6)
        );
    }

    // With an empty SKU nothing happens. With an empty token the purchase is recorded without any
    // dedupe, so each such call extends the expiry again. Otherwise the token is checked against
    // DeliveredTokens; for example, when the same token is delivered twice, the second call finds
    // it and returns without extending.
    public static void deliverOnce(String sku, String token) {
        if (sku == null || sku.length() == 0) {
            return;
        }
        if (token == null || token.length() == 0) {
            recordPurchase(sku, null);
            return;
        }
        Context appContext = TEApplication.appContext;
        SharedPreferences prefs = AppCompatUtils.getAppContext()
                .getSharedPreferences("HwConsumableDeliver", 0);
        // This empty set is the default when the key is missing, so the first delivery sees no
        // used tokens.
        Set existing = EmptySetHolder.INSTANCE;
        boolean used = false;
        if (prefs != null) {
            Set entities = prefs.getStringSet("DeliveredTokens", existing);
            used = (entities != null ? entities : existing).contains(token);
        }
        if (!used) {
            // The purchase is recorded before the token is added to the stored set.
            recordPurchase(sku, token);
            prefs = AppCompatUtils.getAppContext()
                    .getSharedPreferences("HwConsumableDeliver", 0);
            if (prefs != null) {
                Set entities = prefs.getStringSet("DeliveredTokens", existing);
                Set destination;
                if (entities != null) {
                    destination = ListUtils.toMutableSet(entities);
                } else {
                    destination = new LinkedHashSet();
                }
                destination.add(token);
                // The token is added to a mutable set built from the stored one, and the whole set
                // is written back; apply saves in the background.
                prefs.edit().putStringSet("DeliveredTokens", destination).apply();
            }
        }
    }

    // Unknown SKUs return without recording anything. The base time is the later of the current
    // expiry and now, so new months stack onto time that is left. Example: with 3 months
    // remaining, member7 gives an expiry 15 months from now; with a lapsed expiry it gives 12
    // months from now.
    public static void recordPurchase(String sku, String token) {
        int months = 0;
        if (Intrinsics.areEqual(sku, "com.ko.zhika.member7")) {
            months = 12;
        } else if (Intrinsics.areEqual(sku, "com.ko.zhika.member8")) {
            months = 24;
        } else if (Intrinsics.areEqual(sku, "com.ko.zhika.member9")) {
            months = 36;
        } else if (Intrinsics.areEqual(sku, "com.ko.zhika.member10")) {
            months = 60;
        } else {
            return;
        }
        final long now = System.currentTimeMillis();
        Object lazy = SubscribeManager.lazyInstance;
        SubscribeItem currentItem = AppUtilsKt.getSubscribeManager().subscribeItem;
        Long currentExpiration;
        final long existingExpiration;
        // When there is no current item, or its expiresDateMs is null, the value 0 is used, so the
        // base time becomes now.
        if (currentItem != null && (currentExpiration = currentItem.expiresDateMs) != null) {
            existingExpiration = currentExpiration;
        } else {
            existingExpiration = 0L;
        }
        long baseTime = existingExpiration > now ? existingExpiration : now;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(baseTime);
        // Field 2 is Calendar.MONTH, so calendar months are added rather than a fixed millisecond
        // span; for example, 31 January plus one month lands on the last day of February.
        calendar.add(2, months);
        long newExpirationTime = calendar.getTimeInMillis();

        // The token is null here when deliverOnce got an empty token.
        SubscribeItem subscribeItem = new SubscribeItem(sku, newExpirationTime, token, "huawei");
        AppUtilsKt.getSessionStore().update(subscribeItem);
    }

    public static final Object lock;

    static final String TAG;

    /** The lazy holder under the name the callers use. */
    public static final Object companion = lock;

    /** queryOwned under the name the Huawei member screen calls. */
    public final void attach(final Activity activity) {
        queryOwned(activity);
    }
}
