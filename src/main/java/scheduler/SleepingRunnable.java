/*
 * Wraps a task for TrampolineWorker. When run, it blocks the current thread until the absolute due
 * time execTime, in milliseconds, and then runs the task unless the worker was disposed before or
 * during the wait.
 */
package scheduler;

import util.AppUtils;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class SleepingRunnable implements Runnable {
    public final long execTime;
    public final Runnable delegate;
    public final TrampolineWorker worker;
    public SleepingRunnable(Runnable d, TrampolineWorker w, long execTime) {
        this.delegate = d;
        this.worker = w;
        this.execTime = execTime;
    }
    @Override
    public final void run() {
        if (worker.disposed) {
            return;
        }
        // Compute delay in ms
        long now;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Converting milliseconds to milliseconds leaves the wall-clock value unchanged.
        now = unit.convert(System.currentTimeMillis(), unit);
        long delay = execTime - now;

        // A past due time gives a zero or negative delay, and the task runs at once. execTime 1500
        // at now 1000 sleeps 500 ms.
        if (delay > 0) {
            try {
              Thread.sleep(delay);
            } catch (InterruptedException e) {
              // Restores the interrupt flag, reports the interruption, and drops the task without
              // running it.
              Thread.currentThread().interrupt();
              AppUtils.reportUndeliverableError(e);
              return;
            }
        }

        // Checked again after sleeping, so disposal during the wait still cancels the task.
        if (!worker.disposed) {
            delegate.run();
        }
    }
}
