package app.database;

import java.io.Closeable;

import sql.SqlConnection;

/**
 * Being Closeable, it can be released with try-with-resources.
 */
public interface SqlDatabase extends Closeable {
	void setWriteAheadLoggingEnabled(boolean enabled);

	SqlConnection getConnection();
}
