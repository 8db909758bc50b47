/*
 * Acts as both HMS task listeners for several IAP calls, logging a request-specific line under
 * "IapRequestHelper" and then passing the exception or result to the RequestCallback unchanged.
 * The two methods read requestType differently: onFailure names a request for 1, 3 and 5, and
 * onSuccess names one for 0, 2 and 4. Every other value takes the createPurchaseIntent branch in
 * either method. Only the log text and the cast differ between branches.
 */
package iap.request;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import android.util.Log;

import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;

// requestType picks which IAP request this adapter logs and forwards for.
public final class IapRequestAdapter implements OnFailureListener, OnSuccessListener {

    public final int requestType;
    public final RequestCallback callback;

    public IapRequestAdapter(RequestCallback callback, int requestType) {
        this.requestType = requestType;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception e) {
        // Example: requestType 3 logs "obtainOwnedPurchases, fail", while requestType 0 reaches
        // the default and logs "createPurchaseIntent, fail"; both forward e.
        switch (requestType) {
            case 1: {
                Log.e("IapRequestHelper", "isEnvReady, fail");
                callback.onFailure(e);
                break;
            }
            case 3: {
                Log.e("IapRequestHelper", "obtainOwnedPurchases, fail");
                callback.onFailure(e);
                break;
            }
            case 5: {
                Log.e("IapRequestHelper", "obtainProductInfo, fail");
                callback.onFailure(e);
                break;
            }
            default: {
                Log.e("IapRequestHelper", "createPurchaseIntent, fail");
                callback.onFailure(e);
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (requestType) {
            case 0: {
                IsEnvReadyResult result = (IsEnvReadyResult) obj;
                Log.i("IapRequestHelper", "isEnvReady, success");
                callback.onSuccess(result);
                break;
            }
            case 2: {
                OwnedPurchasesResult result = (OwnedPurchasesResult) obj;
                Log.i("IapRequestHelper", "obtainOwnedPurchases, success");
                callback.onSuccess(result);
                break;
            }
            case 4: {
                ProductInfoResult result = (ProductInfoResult) obj;
                Log.i("IapRequestHelper", "obtainProductInfo, success");
                callback.onSuccess(result);
                break;
            }
            default: {
                // The cast runs before logging, so a result that is not a PurchaseIntentResult
                // throws ClassCastException and the callback is never reached.
                PurchaseIntentResult result = (PurchaseIntentResult) obj;
                Log.i("IapRequestHelper", "createPurchaseIntent, success");
                callback.onSuccess(result);
            }
        }
    }
}
