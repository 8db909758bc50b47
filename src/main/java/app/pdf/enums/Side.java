/*
 * Two-value enum for left and right, with its entries list built at class load.
 */
package app.pdf.enums;

import kotlin.enums.EnumEntries;

public enum Side {
    Left,
    Right;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
