/*
 * Builds, at class load, a table from each FontStyle ordinal to a case number: Black 1 through
 * Xinkai 5, in declaration order.
 */
package app.pdf.enums;

public abstract class FontStyleSwitchMap {
    // Case number of each font style, indexed by ordinal.
    public static final int[] fontStyleCases;

    static {
        // Unset slots stay 0. Each assignment is caught on its own, so a missing constant leaves
        // only its own slot at 0.
        int[] cases = new int[FontStyle.values().length];
        try {
            cases[FontStyle.Black.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[FontStyle.Kaiti.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[FontStyle.Songti.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[FontStyle.Yuanti.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[FontStyle.Xinkai.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        fontStyleCases = cases;
    }
}
