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
            throw C6.b_2.a(th);
        }
    }
}
