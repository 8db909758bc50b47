package app.runnable;

import androidx.core.provider.FontsContractCompat;

/** Tells a font request callback (kind 1, the one in use) that the request failed with status. */
public final class CallbackRunnable implements Runnable {
    public final int status;
    public final int kind;
    public final Object callback;

    public CallbackRunnable(int status, int kind, Object callback) {
        this.status = status;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) this.callback).onTypefaceRequestFailed(this.status);
    }
}
