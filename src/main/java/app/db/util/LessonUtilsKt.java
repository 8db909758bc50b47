package app.db.util;

import android.database.Cursor;
import app.settings.AppUtilsKt;

/** The cursor and stored-text helpers of app.settings.AppUtilsKt under the name that the lesson table calls. */
public final class LessonUtilsKt {
    private LessonUtilsKt() {
    }

    public static int getIntColumn(Cursor cursor, String colName) {
        return AppUtilsKt.getIntColumn(cursor, colName);
    }

    public static String getDecodedString(Cursor cursor, String colName) {
        return AppUtilsKt.getDecodedString(cursor, colName);
    }

    /** The text as it is stored: encoded behind a random prefix. */
    public static String encodeString(String text) {
        return AppUtilsKt.addRandomPrefix(text);
    }
}
