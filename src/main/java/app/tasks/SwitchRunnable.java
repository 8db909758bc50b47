package app.tasks;

import app.purchase.PurchaseResultHandler;
import app.ui2.ResponseHandler;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Hands an OCR request's outcome to its listener on the thread it is posted to: kind 28 a failed
 * request (value is the Throwable), any other kind the parsed result.
 */
public final class SwitchRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public SwitchRunnable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        OnResultListener listener = (OnResultListener) ((PurchaseResultHandler) this.owner).target;
        switch (this.kind) {
            case 28: {
                Throwable cause = (Throwable) this.value;
                listener.onError(new OCRError(ResponseHandler.NETWORK_ERROR, "Network error: " + cause.getMessage(), cause));
                break;
            }
            default:
                listener.onResult(this.value);
                break;
        }
    }
}
