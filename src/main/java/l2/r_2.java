package l2;

import android.animation.ValueAnimator;

/**
 * Material's linear indeterminate disjoint animator delegate as the copied animator listener
 * (AnimatorCallbacks kind 9) reads it: d the animator, f the spec, g the colour index, h whether
 * the colours changed, j whether an end was requested after the current cycle, k the completion
 * callback. Material keeps these private and runs its own listener.
 */
public class r_2 {
    public ValueAnimator d;
    public IndicatorColors f = new IndicatorColors();
    public int g;
    public boolean h;
    public boolean j;
    public CompleteCallback k;
}
