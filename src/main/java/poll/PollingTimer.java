package poll;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a posted task on the main thread every periodMs milliseconds, the first run one period
 * after post, until stop() is called.
 */
public final class PollingTimer {
    public final long periodMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable repeating;

    public PollingTimer(long periodMs) {
        this.periodMs = periodMs;
    }

    /** Starts running task periodically, replacing any task posted before. */
    public final void post(final Runnable task) {
        stop();
        repeating = new Runnable() {
            @Override
            public void run() {
                task.run();
                if (repeating == this) {
                    handler.postDelayed(this, periodMs);
                }
            }
        };
        handler.postDelayed(repeating, periodMs);
    }

    public final void stop() {
        if (repeating != null) {
            handler.removeCallbacks(repeating);
            repeating = null;
        }
    }
}
