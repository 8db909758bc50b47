// Stand-in for Huawei IAP's OwnedPurchasesReq (library not served by any registry). The stand-in
// client owns nothing whatever is asked, so the values set are not kept.
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    public void setPriceType(int priceType) {
    }

    public void setContinuationToken(String continuationToken) {
    }
}
