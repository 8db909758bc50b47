package database;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHolder;

/** Opens a holder's database file, under the name that the data sources call. */
public final class DatabaseHelper {
    private DatabaseHelper() {
    }

    public static SQLiteDatabase open(DatabaseHolder holder) {
        return app.ui.util.AppUtils.openDatabase(holder);
    }
}
