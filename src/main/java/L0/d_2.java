/*
 * Copies each work item's request out of a continuation and enqueues them all as one batch on the
 * WorkManager for the application context. It then marks the continuation as handed over.
 */
package L0;

import java.util.ArrayList;
import java.util.List;

import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import C0.f;
import app.core2.AppCompatUtils;
import app.work.WorkItem;

/** Hands the requests of a continuation to the served WorkManager (WorkManager's EnqueueRunnable). */
public final class d_2 implements Runnable {
    public final f continuation;

    public d_2(f continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        List<WorkRequest> requests = new ArrayList<>();
        for (WorkItem item : continuation.work) {
            requests.add(item.request);
        }
        WorkManager.getInstance(AppCompatUtils.getAppContext()).enqueue(requests);
        // Set only after enqueue returns, so if enqueue throws, n stays false.
        continuation.n = true;
    }
}
