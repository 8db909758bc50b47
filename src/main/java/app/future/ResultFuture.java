package app.future;

import androidx.work.impl.utils.futures.SettableFuture;

/** The future of an operation's outcome: complete sets the value, fail the error. */
public final class ResultFuture {
    public final SettableFuture future = SettableFuture.create();

    public boolean complete(Object value) {
        return future.set(value);
    }

    public boolean fail(Throwable error) {
        return future.setException(error);
    }
}
