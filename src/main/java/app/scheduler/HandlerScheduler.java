/*
 * An RxJava Scheduler whose createWorker returns a new HandlerWorker on the Handler given at
 * construction.
 */
package app.scheduler;

import android.os.Handler;

import io.reactivex.Scheduler;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler);
    }
}
