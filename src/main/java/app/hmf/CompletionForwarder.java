package app.hmf;

/** A listener that passes the completion of one task on to another task. */
public final class CompletionForwarder {
    public final CompletionTarget task;

    public CompletionForwarder(CompletionTarget task) {
        this.task = task;
    }
}
