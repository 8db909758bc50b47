// Stand-in for Huawei IAP's OwnedPurchasesResult (library not served by any registry): nothing owned
// unless a test set a purchase through IapClient.setOwnedPurchaseForTest.
package com.huawei.hms.iap.entity;

import java.util.ArrayList;
import java.util.List;

public class OwnedPurchasesResult {
    private final List<String> inAppPurchaseDataList = new ArrayList<>();

    public List<String> getInAppPurchaseDataList() {
        return inAppPurchaseDataList;
    }

    public OwnedPurchasesResult() {
    }

    public OwnedPurchasesResult(List<String> owned) {
        inAppPurchaseDataList.addAll(owned);
    }
}
