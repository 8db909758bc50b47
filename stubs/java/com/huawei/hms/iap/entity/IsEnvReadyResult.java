// Stand-in for Huawei IAP's IsEnvReadyResult (library not served by any registry).
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
}
