/*
 * Passes a failure into the held SettableTask. onFailure hands the received exception straight to
 * setException, and onComplete stores the exception raised in its try block in the same way.
 */
package app.tasks;

import app.concurrent2.CompletionListener;
import app.concurrent2.FailureListener;
import app.concurrent2.ResultTask;

public final class FailureForwarder implements FailureListener, CompletionListener {
    public final SettableTask task;

    public FailureForwarder(SettableTask task) {
        this.task = task;
    }

    @Override
    public void onComplete(ResultTask completedTask) {
        try {
            // No continuation is attached, so this always fails with a NullPointerException.
            throw null;
        } catch (Exception e) {
            task.setException(e);
        }
    }

    @Override
    public void onFailure(Exception e) {
        task.setException(e);
    }
}
