package app.work.impl;

import android.os.Handler;

/**
 * A job of AppCompatUtils.runInBackground: runs task on the executor's thread, then posts
 * callback (if any) to handler, that is back to the thread that asked for the work. Kind 5 is
 * that plain run-then-report job. The callback is posted even when the task throws, so the
 * caller's follow-up always runs; the failure is rethrown on the worker thread afterwards.
 */
public final class BackgroundTask implements Runnable {
    public final Runnable task;
    public final Runnable callback;
    public final Handler handler;
    public final int kind;

    public BackgroundTask(Runnable task, Runnable callback, Handler handler, int kind) {
        this.task = task;
        this.callback = callback;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (task != null) {
                task.run();
            }
        } finally {
            if (callback != null && handler != null) {
                handler.post(callback);
            }
        }
    }
}
