package app.ui2;

import app.purchase.PurchaseResultHandler;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;

/** Hands an OCR answer that could not be parsed to the request's listener (kind 0), on the thread it is posted to. */
public final class ExceptionRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final OCRError error;

    public ExceptionRunnable(Object owner, int kind, OCRError error) {
        this.owner = owner;
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((OnResultListener) ((PurchaseResultHandler) this.owner).target).onError(this.error);
                break;
        }
    }
}
