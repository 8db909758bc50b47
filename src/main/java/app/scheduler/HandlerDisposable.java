/*
 * Wraps a task so it can be posted to a Handler and cancelled through RxJava's Disposable.
 */
package app.scheduler;

import android.os.Handler;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class HandlerDisposable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable task;
    public volatile boolean disposed;

    public HandlerDisposable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // Removes any pending post of this wrapper from the handler's queue; a run already under
        // way is not stopped.
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            // A throw from the task is handed to q1.a_2.I instead of leaving run.
            q1.a_2.I(th);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
