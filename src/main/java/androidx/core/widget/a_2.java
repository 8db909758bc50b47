package androidx.core.widget;

/**
 * The scroller of AndroidX's AutoScrollHelper under the obfuscated name: e the start time, f_2 the
 * time of the last delta, g the stop time and i the ramp-down time (ms), h the value at stop, d
 * the target velocity; a(time) is the ramp value at that time.
 */
public abstract class a_2 {
    public long e;
    public long f_2;
    public long g;
    public int i;
    public float h;
    public float d;

    public abstract float a(long time);
}
