// Stand-in for Huawei IAP's ConsumeOwnedPurchaseReq (library not served by any registry). The
// stand-in client never consumes anything, so the values set are not kept.
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseReq {
    public void setPurchaseToken(String purchaseToken) {
    }

    public void setDeveloperChallenge(String developerChallenge) {
    }
}
