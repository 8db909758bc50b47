/*
 * A worker that runs tasks on a given ScheduledExecutorService and tracks each task in its own
 * CompositeDisposable, so disposing the worker disposes every task it still holds. Once disposed,
 * or after the executor rejects a task, it hands back EmptyDisposable.INSTANCE.
 */
package scheduler;

import disposables.CompositeDisposable;
import disposables.Disposable;
import internal.EmptyDisposable;
import reactive.Worker2;
import util.AppUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends Worker2 {
    public volatile boolean disposed;
    public final CompositeDisposable tasks;
    public final ScheduledExecutorService executor;
    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.tasks = new CompositeDisposable(0);
    }
    @Override
    public final void dispose() {
        if (!disposed) {
             this.disposed = true;
             this.tasks.dispose();
        }
    }
    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // The task is added to the composite before it is submitted, so worker disposal covers it
        // even while it waits in the executor. The task also receives the composite.
        ScheduledRunnable sr = new ScheduledRunnable(run, tasks);
        tasks.add(sr);
        try {
            Future<?> f;
            // A zero or negative delay goes through submit, to run as soon as possible, instead of
            // schedule.
            if (delay <= 0) {
                f = executor.submit((Callable<Object>)sr);
            } else {
                f = executor.schedule((Callable<Object>)sr, delay, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            dispose();
            AppUtils.reportUndeliverableError(ex);
            return EmptyDisposable.INSTANCE;
        }
        return sr;
    }
}
