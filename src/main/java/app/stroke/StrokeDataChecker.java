/*
 * Describes the stroke resource database to the shared database interfaces. Its file path comes
 * from the preferences holder for DataType.stroke, opening goes through AppUtils.openDatabase, and
 * isValid checks that a file at a given path holds stroke data. The file is reported as neither
 * encrypted nor compressed, and the class exposes a static holder that AppHelper.wrapLazy builds
 * around ServiceFactory(9).
 */
package app.stroke;

import android.database.sqlite.SQLiteDatabase;

import app.aws.DictationCallbacks;
import app.callback.DataType;
import app.callback.ResDbManager;
import app.callback.ServiceFactory;
import app.core2.AppCompatUtils;
import app.db.access.SimpleDbAccess;
import app.helper.AppHelper;
import app.plan.PlanViewHelper;
import app.ui.util.AppUtils;

import database.DatabaseHolder;
import database.ResourceDatabase;

import text.TextUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeDataChecker implements DatabaseHolder, ResourceDatabase {

    public static final Object lazyInstance;

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final boolean isCompressed() {
        return false;
    }

    @Override
    public final boolean isValid(String atPath) {
        Intrinsics.checkNotNullParameter(atPath, "atPath");
        SimpleDbAccess db = new SimpleDbAccess(atPath);
        DictationCallbacks callback = new DictationCallbacks(4);
        // Reads only the first Strokes row; the file counts as valid when that row yields a string
        // that is non-empty after trimming, so a null result or one that trims to empty gives
        // false.
        String result = (String) PlanViewHelper.queryOne(db, "SELECT item1, item3 FROM  Strokes  LIMIT 1", new String[0], callback);
        if (result != null) {
            String normalized = TextUtils2.trim(result);
            if (normalized != null && normalized.length() > 0) {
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
    public final String[] getTableNames() {
        return null;
    }

    @Override
    public final String getPath() {
        // Read first so the holder class is initialized before the lookup
        Object lazyHolder = ResDbManager.lazyValue;
        DataType dataType = DataType.stroke;
        return AppCompatUtils.getPrefsHolder().getFilePath(dataType);
    }

    static {
        // Runs before the lazyStrokeSource initializer because static initializers run in textual
        // order; declaring that field above this block would copy null.
        lazyInstance = AppHelper.wrapLazy(new ServiceFactory(9));
    }

    /** isValid under the name that ResDbManager.openable calls. */
    public final boolean canOpen(String atPath) {
        return isValid(atPath);
    }

    /** The lazy holder under the name that the startup task reads (set by the static block above). */
    public static final Object lazyStrokeSource = lazyInstance;
}
