/*
 * Stream observer that feeds each value to a consumer and keeps its upstream Disposable in itself,
 * since it is an AtomicReference. The reference goes from empty to the upstream on subscribe, then
 * to the DISPOSED marker on error, completion or dispose. Once it is disposed, later values are
 * dropped and later errors are reported as undeliverable.
 */
package rx.observers;

import com.google.android.material.internal.p_2;

import defaults.DefaultCallbacks;

import disposables.DisposableState;

import disposing.Disposable;

import errors.CompositeException;

import functions.ValueConsumer;

import app.plan.PlanViewHelper;

import reporting.AppUtils;

import streams.StreamObserver;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that hands each value to a consumer and holds its upstream Disposable.
 */
public final class CallbackObserver extends AtomicReference implements StreamObserver, Disposable {
    public final ValueConsumer onNext;

    public final p_2 onError;

    public final p_2 onComplete;

    public final p_2 onSubscribe;

    public CallbackObserver(ValueConsumer onNext) {
        this.onNext = onNext;
        this.onError = DefaultCallbacks.errorConsumer;
        this.onComplete = DefaultCallbacks.emptyAction;
        this.onSubscribe = DefaultCallbacks.emptyConsumer;
    }

    @Override
    public final void dispose() {
        DisposableState.dispose(this);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce accepts only the first Disposable. If the subscribe step throws, fatal errors
        // are rethrown, the upstream is disposed and the error is routed through onError.
        if (DisposableState.setOnce(this, d)) {
            try {
                onSubscribe.getClass();
            } catch (Throwable ex) {
                PlanViewHelper.rethrowFatal(ex);
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        // lazySet marks the observer terminated before the consumer runs, so a second terminal
        // signal is reported rather than delivered. If the consumer itself throws, both errors are
        // reported together as one CompositeException.
        if (get() != DisposableState.DISPOSED) {
            lazySet(DisposableState.DISPOSED);
            try {
                onError.accept(t);
            } catch (Throwable ex) {
                PlanViewHelper.rethrowFatal(ex);
                AppUtils.reportUndeliverableError(new CompositeException(Arrays.asList(t, ex)));
            }
        } else {
            AppUtils.reportUndeliverableError(t);
        }
    }

    @Override
    public final void onNext(Object t) {
        // A consumer that throws makes the observer dispose the upstream it holds and turn the
        // failure into an onError call, which ends the stream.
        if (get() != DisposableState.DISPOSED) {
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                PlanViewHelper.rethrowFatal(e);
                ((Disposable) get()).dispose();
                onError(e);
            }
        }
    }

    @Override
    public final void onComplete() {
        // Completion marks the observer disposed first. A failure in the completion step can only
        // be reported, not delivered.
        if (get() != DisposableState.DISPOSED) {
            lazySet(DisposableState.DISPOSED);
            try {
                this.onComplete.getClass();
            } catch (Throwable ex) {
                PlanViewHelper.rethrowFatal(ex);
                AppUtils.reportUndeliverableError(ex);
            }
        }
    }
}
