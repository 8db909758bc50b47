/*
 * Copies MainScheduler.mainScheduler into scheduler during class initialization, failing with a
 * NullPointerException when it is null.
 */
package app.scheduler;

public abstract class SchedulerHolder {

    public static final HandlerScheduler scheduler;
    static {
        try {
            HandlerScheduler holder = MainScheduler.mainScheduler;
            if (holder != null) {
                scheduler = holder;
            } else {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            // Errors and runtime exceptions are rethrown as they are and anything else is wrapped,
            // so class initialization fails in every case.
            if (th instanceof Error) throw (Error) th;
            throw th instanceof RuntimeException ? (RuntimeException) th : new RuntimeException(th);
        }
    }
}
