/*
 * Runs RxJava tasks on an Android Handler's thread, each wrapped by RxJavaPlugins.onSchedule and
 * HandlerDisposable and posted as a delayed Message tagged with this worker, so dispose can
 * withdraw all pending ones together.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

/**
 * Worker of HandlerScheduler: runs each scheduled task on the handler's thread after its delay.
 * Disposing the worker removes every task it posted that has not run yet.
 */
public final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");
        if (disposed) {
            return Disposables.disposed();
        }
        HandlerDisposable scheduled = new HandlerDisposable(handler, RxJavaPlugins.onSchedule(run));
        Message message = Message.obtain(handler, scheduled);
        // The worker as the message token is what removeCallbacksAndMessages(this) in dispose
        // matches.
        message.obj = this;
        // A negative delay becomes 0: -5 seconds gives 0 ms, so the task runs on the handler's
        // next turn.
        handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
        // Catches a dispose on another thread after the first check; the just-posted task is
        // withdrawn.
        if (disposed) {
            handler.removeCallbacks(scheduled);
            return Disposables.disposed();
        }
        return scheduled;
    }

    @Override
    public void dispose() {
        // Set before removing, so a concurrent schedule sees it at its second check.
        disposed = true;
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
