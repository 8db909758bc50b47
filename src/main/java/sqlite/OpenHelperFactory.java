package sqlite;

import app.database.DatabaseConfig;
import app.database.SqlDatabase;

/** Opens the database that a configuration names. */
public interface OpenHelperFactory {
    SqlDatabase createWithParams(DatabaseConfig config);
}
