package l2;

/** A progress indicator's spec as the copied delegates read it: c the indicator colours. */
public class IndicatorColors {
    public int[] c = new int[0];
}
