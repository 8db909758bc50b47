package app.work;

import androidx.work.ListenableWorker;

/** A run that asks to be retried later. */
public final class RetryResult extends WorkResult {
    public RetryResult() {
        super(ListenableWorker.Result.retry());
    }
}
