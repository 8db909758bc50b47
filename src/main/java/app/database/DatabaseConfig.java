/*
 * Immutable bundle of what an SQLite open helper needs: a context, the database name, its
 * lifecycle callback and an enabled flag, all fixed at construction.
 */
package app.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfig {

	public final Context context;

	public final String name;

	public final SupportSQLiteOpenHelper.Callback callback;

	public final boolean enabled;

	public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean enabled) {
		this.context = context;
		this.name = name;
		this.callback = callback;
		this.enabled = enabled;
	}
}
