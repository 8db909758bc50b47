// Stand-in for Huawei IAP's ProductInfoReq (library not served by any registry). The stand-in
// client lists no products whatever is asked, so the values set are not kept.
package com.huawei.hms.iap.entity;

import java.util.List;

public class ProductInfoReq {
    public void setPriceType(int priceType) {
    }

    public void setProductIds(List<String> productIds) {
    }
}
