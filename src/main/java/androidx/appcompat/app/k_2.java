package androidx.appcompat.app;

import android.content.Context;

/**
 * The usage-statistics SDK's delayed start-up task (UiUpdateTask kind 10 posts it 5 to 6 seconds
 * late). That SDK is not served, so this build sends no statistics and the task has nothing to do.
 */
public class k_2 implements Runnable {
    public final Context context;
    public final int kind;

    public k_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
