/*
 * Describes the EntryEn database to the database layer: where its file lives, how to open it, and
 * how to tell whether a file at a given path holds usable entries. It reports itself as neither
 * bundled nor encrypted and returns null for its table names.
 */
package app.util4;

import app.aws.DictationCallbacks;

import app.callback.DataType;

import app.callback.ServiceFactory;

import app.db.access.SimpleDbAccess;

import app.helper.AppHelper;

import app.plan.PlanViewHelper;

import app.callback.ResDbManager;
import app.core2.AppCompatUtils;

import app.ui.util.AppUtils;

import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import dbsource.DatabaseHolder;

import dbsource.DatabaseSource;

import text.TextUtils2;

import android.database.sqlite.SQLiteDatabase;

public final class EntrySource implements DatabaseHolder, DatabaseSource {
    public static final Object tableLazy;

    static {
        tableLazy = AppHelper.wrapLazy(new ServiceFactory(19));
    }

    public EntrySource() {
    }

    @Override
    public final boolean isBundled() {
        return false;
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final boolean isValidDatabase(String atPath) {
        // A file counts as valid only if the first EntryEn row has an item3 value that is
        // non-blank after trimming. A row holding three spaces trims to empty and gives false, as
        // does an empty table.
        NullChecks.checkNotNullParameter(atPath, "atPath");
        SimpleDbAccess access = new SimpleDbAccess(atPath);
        DictationCallbacks mapper = new DictationCallbacks(20);
        String firstEntry = (String) PlanViewHelper.queryOne(access, "SELECT item3 FROM  EntryEn  LIMIT 1", new String[0], mapper);
        boolean valid = false;
        if (firstEntry != null) {
            String trimmed = TextUtils2.trim(firstEntry);
            boolean result = valid;
            if (trimmed != null) {
                result = valid;
                if (trimmed.length() > 0) {
                    result = true;
                }
            }

            return result;
        } else {
            return false;
        }
    }

    @Override
    public final String[] tableNames() {
        return null;
    }

    @Override
    public final String databasePath() {
        // The path is resolved by the resource database manager for the entryEn data type.
        return ResDbManager.getInstance().pathFor(DataType.entryEn);
    }

    @Override
    public final SQLiteDatabase openDatabase() {
        return AppUtils.openDatabase(this);
    }
}
