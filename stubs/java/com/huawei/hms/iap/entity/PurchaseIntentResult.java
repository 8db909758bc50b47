// Stand-in for Huawei IAP's PurchaseIntentResult (library not served by any registry).
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult {
    private Status status;

    public Status getStatus() {
        return status;
    }
}
