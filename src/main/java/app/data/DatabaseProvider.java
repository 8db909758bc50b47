package app.data;

import app.db.Database;

import kotlin.Lazy;

/**
 * Access to the shared sound cache database.
 */
public final class DatabaseProvider {

    private DatabaseProvider() {
    }

    public static Database getInstance() {
        return (Database) ((Lazy) Database.lock).getValue();
    }
}
