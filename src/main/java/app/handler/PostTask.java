package app.handler;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * Hands value to target when run. kind 11, the one in use, gives a retrieved typeface to a font
 * request callback.
 */
public final class PostTask implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;
    public final boolean flag;

    public PostTask(Object target, Object value, int kind, boolean flag) {
        this.target = target;
        this.value = value;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) this.target).onTypefaceRetrieved((Typeface) this.value);
    }
}
