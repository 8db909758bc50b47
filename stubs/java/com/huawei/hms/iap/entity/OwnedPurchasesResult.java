// Stand-in for Huawei IAP's OwnedPurchasesResult (library not served by any registry): nothing owned.
package com.huawei.hms.iap.entity;

public class OwnedPurchasesResult {
}
