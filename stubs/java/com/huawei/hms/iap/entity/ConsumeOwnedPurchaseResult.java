// Stand-in for Huawei IAP's ConsumeOwnedPurchaseResult (library not served by any registry).
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
}
