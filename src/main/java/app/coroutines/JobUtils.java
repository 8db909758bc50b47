package app.coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** Cancels a coroutine job without a cause, as kotlinx's Job.cancel(). */
public final class JobUtils {
    private JobUtils() {
    }

    public static void cancel(Job job) {
        job.cancel((CancellationException) null);
    }
}
