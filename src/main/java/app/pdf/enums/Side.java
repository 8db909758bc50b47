package app.pdf.enums;

import app.enums.EnumEntries;

/**
 * entries is built from values(), so Left comes before Right.
 */
public enum Side {
    Left,
    Right;

    private static final EnumEntries entries = app.ui.text.AppUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
