/*
 * Takes the store's answer to an owned-purchases query and hands each purchase data string to
 * SubscriptionManager.recordSubscription; a failed query is only logged.
 */
package app.iap;

import android.util.Log;

import com.huawei.hms.iap.entity.OwnedPurchasesResult;

import app.purchase.SubscriptionManager;
import iap.request.RequestCallback;

/**
 * Records every subscription the store reports as owned.
 */
public final class OwnedPurchasesHandler implements RequestCallback {
    public final SubscriptionManager manager;

    public OwnedPurchasesHandler(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object result) {
        OwnedPurchasesResult owned = (OwnedPurchasesResult) result;
        // A null result records nothing.
        if (owned == null) {
            return;
        }
        for (String purchaseData : owned.getInAppPurchaseDataList()) {
            SubscriptionManager.recordSubscription(purchaseData);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Logged under the HwSubscriber tag with the exception's message; nothing is retried.
        Log.e("HwSubscriber", "obtainOwnedPurchases failed: " + e.getMessage());
    }
}
