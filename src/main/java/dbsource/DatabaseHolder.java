/*
 * Maps app.database.DatabaseHolder's members onto the names that implementers provide. Each
 * default method forwards to one abstract method, so an implementer writes only the five
 * short-named ones.
 */
package dbsource;

import android.database.sqlite.SQLiteDatabase;

/** app.database.DatabaseHolder under the member names that the English entry source implements. */
public interface DatabaseHolder extends app.database.DatabaseHolder {
    boolean isBundled();

    boolean isEncrypted();

    String[] tableNames();

    String databasePath();

    SQLiteDatabase openDatabase();

    @Override
    default boolean isWritable() {
        return isBundled();
    }

    @Override
    default boolean isCreateNeeded() {
        // Whether the file must be created is answered by isEncrypted.
        return isEncrypted();
    }

    @Override
    default String[] getAttachedPaths() {
        return tableNames();
    }

    @Override
    default String getDatabasePath() {
        return databasePath();
    }

    @Override
    default SQLiteDatabase getDatabase() {
        return openDatabase();
    }
}
