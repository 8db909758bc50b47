package app.work;

import androidx.work.ListenableWorker;

import app.operation.OperationState;

/** A failed run or operation; error is the cause, when there is one. */
public final class FailureResult extends WorkResult implements OperationState {
    public final Throwable error;

    public FailureResult() {
        this(null);
    }

    public FailureResult(Throwable error) {
        super(ListenableWorker.Result.failure());
        this.error = error;
    }
}
