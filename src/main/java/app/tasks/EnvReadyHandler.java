package app.tasks;

import android.util.Log;

import app.base.BaseActivity;
import app.purchase.SubscriptionManager;
import app.util5.AppUtils;
import iap.request.RequestCallback;

/**
 * Result of the IAP environment check: a failure is shown, and its resolution screen is opened
 * only when retry is set.
 */
public final class EnvReadyHandler implements RequestCallback {
    public final BaseActivity activity;
    public final boolean retry;

    public EnvReadyHandler(SubscriptionManager manager, BaseActivity activity, boolean retry) {
        this.activity = activity;
        this.retry = retry;
    }

    @Override
    public void onSuccess(Object result) {
        Log.i("HwSubscriber", "IAP environment is ready");
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.handleIapError(activity, e, retry);
    }
}
