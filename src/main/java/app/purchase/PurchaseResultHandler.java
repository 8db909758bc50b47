/*
 * One class serves two unrelated callback roles, chosen by constructor. onRecognize and onError
 * post recognition results to an ActionDispatcher's handler; onSuccess and onFailure handle Huawei
 * purchase-intent results for ConsumablePurchaser. owner, target and context hold different types
 * depending on the constructor, and each method casts them to the types its own constructor
 * supplies, so using the other group throws ClassCastException.
 */
package app.purchase;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.baidu.ocr.sdk.exception.a_2;
import com.baidu.ocr.ui.camera.CameraView;
import com.google.android.material.internal.p_2;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;

import app.ocr.OcrListener;
import app.settings.AppUtilsKt;
import app.tasks.SwitchRunnable;
import app.ui2.ActionDispatcher;
import app.ui2.ExceptionRunnable;
import app.ui2.ResponseListener;
import app.util5.AppUtils;
import iap.request.RequestCallback;

public final class PurchaseResultHandler implements RequestCallback, ResponseListener {

    public final Object owner;

    /**
     * Sets only owner; target and context stay null.
     */
    public PurchaseResultHandler(final CameraView owner) {
        this.owner = owner;
    }

    public PurchaseResultHandler(
            final ActionDispatcher owner, final OcrListener listener, final p_2 helper) {
        this.owner = owner;
        this.target = listener;
        this.context = helper;
    }

    /**
     * The result of the helper's m is posted as SwitchRunnable code 29. An a_2 thrown by m is
     * posted instead as an ExceptionRunnable, so both outcomes reach the handler's thread.
     */
    @Override
    public void onRecognize(final String result) {
        final ActionDispatcher owner = (ActionDispatcher) this.owner;
        try {
            Object parsed = ((p_2) this.context).m(result);
            ((Handler) owner.handler).post(new SwitchRunnable(this, 29, parsed));
        } catch (final a_2 exc) {
            ((Handler) owner.handler).post(new ExceptionRunnable(this, 0, exc));
        }
    }

    /**
     * Errors are posted on the same handler with code 28.
     */
    @Override
    public void onError(final Throwable thr) {
        ((Handler) ((ActionDispatcher) this.owner).handler).post(new SwitchRunnable(this, 28, thr));
    }

    public Object target;
    public Object context;

    /**
     * Here owner holds the callback strongly, unlike the purchaser's weak purchaseCallback field.
     */
    public PurchaseResultHandler(
            final ConsumablePurchaser target,
            final Activity context,
            final PurchaseCallback callback) {
        this.target = target;
        this.context = context;
        this.owner = callback;
    }

    @Override
    public void onSuccess(final Object data) {
        PurchaseIntentResult result = (PurchaseIntentResult) data;
        // A null result is only logged; the callback is not notified. The getClass call throws if
        // target is null.
        if (result == null) {
            ((ConsumablePurchaser) target).getClass();
            Log.e(ConsumablePurchaser.TAG, "GetBuyIntentResult is null");
            return;
        }
        Status status = result.getStatus();
        Activity activity = (Activity) this.context;
        // 4003 must match the request code that ConsumablePurchaser.handleActivityResult checks;
        // changing one means changing the other.
        AppUtilsKt.resolveStatus(activity, status, 4003);
    }

    @Override
    public void onFailure(final Exception thr) {
        Activity activity = (Activity) this.context;
        int code = AppUtils.handleIapError(activity, thr, true);
        // A zero code skips logging. Either way, the callback is then told false.
        if (code != 0) {
            ((ConsumablePurchaser) target).getClass();
            Log.w(ConsumablePurchaser.TAG, "createPurchaseIntent, returnCode: " + code);
            // 60051 gets its own warning; every other nonzero code is logged as unknown.
            if (60051 == code) {
                Object lockRef = ConsumablePurchaser.lock;
                Log.w(ConsumablePurchaser.TAG, "already own this product (unconsumed)");
            } else {
                Object lockRef = ConsumablePurchaser.lock;
                Log.e(ConsumablePurchaser.TAG, "unknown error");
            }
        }
        PurchaseCallback callback = (PurchaseCallback) owner;
        callback.onPurchaseFinished(false);
    }
}
