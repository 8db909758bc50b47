// Stand-in for Huawei IAP's PurchaseIntentReq (library not served by any registry). Every purchase
// of the stand-in client ends as cancelled, so the values set are not kept.
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {
    public void setPriceType(int priceType) {
    }

    public void setProductId(String productId) {
    }

    public void setDeveloperPayload(String developerPayload) {
    }
}
