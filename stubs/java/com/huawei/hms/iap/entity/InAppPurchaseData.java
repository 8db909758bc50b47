// Stand-in for Huawei IAP's InAppPurchaseData (library not served by any registry): reads the purchase JSON.
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final JSONObject json;

    public InAppPurchaseData(String purchaseJson) throws JSONException {
        this.json = new JSONObject(purchaseJson);
    }

    public boolean isSubValid() {
        return json.optBoolean("subIsvalid", false);
    }
}
