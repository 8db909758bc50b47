// Stand-in for Huawei account kit's AccountAuthService (library not served by any registry).
package com.huawei.hms.support.account.service;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.feature.service.AuthService;

public interface AccountAuthService extends AuthService {
    Task<AuthAccount> silentSignIn();
}
