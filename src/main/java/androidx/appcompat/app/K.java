package androidx.appcompat.app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.dictation.UiUpdateTask;

/**
 * Runs the tasks given to it one after another on the wrapped executor: each task, once done,
 * starts the next (a()), whether it returned or threw.
 */
public class K implements Executor {
    final Object lock = new Object();
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    final Executor executor;
    Runnable active;

    public K(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (lock) {
            tasks.add(new UiUpdateTask(this, 6, runnable));
            if (active == null) {
                a();
            }
        }
    }

    /** Starts the next queued task, if any. */
    public void a() {
        synchronized (lock) {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
