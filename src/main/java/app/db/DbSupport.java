package app.db;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHolder;
import app.ui.util.AppUtils;

/** Opens the database that a holder describes, with its attached files; null when there is no file. */
public final class DbSupport {
    private DbSupport() {
    }

    public static SQLiteDatabase openDatabase(DatabaseHolder holder) {
        return AppUtils.openDatabase(holder);
    }
}
