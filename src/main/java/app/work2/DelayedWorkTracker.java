/*
 * Groups a BookDao, a DayOfHolder and a worker map that each tracker creates empty, plus a log tag
 * built once by Logger.makeTag for the class.
 */
package app.work2;

import app.work.DayOfHolder;
import app.work.Logger;

import java.util.HashMap;

public final class DelayedWorkTracker {

    public static final String TAG = Logger.makeTag("DelayedWorkTracker");

    public final BookDao scheduler;

    public final DayOfHolder logger;

    public final HashMap workers;

    public DelayedWorkTracker(BookDao scheduler, DayOfHolder logger) {
        this.scheduler = scheduler;
        this.logger = logger;
        workers = new HashMap();
    }

}
