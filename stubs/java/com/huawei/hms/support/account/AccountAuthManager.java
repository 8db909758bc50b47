// Stand-in for Huawei account kit's AccountAuthManager (library not served by any registry).
// Answers as a device without a HUAWEI ID: silent sign-in fails with an ApiException (not signed
// in), and the sign-in screen's result is always "cancelled". No account is ever signed in.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

public final class AccountAuthManager {
    /** No HUAWEI ID is signed in on the device. */
    static final int NOT_SIGNED_IN = 2001;
    /** Sign-in canceled. */
    static final int SIGN_IN_CANCELLED = 2012;

    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams authParams) {
        return new AccountAuthService() {
            @Override
            public Task<AuthAccount> silentSignIn() {
                return Task.failed(new ApiException(new Status(NOT_SIGNED_IN, "not signed in")));
            }

            /** The HUAWEI ID sign-in screen of HMS Core (com.huawei.hwid), which is not installed here. */
            @Override
            public Intent getSignInIntent() {
                return new Intent().setPackage("com.huawei.hwid");
            }
        };
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return Task.failed(new ApiException(new Status(SIGN_IN_CANCELLED, "sign in cancelled")));
    }
}
