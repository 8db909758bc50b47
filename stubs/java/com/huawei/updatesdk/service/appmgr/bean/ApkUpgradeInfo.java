// Stand-in for Huawei update SDK's ApkUpgradeInfo (library not served by any registry).
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
