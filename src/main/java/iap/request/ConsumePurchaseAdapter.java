/*
 * Acts as both HMS task listeners for consumeOwnedPurchase and relays each outcome to one
 * RequestCallback, logging under the tag "IapRequestHelper" first. Failure logs include the
 * exception message. Successes are cast to ConsumeOwnedPurchaseResult, so any other result type
 * throws ClassCastException.
 */
package iap.request;


import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;

public final class ConsumePurchaseAdapter implements OnFailureListener, OnSuccessListener {

    public final RequestCallback callback;

    public ConsumePurchaseAdapter(RequestCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e(
                "IapRequestHelper",
                "consumeOwnedPurchase fail: " + e.getMessage()
        );
        callback.onFailure(e);
    }

    @Override
    public final void onSuccess(Object obj) {
        ConsumeOwnedPurchaseResult result = (ConsumeOwnedPurchaseResult) obj;
        Log.i("IapRequestHelper", "consumeOwnedPurchase success");
        callback.onSuccess(result);
    }
}
