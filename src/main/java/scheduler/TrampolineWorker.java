/*
 * Runs scheduled tasks on the calling thread in due-time order. Each schedule or enqueue adds a
 * TimedRunnable to a priority queue, and the caller that moves wip from 0 becomes the drain loop,
 * polling and running entries until no work is left. Calls that arrive during a drain only enqueue
 * and return a disposable built around a TrampolineRemover, so nested scheduling never recurses.
 * Delayed tasks are wrapped in SleepingRunnable and block the draining thread until due.
 */
package scheduler;

import disposables.Disposable;
import disposables.RunnableDisposable;
import handler.TrampolineRemover;
import internal.EmptyDisposable;
import reactive.Worker2;
import tasks.RunnableTask;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineWorker extends Worker2 {
    /**
     * Counts enqueues the drain loop has not yet accounted for. A nonzero value means a drain is
     * active.
     */
    public final AtomicInteger wip = new AtomicInteger();
    public volatile boolean disposed;
    public final AtomicInteger sequence = new AtomicInteger();
    public final PriorityBlockingQueue<TimedRunnable> queue;
    public TrampolineWorker() {
        this.queue = new PriorityBlockingQueue<>();
    }
    @Override
    public final void dispose() {
        this.disposed = true;
    }
    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        TimeUnit MS_UNIT = TimeUnit.MILLISECONDS;
        long scheduled = MS_UNIT.convert(System.currentTimeMillis(), MS_UNIT);
        // Becomes an absolute due time: now 10000 ms plus 2 seconds gives 12000, used both for
        // queue order and for the sleep.
        delay = scheduled + unit.toMillis(delay);
        return enqueueTask(new SleepingRunnable(run, this, delay), delay);
    }
    @Override
    public final void enqueue(RunnableTask rt) {
      TimeUnit MS_UNIT = TimeUnit.MILLISECONDS;
      long time = MS_UNIT.convert(System.currentTimeMillis(), MS_UNIT);
      enqueueTask(rt, time);
    }
    public final Disposable enqueueTask(Runnable r, long time) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // The sequence grows with each entry, so tasks with the same due time run in the order
        // they were added.
        TimedRunnable rt = new TimedRunnable(r, Long.valueOf(time), sequence.incrementAndGet());
        queue.add(rt);
        // Only the caller that sees 0 drains. Everyone else leaves their entry for that drain.
        if (wip.getAndIncrement() == 0) {
            int missed = 1;
            do {
                // Disposal during a drain drops everything still queued.
                if (this.disposed) {
                    queue.clear();
                    return EmptyDisposable.INSTANCE;
                }
                TimedRunnable polled = queue.poll();
                if (polled == null) {
                    // Subtracts the work already counted. If new enqueues raced in, missed stays
                    // positive and the loop polls again instead of exiting.
                    missed = wip.addAndGet(-missed);
                    if (missed == 0) {
                        // The draining caller gets an empty disposable because its own task has
                        // already run.
                        return EmptyDisposable.INSTANCE;
                    }
                } else if (!polled.disposed) {
                    // Runs on the draining thread, so a SleepingRunnable here holds up the whole
                    // loop until its due time.
                    polled.runnable.run();
                }
            } while (true);
        } else {
            // Returned only while another call owns the drain, and built with this worker and the
            // new entry.
            return new RunnableDisposable(new TrampolineRemover(this, 2, rt));
        }
    }
}
