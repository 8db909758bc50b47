/*
 * Describes the dictation database as a read-only source for the app's database layer. It reports
 * that it is not writable, needs no creation and has no attached databases. Its path comes from
 * the prefs holder for the dictation data type, and opening goes through AppUtils with this
 * source. A candidate file counts as valid only when the first item1 value in its Dictation table
 * is non-blank.
 */
package dictation.model;

import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;

import app.aws.DictationCallbacks;
import app.callback.DataType;
import app.callback.ResDbManager;
import app.callback.ServiceFactory;
import app.core2.AppCompatUtils;
import app.db.access.SimpleDbAccess;
import app.plan.PlanViewHelper;
import app.ui.util.AppUtils;
import text.TextUtils2;

import app.database.DatabaseHolder;
import app.database.DatabaseSource;

public final class DictationDataSource implements DatabaseHolder, DatabaseSource {
    /**
     * Built lazily from ServiceFactory(25) through kotlin lazy, which by default creates the value
     * once under synchronization.
     */
    public static final Object lock$delegate;

    static {
        kotlin.LazyThreadSafetyMode[] modes = kotlin.LazyThreadSafetyMode.values();
        lock$delegate = kotlin.LazyKt.lazy(new ServiceFactory(25));
    }

    /** The lazy holder under the name the callers use. */
    public static final Object lock = lock$delegate;

    @Override
    public final boolean isWritable() {
        return false;
    }

    @Override
    public final boolean isCreateNeeded() {
        return false;
    }

    @Override
    public final boolean isValid(String path) {
        // A null path throws here, before any query runs.
        Intrinsics.checkNotNullParameter(path, "atPath");
        SimpleDbAccess dbAccess = new SimpleDbAccess(path);
        DictationCallbacks callbacks = new DictationCallbacks(24);
        // The query reads at most one row, and a null result rejects the path.
        String value = (String) PlanViewHelper.queryOne(dbAccess, "SELECT item1 FROM  Dictation  LIMIT 1", new String[0], callbacks);
        if (value != null) {
            String str = TextUtils2.trim(value);
            // The value is trimmed first, so text that trims to nothing is rejected the same as a
            // missing one.
            if (str != null && str.length() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return AppUtils.openDatabase(this);
    }

    @Override
    public final String[] getAttachedPaths() {
        // Null rather than an empty array means nothing else is attached.
        return null;
    }

    @Override
    public final String getDatabasePath() {
        Object lv = ResDbManager.lazyValue;
        // The location comes from the prefs holder keyed by DataType.dictation, not from a fixed
        // path.
        return AppCompatUtils.getPrefsHolder().resolvePath(DataType.dictation);
    }
}
