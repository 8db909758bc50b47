/*
 * Turns cursor rows into DictationDetail and DictationHistory objects. Through DbAccess it also
 * reports how its database is reached: writable, created when needed, stored at the user data path
 * and with no attached paths. The static lazy holder is built once when the class loads, and
 * INSTANCE refers to that same object.
 */
package app.dictation3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.callback.ServiceFactory;
import common.CommonUtils;
import data.DataUtils;
import app.db.access.DbAccess;
import helper.AppHelper;
import app.settings.AppUtilsKt;

public final class DictationTable implements DbAccess {
    public static final Object instance;

    static {
        instance = AppHelper.wrapLazy(new ServiceFactory(27));
    }

    /** The lazy holder under the name the detail screen reads. */
    public static final Object INSTANCE = instance;

    /**
     * Reads the cursor's current row by column name, so the caller must move the cursor onto a row
     * first. The image column fills imageData, and both text columns go through the decoding
     * reader.
     */
    public static DictationDetail detailFromCursor(Cursor c) {
        DictationDetail detail = new DictationDetail();
        detail.id = AppUtilsKt.getIntColumn(c, "id");
        detail.hid = AppUtilsKt.getIntColumn(c, "hid");

        detail.text = AppUtilsKt.getDecodedString(c, "text");
        detail.imageData = AppUtilsKt.getBlobColumn(c, "image");
        detail.textScan = AppUtilsKt.getDecodedString(c, "textScan");

        detail.result = AppUtilsKt.getIntColumn(c, "result");

        return detail;
    }

    /**
     * Reads the current row: time comes back as a Date, and correctRate comes back as decoded
     * text, not as a number.
     */
    public static DictationHistory historyFromCursor(Cursor c) {
        DictationHistory history = new DictationHistory();
        history.hid = null;
        history.time = null;
        history.texts = null;
        history.questionCount = null;
        history.correctCount = null;
        history.wrongCount = null;
        history.correctRate = null;

        history.hid = AppUtilsKt.getIntColumn(c, "hid");
        history.time = AppUtilsKt.getDateColumn(c, "time");
        history.texts = AppUtilsKt.getDecodedString(c, "texts");
        history.questionCount = AppUtilsKt.getIntColumn(c, "questionCount");
        history.correctCount = AppUtilsKt.getIntColumn(c, "correctCount");
        history.wrongCount = AppUtilsKt.getIntColumn(c, "wrongCount");
        history.correctRate = AppUtilsKt.getDecodedString(c, "correctRate");
        return history;
    }

    @Override
    public boolean isWritable() {
        return true;
    }

    @Override
    public boolean isCreateNeeded() {
        return true;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        // The opener receives this object, which carries the flags and path defined in this class.
        return DataUtils.openDatabase(this);
    }

    @Override
    public String[] getAttachedPaths() {
        return null;
    }

    @Override
    public String getDatabasePath() {
        return CommonUtils.getUserDataPath();
    }
}
