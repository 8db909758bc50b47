/*
 * Handles Huawei request callbacks for SubscriptionManager in one of two modes. Mode 0 handles the
 * purchase-intent request; any other mode handles the product-info query. The product-info branch
 * hands the product list, or null on failure, to the manager's weakly held loadFinishedListener,
 * which must be set before the query starts.
 */
package app.purchase;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;

import app.settings.AppUtilsKt;
import app.util5.AppUtils;
import iap.request.RequestCallback;

import java.lang.ref.Reference;
import java.util.List;

public final class SubscriptionResultHandler implements RequestCallback {

    /**
     * SubscriptionManager passes 0 for subscribe and 1 for querySubscriptions; default catches
     * every nonzero value.
     */
    public final int mode;
    public final SubscriptionManager subscriber;
    public final Activity activity;

    public SubscriptionResultHandler(
            final SubscriptionManager subscriber, final Activity activity, final int mode) {
        this.mode = mode;
        this.subscriber = subscriber;
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object data) {
        SubscriptionManager manager;
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                PurchaseIntentResult result = (PurchaseIntentResult) data;
                // A null result is only logged; the manager's purchase callback is not notified.
                if (result == null) {
                    manager = this.subscriber;
                    manager.getClass();
                    Log.e(SubscriptionManager.TAG, "GetBuyIntentResult is null");
                    return;
                }
                Status status = result.getStatus();
                // 4002 has to match the request code that SubscriptionManager.handleActivityResult
                // checks.
                AppUtilsKt.resolveStatus(activity, status, 4002);
                break;
            default:
                ProductInfoResult productInfoResult = (ProductInfoResult) data;
                manager = this.subscriber;
                // A null product result returns without calling the listener, while a failed
                // request passes it null.
                if (productInfoResult == null) {
                    manager.getClass();
                    Log.e(SubscriptionManager.TAG, "ProductInfoResult is null");
                    return;
                }
                List skuDetails = productInfoResult.getProductInfoList();
                Reference reference = manager.loadFinishedListener;
                if (reference != null) {
                    LoadFinishedListener loadFinishedListener = (LoadFinishedListener) reference.get();
                    if (loadFinishedListener != null) {
                        // If the listener has been collected, the product list is dropped.
                        loadFinishedListener.onLoadFinished(skuDetails);
                    }
                }
        }
    }

    @Override
    public void onFailure(final Exception thr) {
        SubscriptionManager manager = this.subscriber;
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                // On a mode 0 failure the manager's purchase callback is never told, unlike
                // PurchaseResultHandler.onFailure, which reports false.
                int code = AppUtils.handleIapError(activity, thr, true);
                // A zero code from handleIapError skips logging.
                if (code != 0) {
                    manager.getClass();
                    Log.w(SubscriptionManager.TAG, "createPurchaseIntent, returnCode: " + code);
                    if (60051 == code) {
                        Object lockRef = SubscriptionManager.lock;
                        Log.w(SubscriptionManager.TAG, "already own this product");
                    } else {
                        Object lockRef = SubscriptionManager.lock;
                        Log.e(SubscriptionManager.TAG, "unknown error");
                    }
                }
                break;
            default:
                int code2 = AppUtils.handleIapError(activity, thr, true);
                if (code2 != 0) {
                    manager.getClass();
                    Log.e(SubscriptionManager.TAG, "unknown error");
                }
                Reference reference = manager.loadFinishedListener;
                if (reference != null) {
                    LoadFinishedListener loadFinishedListener = (LoadFinishedListener) reference.get();
                    if (loadFinishedListener != null) {
                        // Listeners therefore have to accept a null list.
                        loadFinishedListener.onLoadFinished(null);
                    }
                }
        }
    }
}
