package main;

import com.ou.zhika.root.RootActivity;

/**
 * Ends the root screen's "press back again to leave" window: the back press count starts over.
 */
public final class BackPressListener implements Runnable {

    public final RootActivity activity;
    public final int kind;

    public BackPressListener(RootActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.backPressCount = 0;
    }
}
