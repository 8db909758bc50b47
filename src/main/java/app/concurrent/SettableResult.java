package app.concurrent;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** A future whose value or error is set once; listeners run on their executor when it is done. */
public final class SettableResult {
    public final ListenableFuture future;

    public SettableResult() {
        this(SettableFuture.create());
    }

    public SettableResult(ListenableFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return ((SettableFuture) future).set(value);
    }

    public boolean setError(Throwable error) {
        return ((SettableFuture) future).setException(error);
    }

    /** Takes the value or error of another result once that completes. */
    public boolean setFrom(SettableResult other) {
        return ((SettableFuture) future).setFuture(other.future);
    }

    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }
}
