package C0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The background thread that enqueued work is scheduled on (WorkManager's task executor). */
public final class TaskQueue {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public void j(Runnable task) {
        executor.execute(task);
    }
}
