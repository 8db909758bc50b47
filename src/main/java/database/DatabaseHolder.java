package database;

/**
 * A database file the app opens, with the holder's members under the names that the resource
 * databases implement: isEncrypted (opened for writing), isCompressed (created when missing),
 * getTableNames (the attached files) and getPath (the file).
 */
public interface DatabaseHolder extends app.database.DatabaseHolder {
    boolean isEncrypted();

    boolean isCompressed();

    String[] getTableNames();

    String getPath();

    @Override
    default boolean isWritable() {
        return isEncrypted();
    }

    @Override
    default boolean isCreateNeeded() {
        return isCompressed();
    }

    @Override
    default String[] getAttachedPaths() {
        return getTableNames();
    }

    @Override
    default String getDatabasePath() {
        return getPath();
    }
}
