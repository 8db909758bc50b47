package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import app.core2.AppCompatUtils;
import app.database.DatabaseHolder;
import app.helper.AppHelper;
import app.settings.AppUtilsKt;
import app.startup2.ObjectFactory;

/**
 * The cache of downloaded pronunciations, Document/SoundCache/Sound.sqlite. Table Sound: item0 id,
 * item1 language and item2 title (each stored behind a two-character random prefix, see
 * AppUtilsKt.addRandomPrefix), item3 the audio bytes.
 */
public final class Database implements DatabaseHolder {

    /** Built by ObjectFactory kind 8, which also creates the Sound table. */
    public static final Object lock = AppHelper.wrapLazy(new ObjectFactory(8));

    @Override
    public final String getDatabasePath() {
        String directoryPath = AppCompatUtils.getAppContext().getDir("Document", 0).getPath() + "/" + "SoundCache/";
        new File(directoryPath).mkdirs();
        return directoryPath + "Sound.sqlite";
    }

    @Override
    public final String[] getAttachedPaths() {
        return null;
    }

    @Override
    public final boolean isWritable() {
        return true;
    }

    @Override
    public final boolean isCreateNeeded() {
        return true;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        boolean fresh = !new File(getDatabasePath()).exists();
        SQLiteDatabase database = app.ui.util.AppUtils.openDatabase(this);
        // Clearing the cache deletes the file; the new one gets its table again.
        if (fresh && database != null) {
            database.execSQL("CREATE TABLE IF NOT EXISTS \"Sound\"(\"item0\" INTEGER PRIMARY KEY AUTOINCREMENT, \"item1\" TEXT, \"item2\" TEXT, \"item3\" BLOB )");
        }
        return database;
    }

    /** The stored sound for this language and title, or null when none is cached. */
    public final SoundRow querySound(String language, String title) {
        SQLiteDatabase database = getDatabase();
        if (database == null || language == null || title == null) {
            return null;
        }
        Cursor cursor = database.rawQuery("SELECT * FROM Sound WHERE SUBSTR(item1, 3) = ? AND SUBSTR(item2, 3) = ?",
                new String[]{AppUtilsKt.encodeToken(language), AppUtilsKt.encodeToken(title)});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            SoundRow row = new SoundRow();
            row.index = AppUtilsKt.getIntColumn(cursor, "item0");
            row.language = language;
            row.title = title;
            row.data = AppUtilsKt.getBlobColumn(cursor, "item3");
            return row;
        } finally {
            cursor.close();
        }
    }
}
