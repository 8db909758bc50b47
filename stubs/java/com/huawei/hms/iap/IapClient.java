// Stand-in for Huawei IAP's IapClient (library not served by any registry). Billing answers
// "unpaid": no products are listed, nothing is owned, and every purchase ends as cancelled.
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

    public Task<IsEnvReadyResult> isEnvReady() {
        return Task.succeeded(new IsEnvReadyResult());
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        return Task.succeeded(new ProductInfoResult());
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.succeeded(new OwnedPurchasesResult());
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
