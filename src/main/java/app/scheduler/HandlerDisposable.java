package app.scheduler;

import android.os.Handler;

import s6.b_2;

public final class HandlerDisposable implements Runnable, b_2 {
    public final Handler handler;
    public final Runnable task;

    public HandlerDisposable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.task = runnable;
    }

    @Override
    public final void a() {
        // Removes only posts of this wrapper, so the wrapper must be posted, not the inner task.
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        try {
            // Errors from the task go to q1.a_2.I instead of escaping the handler's thread.
            this.task.run();
        } catch (Throwable th) {
            q1.a_2.I(th);
        }
    }
}
