/*
 * Closeable database handle that exposes its underlying SupportSQLiteDatabase connection and lets
 * callers toggle write-ahead logging.
 */
package app.database;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface SqlDatabase extends Closeable {
	void setWriteAheadLoggingEnabled(boolean enabled);

	SupportSQLiteDatabase getConnection();
}
