package iap.request;

import concurrent.FailureListener;
import concurrent.SuccessListener;

import android.util.Log;

import androidx.recyclerview.widget.N0;

import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;

/**
 * Logs each consumeOwnedPurchase outcome under the IapRequestHelper tag, then forwards it to the
 * stored callback.
 */
public final class ConsumePurchaseAdapter implements FailureListener, SuccessListener {

    public final N0 callback;

    public ConsumePurchaseAdapter(N0 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e(
                "IapRequestHelper",
                "consumeOwnedPurchase fail: " + e.getMessage()
        );
        callback.i(e);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result of any other type throws here before the callback runs.
        ConsumeOwnedPurchaseResult result = (ConsumeOwnedPurchaseResult) obj;
        Log.i("IapRequestHelper", "consumeOwnedPurchase success");
        callback.onSuccess(result);
    }
}
