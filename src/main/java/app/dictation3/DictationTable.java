package app.dictation3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.callback.ServiceFactory;
import common.CommonUtils;
import app.dictation4.BlobRecord;
import app.dictation4.ScheduleRecord;
import app.db.access.DbAccess;
import helper.AppHelper;
import app.ui.util.AppUtils;
import app.settings.AppUtilsKt;

/**
 * Database access for the dictation tables; the enabled and sync flags are fixed to true.
 */
public final class DictationTable implements DbAccess {
    public static final Object instance;

    static {
        // The shared instance is created lazily from ServiceFactory(27) through
        // AppHelper.wrapLazy.
        instance = AppHelper.wrapLazy(new ServiceFactory(27));
    }

    /**
     * Reads the cursor's current row, so the caller positions the cursor first. Column names must
     * match the table schema exactly.
     */
    public static BlobRecord detailFromCursor(Cursor c) {
        BlobRecord detail = new BlobRecord();
        detail.recordId = AppUtilsKt.getIntColumn(c, "id");
        detail.sequence = AppUtilsKt.getIntColumn(c, "hid");

        // Text columns go through getDecodedString, the image through getBlobColumn.
        detail.title = AppUtilsKt.getDecodedString(c, "text");
        detail.data = AppUtilsKt.getBlobColumn(c, "image");
        detail.path = AppUtilsKt.getDecodedString(c, "textScan");

        detail.version = AppUtilsKt.getIntColumn(c, "result");

        return detail;
    }

    public static ScheduleRecord historyFromCursor(Cursor c) {
        ScheduleRecord history = new ScheduleRecord();
        history.ordinal = null;
        history.lastUpdate = null;
        history.label = null;
        history.total = null;
        history.done = null;
        history.offset = null;
        history.note = null;

        history.ordinal = AppUtilsKt.getIntColumn(c, "hid");
        history.lastUpdate = AppUtilsKt.getDateColumn(c, "time");
        history.label = AppUtilsKt.getDecodedString(c, "texts");
        history.total = AppUtilsKt.getIntColumn(c, "questionCount");
        history.done = AppUtilsKt.getIntColumn(c, "correctCount");
        history.offset = AppUtilsKt.getIntColumn(c, "wrongCount");
        history.note = AppUtilsKt.getDecodedString(c, "correctRate");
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
        return AppUtils.openDatabase(this);
    }

    @Override
    public String[] getAttachedPaths() {
        return null;
    }

    /**
     * The database file lives under the per-user data path.
     */
    @Override
    public String getDatabasePath() {
        return CommonUtils.getUserDataPath();
    }
}
