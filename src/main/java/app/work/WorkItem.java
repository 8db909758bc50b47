package app.work;

import androidx.work.WorkRequest;

/** A unit of background work handed to AppCompatUtils.enqueue (WorkManager's WorkRequest). */
public class WorkItem {
    public final WorkRequest request;

    public WorkItem(WorkRequest request) {
        this.request = request;
    }
}
