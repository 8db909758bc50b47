/*
 * Abstract io.reactivex Scheduler base that holds only a default priority constant of 0.
 */
package scheduler;

import io.reactivex.Scheduler;

public abstract class SchedulerConstants extends Scheduler {
	public static final int DEFAULT_PRIORITY = 0;
}
