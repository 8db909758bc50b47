/*
 * Bridges sign-in results and failures back to the app. The two stored Objects are cast
 * differently per method. onResult treats manager as an HwLoginManager and activity as a
 * Function2. onFailure treats them as an AccountLoginManager and a BaseActivity. An ApiException
 * falls back to the interactive sign-in screen; any other failure reports false to the login
 * listener.
 */
package app.login;

import app.base.BaseActivity;
import app.callback2.ResultCallback;
import app.handler.ActionSheetConfig;
import app.plan.PlanViewHelper;
import app.share.LoginCallback;
import app.share.ShareChannel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.feature.service.AuthService;
import com.ou.zhika.managers.user.HwLoginManager;

public final class SignInCallback implements OnFailureListener, ResultCallback {
    public final Object manager;
    public final Object activity;

    public SignInCallback(Object manager, Object activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, Exception info, ActionSheetConfig page) {
        // Every result is forwarded with the Wechat channel, whatever the outcome.
        ShareChannel channel = ShareChannel.Wechat;
        ((HwLoginManager) manager).onLoginResult(channel, success, info, page, (Function2) activity);
    }

    @Override
    public void onFailure(Exception e) {
        PlanViewHelper.logDebug(e.getMessage());
        // Only an ApiException opens the sign-in screen; other exceptions go straight to the
        // listener.
        boolean isApiException = e instanceof ApiException;
        AccountLoginManager loginManager = (AccountLoginManager) this.manager;
        if (isApiException) {
            // Fall back to the interactive sign-in screen.
            AuthService service = loginManager.accountService;
            // A null accountService makes checkNotNull throw before any screen starts.
            Intrinsics.checkNotNull(service);
            Intent signInIntent = service.getSignInIntent();
            signInIntent.putExtra("intent.extra.isfullscreen", true);
            ((BaseActivity) activity).startActivityForResult(signInIntent, 1000);
            return;
        }
        LoginCallback listener = loginManager.listener;
        if (listener != null) {
            // The listener gets failure with the exception and no config; with no listener set,
            // the failure is only logged.
            listener.onResult(false, e, null);
        }
    }
}
