package app.workdb;

import android.content.ContentValues;

/** One row of a WorkManager table: the table and the row's values. */
public final class WorkEntry {
    public final String table;
    public final ContentValues values;

    public WorkEntry(String table, ContentValues values) {
        this.table = table;
        this.values = values;
    }
}
