package queue;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs added tasks once on the main thread, delayMs milliseconds after they are added; clear()
 * drops the tasks that have not run yet.
 */
public final class CallbackQueue {
    public final long delayMs;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CallbackQueue(long delayMs) {
        this.delayMs = delayMs;
    }

    public final void add(Runnable task) {
        handler.postDelayed(task, delayMs);
    }

    public final void clear() {
        handler.removeCallbacksAndMessages(null);
    }
}
