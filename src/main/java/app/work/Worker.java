package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.concurrent.SettableResult;

/**
 * WorkManager's Worker with the two parts its run task uses: h() runs doWork, and f is the future
 * that gets the result or the error.
 */
public abstract class Worker extends androidx.work.Worker {
    public final SettableResult f = new SettableResult();

    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public WorkResult h() {
        return new WorkResult(doWork());
    }
}
