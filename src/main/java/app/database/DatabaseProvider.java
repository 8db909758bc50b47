package app.database;

/** How a database file is opened, and whether a file at a path holds its data. */
public interface DatabaseProvider {
    boolean isReadOnly();

    boolean isEncrypted();

    boolean isValidDatabase(String atPath);
}
