package app.tasks;

import app.concurrent2.CanceledListener;
import app.concurrent2.CompletionListener;
import app.concurrent2.ResultTask;
import app.concurrent2.SuccessListener;

/**
 * Cancellation propagates as cancel on task; every other path ends with an exception stored in
 * task.
 */
public final class CompletionForwarder implements SuccessListener, CanceledListener, CompletionListener {
    public final SettableTask task;

    public CompletionForwarder(SettableTask task) {
        this.task = task;
    }

    @Override
    public void onComplete(ResultTask completedTask) {
        // The cast assumes completedTask is a SettableTask; any other ResultTask throws
        // ClassCastException.
        if (((SettableTask) completedTask).canceled) {
            task.cancel();
            return;
        }
        try {
            // No continuation is attached, so this always fails with a NullPointerException.
            throw null;
        } catch (Exception e) {
            task.setException(e);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        try {
            // No continuation is attached, so this always fails with a NullPointerException.
            throw null;
        } catch (Exception e) {
            task.setException(e);
        }
    }
}
