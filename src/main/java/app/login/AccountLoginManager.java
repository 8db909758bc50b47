/*
 * Turns a successful Huawei account sign-in into a LoginCallback result. handleLoginSuccess logs,
 * copies the account's open ID, display name and avatar URI into a new ActionSheetConfig, and
 * reports success with it. accountService and listener are public fields set from outside;
 * SignInCallback reads both when sign-in fails.
 */
package app.login;

import app.callback.ServiceFactory;
import app.handler.ActionSheetConfig;
import app.helper.AppHelper;
import app.share.LoginCallback;

import android.util.Log;

import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public final class AccountLoginManager {
    public static final Object DEFAULT_HANDLER;
    public AccountAuthService accountService;
    public LoginCallback listener;

    static {
        // Holds whatever AppHelper.wrapLazy returns for a factory that builds a fresh manager.
        DEFAULT_HANDLER = AppHelper.wrapLazy(() -> new AccountLoginManager());
    }

    public final void handleLoginSuccess(AuthAccount authAccount) {
        Log.i("HwLoginManager", "code received");
        Log.i("HwLoginManager", "login success");
        ActionSheetConfig params = new ActionSheetConfig(2, false);
        params.userId = authAccount.getOpenId();
        params.userName = authAccount.getDisplayName();
        authAccount.getAccessToken();
        authAccount.getExpirationTimeSecs();
        params.avatarUrl = authAccount.getAvatarUriString();
        // With no listener registered the result is dropped after logging.
        LoginCallback onLoginListener = this.listener;
        if (onLoginListener != null) {
            onLoginListener.onResult(true, null, params);
        }
    }
}
