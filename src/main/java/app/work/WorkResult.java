package app.work;

import androidx.work.ListenableWorker;

/** The result of a worker's run, as WorkManager's ListenableWorker.Result. */
public class WorkResult {
    public final ListenableWorker.Result result;

    public WorkResult(ListenableWorker.Result result) {
        this.result = result;
    }
}
