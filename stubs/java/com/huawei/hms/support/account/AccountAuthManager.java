// Stand-in for Huawei account kit's AccountAuthManager (library not served by any registry).
// Sign-in always answers "cancelled": no account is ever signed in.
package com.huawei.hms.support.account;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;

public final class AccountAuthManager {
    /** Sign-in canceled. */
    static final int SIGN_IN_CANCELLED = 2012;

    private AccountAuthManager() {
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return Task.failed(new ApiException(new Status(SIGN_IN_CANCELLED, "sign in cancelled")));
    }
}
