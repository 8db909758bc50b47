package app.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * A SQLite database file the app opens: its path, the files attached to it, whether it is opened
 * for writing and whether it is created when missing.
 */
public interface DatabaseHolder {
    String getDatabasePath();

    /** Files attached to the main one when it is opened; null for none. */
    String[] getAttachedPaths();

    boolean isWritable();

    boolean isCreateNeeded();

    SQLiteDatabase getDatabase();

    /** The database file, under the name that PlanViewHelper.releaseResources reads. */
    default String getSessionId() {
        return getDatabasePath();
    }

    /** The attached database files, under the name that PlanViewHelper.releaseResources reads. */
    default String[] getSessionIds() {
        return getAttachedPaths();
    }
}
