package dictation.model;

import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;

import app.aws.DictationCallbacks;
import app.callback.DataType;
import app.callback.ResDbManager;
import app.callback.WikiSnapshotHolder;
import app.core2.AppCompatUtils;
import app.db.access.SimpleDbAccess;
import app.plan.PlanViewHelper;
import app.ui.util.AppUtils;
import delegate.LazyFactory;
import text.TextUtils2;
import threading.LazyMode;

import database.DatabaseConfig;
import database.DatabaseHolder;

public final class DictationDataSource implements DatabaseHolder, DatabaseConfig {
    public static final Object lock$delegate;

    static {
        LazyMode[] modes = LazyMode.$VALUES;
        lock$delegate = LazyFactory.lazy(new WikiSnapshotHolder(25));
    }

    /**
     * The database is opened writable and without write-ahead logging.
     */
    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final boolean isWriteAheadEnabled() {
        return false;
    }

    /**
     * Data counts as valid only when the first item1 value in Dictation is non-blank after
     * trimming. An empty table or a null value gives false, and only one row is examined.
     */
    @Override
    public final boolean hasValidData(String path) {
        // A null path throws here before any database is opened.
        Intrinsics.checkNotNullParameter(path, "atPath");
        SimpleDbAccess dbAccess = new SimpleDbAccess(path);
        DictationCallbacks callbacks = new DictationCallbacks(24);
        String value = (String) PlanViewHelper.queryOne(dbAccess, "SELECT item1 FROM  Dictation  LIMIT 1", new String[0], callbacks);
        if (value != null) {
            String str = TextUtils2.trim(value);
            if (str != null && str.length() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final SQLiteDatabase openDatabase() {
        return AppUtils.openDatabase(this);
    }

    /**
     * No other databases are attached.
     */
    @Override
    public final String[] getAttachDbPaths() {
        return null;
    }

    /**
     * The path comes from the prefs holder entry for DataType.dictation.
     */
    @Override
    public final String getDbPath() {
        Object lv = ResDbManager.lazyValue;
        return AppCompatUtils.getPrefsHolder().getPath(DataType.dictation);
    }
}
