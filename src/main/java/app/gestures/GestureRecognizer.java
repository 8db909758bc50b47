package app.gestures;

import app.coverage.CoverageProbes;
import app.handler.GestureConnection;

/**
 * A recognizer of one gesture. The gesture delegate (GestureConnection) that holds it is set in
 * delegate when it is added, and enabled follows the delegate's active flag.
 */
public class GestureRecognizer {
    public static final int STATE_POSSIBLE = 0;
    public static final int STATE_BEGAN = 1;
    public static final int STATE_CHANGED = 2;

    public static transient boolean[] $jacocoData;

    public GestureConnection delegate;
    public boolean enabled = true;
    public int state = STATE_POSSIBLE;

    // Coverage probes of the recognizer methods, fetched once and cached like the delegate's.
    public static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = CoverageProbes.get(
                    "app/gestures/GestureRecognizer",
                    45,
                    "app/gestures/GestureRecognizer".hashCode()
            );
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }

    // A gesture is in progress from the moment it begins until it ends, fails or is cancelled.
    public boolean inProgress() {
        return state == STATE_BEGAN || state == STATE_CHANGED;
    }

    // Drops any gesture under way, so the recognizer waits for a new one.
    public void reset() {
        state = STATE_POSSIBLE;
    }
}
