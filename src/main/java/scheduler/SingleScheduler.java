/*
 * Scheduler backed by one single-thread scheduled executor created per instance from a shared
 * RxThreadFactory. All workers share that executor, each tracking its own tasks. Direct periodic
 * scheduling runs a one-shot task when period is not positive and uses fixed-rate repetition
 * otherwise. Rejections are reported as undeliverable errors and answered with
 * EmptyDisposable.INSTANCE.
 */
package scheduler;

import disposables.Disposable;
import internal.EmptyDisposable;
import reactive.Scheduler;
import reactive.Worker2;
import tasks.DirectTask;
import util.AppUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    public static final RxThreadFactory threadFactory;
    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();
    public static final ScheduledExecutorService shutdownExecutor;
    static {
        // Created and shut down at class load, so this executor rejects any task handed to it.
        shutdownExecutor = Executors.newScheduledThreadPool(0);
        shutdownExecutor.shutdown();
        // Thread priority comes from the rx2.single-priority system property, default 5, clamped
        // to 1..10. So 15 becomes 10 and 0 becomes 1.
        int p = Integer.getInteger("rx2.single-priority",
                5).intValue();
        p = Math.max(1, Math.min(10 /* Thread.MAX_PRIORITY */, p));
        threadFactory = new RxThreadFactory("RxSingleScheduler", p, true);
    }
    public SingleScheduler() {
        boolean w = SchedulerPoolRegistry.enabled;
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, threadFactory);
        // When the registry is enabled, thread-pool executors are recorded in
        // SchedulerPoolRegistry.pools, with the same executor as both key and value.
        if (SchedulerPoolRegistry.enabled) {
            if (exec instanceof ScheduledThreadPoolExecutor) {
                 ScheduledThreadPoolExecutor tpe = (ScheduledThreadPoolExecutor)exec;
                 SchedulerPoolRegistry.pools.put(tpe, exec);
            }
        }
        // The executor is written only here, once, and every later read goes through get.
        executor.lazySet(exec);
    }
    @Override
    public final Worker2 createWorker() {
        // Every worker wraps this same one-thread executor, so tasks from all workers run on a
        // single thread.
        ScheduledExecutorService executor = this.executor.get();
        return new ExecutorWorker(executor);
    }
    @Override
    public final Disposable schedulePeriodicallyDirect(DirectTask run, long delay, long period) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // A non-positive period runs the task once: immediately if delay <= 0, otherwise after
        // delay. Both delay and period are always taken as milliseconds.
        if (period <= 0) {
            ScheduledExecutorService exec = executor.get();
            ScheduledDirectTask task = new ScheduledDirectTask(run, exec);
            try {
                Future<?> f;
                if (delay <= 0) {
                    f = exec.submit(task);
                } else {
                    f = exec.schedule(task, delay, unit);
                }
                task.setFuture(f);
                return task;
            } catch (RejectedExecutionException ex) {
                AppUtils.reportUndeliverableError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }
        // A positive period repeats at a fixed rate: delay 100 and period 1000 run at 100, 1100
        // and 2100 ms.
        ScheduledPeriodicTask task = new ScheduledPeriodicTask(run);
        try {
            Future<?> f = executor.get().scheduleAtFixedRate(task, delay, period, unit);
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            AppUtils.reportUndeliverableError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }
}
