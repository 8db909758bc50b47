// Stand-in for Huawei IAP's IapClient (library not served by any registry). Billing answers
// "unpaid": no products are listed, nothing is owned, and every purchase ends as cancelled.
// Only a test's call to setOwnedPurchaseForTest makes it report a purchase as owned.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;

public class IapClient {
    /** Order canceled. */
    static final int CANCELED = 60000;
    /** Product not owned. */
    static final int NOT_OWNED = 60052;

    public static final class PriceType {
        public static final int IN_APP_CONSUMABLE = 0;
        public static final int IN_APP_SUBSCRIPTION = 2;

        private PriceType() {
        }
    }

    /** The purchase (purchase JSON) reported as owned, and its price type; only a test's own call sets it. */
    private static String ownedForTest;
    private static int ownedTypeForTest;

    /**
     * Test-only: the stand-in reports purchaseJson, of the price type priceType, as owned from now
     * on; null: nothing owned again.
     */
    public static void setOwnedPurchaseForTest(int priceType, String purchaseJson) {
        ownedTypeForTest = priceType;
        ownedForTest = purchaseJson;
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        return Task.succeeded(new IsEnvReadyResult());
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        return Task.succeeded(new ProductInfoResult());
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        List<String> owned = new ArrayList<>();
        if (ownedForTest != null && req.getPriceType() == ownedTypeForTest) owned.add(ownedForTest);
        return Task.succeeded(new OwnedPurchasesResult(owned));
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        return Task.failed(new IapApiException(new Status(CANCELED, "purchase canceled: no billing service")));
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        return Task.failed(new IapApiException(new Status(NOT_OWNED, "product not owned")));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(CANCELED, "purchase canceled: no billing service");
    }
}
