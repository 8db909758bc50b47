/*
 * Handles the outcome of store requests made for ConsumablePurchaser, with kind choosing how a
 * result is read. For kind 15, each owned consumable that carries a purchase token is delivered
 * and then consumed through the IapClient held in arg, and a new handler of kind 16 receives both
 * outcomes of that consume call; kind 16 only logs. Every other kind treats the result as a
 * product list for the purchaser's load listener, which gets null after a failure.
 */
package app.purchase;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.ou.android.iab.huawei.util.InAppPurchaseData;

import java.lang.ref.WeakReference;
import java.util.List;

import app.util5.AppUtils;
import iap.request.ConsumePurchaseAdapter;
import iap.request.RequestCallback;

/**
 * IAP results of ConsumablePurchaser. Kind 15: owned consumables (arg = IapClient) are delivered
 * once and consumed; kind 16: outcome of consuming one purchase (arg = its InAppPurchaseData);
 * kind 17: the consumable product list (arg = Activity) goes to the load listener.
 */
public final class ConsumableRequestHandler implements RequestCallback {
    public final ConsumablePurchaser purchaser;
    public final int kind;
    public final Object arg;

    public ConsumableRequestHandler(ConsumablePurchaser purchaser, int kind, Object arg) {
        this.purchaser = purchaser;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 15: {
                OwnedPurchasesResult owned = (OwnedPurchasesResult) result;
                // A null result ends the handling with nothing delivered or consumed.
                if (owned == null) {
                    return;
                }
                for (String purchaseData : owned.getInAppPurchaseDataList()) {
                    InAppPurchaseData data = InAppPurchaseData.getFromJson(purchaseData);
                    // Entries that fail to parse or carry no token are skipped, since the consume
                    // request is built from the token.
                    if (data == null || data.getPurchaseToken() == null) {
                        continue;
                    }
                    // Delivery is requested before the consume request is sent, so a consume that
                    // later fails, and is only logged, does not hold delivery back.
                    ConsumablePurchaser.deliverOnce(data.getProductId(), data.getPurchaseToken());
                    ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
                    req.setPurchaseToken(data.getPurchaseToken());
                    req.setDeveloperChallenge("testConsume");
                    // The same handler is wrapped for both listeners; arg becomes the purchase
                    // data so that kind 16 can log its product id.
                    ConsumableRequestHandler consumeCallback = new ConsumableRequestHandler(purchaser, 16, data);
                    ((IapClient) arg).consumeOwnedPurchase(req).addOnSuccessListener(new ConsumePurchaseAdapter(consumeCallback))
                            .addOnFailureListener(new ConsumePurchaseAdapter(consumeCallback));
                }
                return;
            }
            case 16:
                Log.i("HwPurchaser", "consumed " + ((InAppPurchaseData) arg).getProductId());
                return;
            default: {
                ProductInfoResult products = (ProductInfoResult) result;
                // A null result reaches the listener as null, the same value a failed load gives
                // it.
                notifyLoaded(products != null ? products.getProductInfoList() : null);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 15:
                Log.e("HwPurchaser", "obtainOwnedPurchases failed: " + e.getMessage());
                return;
            case 16:
                Log.e("HwPurchaser", "consumeOwnedPurchase failed: " + e.getMessage());
                return;
            default:
                // The error is reported against the Activity in arg before the listener hears
                // null; for kinds 15 and 16 a failure is only logged.
                AppUtils.handleIapError((Activity) arg, e, true);
                notifyLoaded(null);
        }
    }

    private void notifyLoaded(List products) {
        // The purchaser holds the listener weakly, so if none is set or it has been collected, the
        // list is dropped.
        WeakReference reference = purchaser.loadListener;
        LoadFinishedListener listener = reference != null ? (LoadFinishedListener) reference.get() : null;
        if (listener != null) {
            listener.onLoadFinished(products);
        }
    }
}
