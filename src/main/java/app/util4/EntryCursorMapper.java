/*
 * Maps a database cursor row to the string in its item3 column. Every mode reads the same column
 * after rejecting a null cursor, so the mode and source fields do not change the result.
 */
package app.util4;

import app.settings.AppUtilsKt;

import checks.NullChecks;

import functions.ActivityCallback;

import android.database.Cursor;

public final class EntryCursorMapper implements ActivityCallback {
    public final int mode;
    public final EntrySource source;

    public EntryCursorMapper(EntrySource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        // The argument is cast before the null check, so a non-Cursor value throws
        // ClassCastException.
        Cursor cursor = (Cursor) value;
        switch (mode) {
        case 0:
            NullChecks.checkNotNullParameter(cursor, "it");
            value = AppUtilsKt.getStringColumn(cursor, "item3");
            break;
        case 1:
            NullChecks.checkNotNullParameter(cursor, "it");
            value = AppUtilsKt.getStringColumn(cursor, "item3");
            break;
        default:
            NullChecks.checkNotNullParameter(cursor, "it");
            value = AppUtilsKt.getStringColumn(cursor, "item3");
        }

        return value;
    }
}
