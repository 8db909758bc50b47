package app.scheduler;

/**
 * Runs the tasks that are due: runReady returns -1 when none is left, 0 to run again at once, or
 * the nanoseconds to wait for the next one.
 */
public abstract class TaskScheduler {
    public abstract long runReady(long nowNanos);
}
