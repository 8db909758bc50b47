package C0;

import java.util.ArrayList;
import java.util.List;

import app.work.WorkItem;

/**
 * The work of one enqueue call (WorkManager's WorkContinuationImpl): l holds the ids of the
 * requests, n is set once they were handed to WorkManager.
 */
public final class f {
    public static final String o = "WorkContinuationImpl";

    public final n_2 workManager;
    public final List<WorkItem> work;
    public final List<String> l = new ArrayList<>();
    public boolean n;

    public f(n_2 workManager, List<WorkItem> work) {
        this.workManager = workManager;
        this.work = work;
        for (WorkItem item : work) {
            l.add(item.request.getStringId());
        }
    }
}
