// Stand-in for Huawei IAP's OwnedPurchasesReq (library not served by any registry). The stand-in
// client owns nothing unless a test set a purchase of the asked price type; only that type is kept.
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    private int priceType;

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setContinuationToken(String continuationToken) {
    }
}
