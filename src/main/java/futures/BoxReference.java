package futures;

import java.util.concurrent.Executor;

/** A listener of a ComparatorHolder: the task, where it runs, and the next listener. */
public final class BoxReference {
    public final Runnable task;
    public final Executor executor;
    public BoxReference next;

    public BoxReference(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
