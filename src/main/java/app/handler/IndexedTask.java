package app.handler;

import app.concurrent.SettableResult;
import app.work.ConstraintTrackingWorker;
import app.work.RetryResult;

/**
 * Runs when a delegate worker's future completes (kind 17, the one in use): the tracking worker's
 * result becomes a retry when its constraints became unmet meanwhile, else the delegate's result.
 */
public final class IndexedTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public IndexedTask(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.owner;
        synchronized (worker.g) {
            if (worker.h) {
                worker.i.set(new RetryResult());
            } else {
                worker.i.setFrom((SettableResult) this.value);
            }
        }
    }
}
