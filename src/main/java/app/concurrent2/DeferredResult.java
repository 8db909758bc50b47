/*
 * Completes its single TaskResult either with an exception through fail or with a value through
 * succeed.
 */
package app.concurrent2;

import app.tasks.TaskResult;

public final class DeferredResult {
    public final TaskResult source = new TaskResult();

    public final void fail(Exception e) {
        source.setException(e);
    }

    public final void succeed(Object value) {
        source.setResult(value);
    }
}
