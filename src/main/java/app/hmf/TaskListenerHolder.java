package app.hmf;

/** Holds a task's listener; the listener is read and replaced under lock. */
public final class TaskListenerHolder {
    public final Object lock = new Object();
    public Object listener;

    public TaskListenerHolder(Object listener) {
        this.listener = listener;
    }
}
