package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/** Creates a worker by class name with WorkManager's default factory; null when it cannot be made. */
public final class WorkerCreator {
    private WorkerCreator() {
    }

    public static DelegateWorker create(Context context, String className, WorkerParameters params) {
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(context, className, params);
        return worker != null ? new DelegateWorker(worker) : null;
    }
}
