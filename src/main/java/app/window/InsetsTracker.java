package app.window;

import android.app.Activity;

/** Follows where the visible part of an activity's window starts: visibleTop, in pixels. */
public final class InsetsTracker {
    public final Activity activity;
    public int visibleTop;

    public InsetsTracker(Activity activity) {
        this.activity = activity;
    }
}
