/*
 * Builds, once at class load, a table from each BorderStyle ordinal to a case number, counting
 * from 1 in declaration order.
 */
package app.pdf.enums;

public abstract class BorderStyleSwitchMap {
    // Case number of each border style, indexed by ordinal.
    public static final int[] borderStyleCases;

    static {
        // Slots start at 0, so an ordinal with no assignment reads as 0, which differs from every
        // real case number.
        int[] cases = new int[BorderStyle.values().length];
        // Each assignment has its own catch. A constant missing at run time throws
        // NoSuchFieldError, which leaves only its own slot at 0 and the rest still filled; for
        // example Pinyin, ordinal 7, gets 8.
        try {
            cases[BorderStyle.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[BorderStyle.Border.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[BorderStyle.Border_plus.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[BorderStyle.Border_plus_x.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[BorderStyle.Border_kou.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[BorderStyle.Border_kou_plus.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[BorderStyle.Border_kou_plus_x.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[BorderStyle.Pinyin.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        borderStyleCases = cases;
    }
}
