package app.database;

import android.content.Context;

import androidx.recyclerview.widget.N0;

public final class DatabaseConfig {

	/**
	 * All fields are final and set only by the constructor.
	 */
	public final Context context;

	public final String name;

	public final N0 callback;

	public final boolean enabled;

	public DatabaseConfig(Context context, String name, N0 callback, boolean enabled) {
		this.context = context;
		this.name = name;
		this.callback = callback;
		this.enabled = enabled;
	}
}
