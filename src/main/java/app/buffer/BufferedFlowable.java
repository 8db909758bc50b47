package app.buffer;

import org.reactivestreams.Subscriber;

import app.scheduler.HandlerScheduler;
import app.ui.util.AppUtils;
import io.reactivex.Flowable;

/**
 * The source's items delivered on the scheduler, with up to bufferSize of them held while the
 * subscriber is not ready.
 */
public final class BufferedFlowable extends Flowable<Object> {
    public final AppUtils source;
    public final HandlerScheduler scheduler;
    public final int bufferSize;

    public BufferedFlowable(AppUtils source, HandlerScheduler scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable.unsafeCreate(s -> source.invokeSafely((Subscriber<Object>) s))
                .observeOn(scheduler, false, bufferSize)
                .subscribe(subscriber);
    }
}
