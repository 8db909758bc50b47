/*
 * Holds a single LinearInterpolator that callers can share rather than creating their own.
 */
package anim;

import android.view.animation.LinearInterpolator;

/** Shared interpolators. */
public final class Interpolators {
    private Interpolators() {
    }

    public static final LinearInterpolator LINEAR = new LinearInterpolator();
}
