package r6;

import app.scheduler.HandlerScheduler;
import app.scheduler.SchedulerHolder;

/** The main-thread scheduler (SchedulerHolder's) under the obfuscated name that the repeat listener reads. */
public final class b_2 {
    public static final HandlerScheduler a = SchedulerHolder.scheduler;

    private b_2() {
    }
}
