package data;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHolder;

/** Opening an app database file, under the name that the dictation table calls. */
public final class DataUtils {
    private DataUtils() {
    }

    /** Opens the holder's database file with its attached files; null when it has no path. */
    public static SQLiteDatabase openDatabase(DatabaseHolder holder) {
        return app.ui.util.AppUtils.openDatabase(holder);
    }

    /** The shared consumable purchaser, under the name that the member screen calls. */
    public static app.purchase.ConsumablePurchaser getConsumablePurchaser() {
        return (app.purchase.ConsumablePurchaser) ((kotlin.Lazy) app.purchase.ConsumablePurchaser.lock).getValue();
    }
}
