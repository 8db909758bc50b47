package app.hmf;

/** A task that is told when the task it waits for has completed. */
public interface CompletionTarget {
    void onComplete();
}
