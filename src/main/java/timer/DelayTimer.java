package timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs its finish callback on the main thread once the delay has passed. The callback runs only
 * if the timer was armed by setting repeat before the delay ran out.
 */
public final class DelayTimer {

    public final long delayMillis;
    public Runnable onFinish;
    public boolean repeat;

    public DelayTimer(long delayMillis) {
        this.delayMillis = delayMillis;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Runnable callback = onFinish;
                if (repeat && callback != null) {
                    callback.run();
                }
            }
        }, delayMillis);
    }

    public void setOnFinish(Runnable onFinish) {
        this.onFinish = onFinish;
    }
}
