package app.plan;

import app.pdf.enums.BorderStyle;

/**
 * Case numbers of the box frame styles that carry guide lines, indexed by BorderStyle ordinal:
 * 1 plus, 2 plus and X, 3 inner square, 4 inner square and plus, 5 all three; 0 for the others.
 */
public final class BorderStyleMappings {
    public static final int[] SWITCH_MAP = new int[BorderStyle.values().length];

    static {
        SWITCH_MAP[BorderStyle.Border_plus.ordinal()] = 1;
        SWITCH_MAP[BorderStyle.Border_plus_x.ordinal()] = 2;
        SWITCH_MAP[BorderStyle.Border_kou.ordinal()] = 3;
        SWITCH_MAP[BorderStyle.Border_kou_plus.ordinal()] = 4;
        SWITCH_MAP[BorderStyle.Border_kou_plus_x.ordinal()] = 5;
    }
}
