package app.timer;

import android.os.Handler;

import app.handler.DispatchTask;

/**
 * Runs action every interval milliseconds on handler while repeating is set; a stop requested
 * during a run takes effect after it.
 */
public final class RepeatingTask {
    public final Runnable action;
    public final Handler handler;
    public final long interval;
    public final Runnable repeater = new DispatchTask(3, this);
    public boolean repeating;
    public boolean stopRequested;

    public RepeatingTask(Runnable action, Handler handler, long interval) {
        this.action = action;
        this.handler = handler;
        this.interval = interval;
    }

    /** Removes the queued run and clears both flags. */
    public void stop() {
        handler.removeCallbacks(repeater);
        repeating = false;
        stopRequested = false;
    }
}
