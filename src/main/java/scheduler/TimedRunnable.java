/*
 * Queue entry that pairs a task with its due time and a sequence number. Entries are ordered
 * earliest first, and ties go to the lower sequence, so tasks due at the same time keep insertion
 * order.
 */
package scheduler;

public final class TimedRunnable implements Comparable {
        public final Runnable runnable;
        public final long execTime;
        public final int sequence;
        /**
         * When true, the draining loop in TrampolineWorker skips this entry instead of running it.
         */
        public volatile boolean disposed;
        public TimedRunnable(Runnable run, Long execTime, int seq) {
          this.runnable = run;
          this.execTime = execTime.longValue();
          this.sequence = seq;
        }
        @Override
        public final int compareTo(Object o) {
            TimedRunnable x = (TimedRunnable)o;
            long ta = this.execTime;
            long tb = x.execTime;
            int c = (ta < tb) ? -1 : ((ta > tb) ? 1 : 0);
            if (c == 0) {
                ta = this.sequence;
                tb = x.sequence;
                c = (ta < tb) ? -1 : ((ta > tb) ? 1 : 0);
            }
            return c;
        }
    }
