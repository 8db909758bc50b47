/*
 * Runs each submitted Runnable on the Android main thread by posting it to a Handler bound to the
 * main Looper.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;

    public MainThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Both branches do the same thing, so kind does not change how a runnable is run. Posting
        // always queues the runnable, even when execute is called on the main thread.
        switch (this.kind) {
            case 0:
                new Handler(Looper.getMainLooper()).post(runnable);
                return;
            default:
                new Handler(Looper.getMainLooper()).post(runnable);
                return;
        }
    }
}
