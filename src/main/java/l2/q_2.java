package l2;

/**
 * Material's linear indeterminate contiguous animator delegate as the copied animator listener
 * (AnimatorCallbacks kind 8) reads it: f the spec, g the colour index, h whether the colours
 * changed. Material keeps these private and runs its own listener.
 */
public class q_2 {
    public IndicatorColors f = new IndicatorColors();
    public int g;
    public boolean h;
}
