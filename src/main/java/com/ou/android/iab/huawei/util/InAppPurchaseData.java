package com.ou.android.iab.huawei.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields the app reads from a Huawei purchase record (its inAppPurchaseData JSON).
 */
public final class InAppPurchaseData {
    private final JSONObject json;

    private InAppPurchaseData(JSONObject json) {
        this.json = json;
    }

    /** The parsed record, or null when json is null or not valid JSON. */
    public static InAppPurchaseData getFromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new InAppPurchaseData(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public String getProductId() {
        return json.optString("productId", null);
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken", null);
    }

    public String getSubscriptionId() {
        return json.optString("subscriptionId", null);
    }

    /** Expiry time in milliseconds, or null when the record has none. */
    public Long getExpirationDate() {
        return json.has("expirationDate") ? json.optLong("expirationDate") : null;
    }
}
