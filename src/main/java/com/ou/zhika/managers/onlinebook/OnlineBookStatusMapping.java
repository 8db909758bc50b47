/*
 * Builds a static table that maps each OnlineBook.BookStatus ordinal to a fixed case number, for
 * code that switches on the status: Revoked 1, Rejected 2, Reviewing 3, Normal 4, Deleted 5.
 */
package com.ou.zhika.managers.onlinebook;

public abstract class OnlineBookStatusMapping {
    public static final int[] $SwitchMap$com$ou$zhika$managers$onlinebook$OnlineBook$BookStatus;

    static {
        // The array is sized by the enum's constant count at run time, and any slot not assigned
        // below stays 0.
        int[] statusMap = new int[OnlineBook.BookStatus.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError, which is caught and leaves that slot 0.
        try {
            statusMap[OnlineBook.BookStatus.Revoked.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[OnlineBook.BookStatus.Rejected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[OnlineBook.BookStatus.Reviewing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[OnlineBook.BookStatus.Normal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[OnlineBook.BookStatus.Deleted.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ou$zhika$managers$onlinebook$OnlineBook$BookStatus = statusMap;
    }
}
