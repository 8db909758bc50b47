package source;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHolder;

/**
 * A database file the app opens, with the holder's members under the names that some sources
 * implement: isEnabled (created when missing), openDatabase and getTableNames (the attached
 * files).
 */
public interface DatabaseSource extends DatabaseHolder {
    boolean isEnabled();

    SQLiteDatabase openDatabase();

    String[] getTableNames();

    @Override
    default boolean isCreateNeeded() {
        return isEnabled();
    }

    @Override
    default SQLiteDatabase getDatabase() {
        return openDatabase();
    }

    @Override
    default String[] getAttachedPaths() {
        return getTableNames();
    }
}
