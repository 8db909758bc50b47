/*
 * Describes a database at one path for code that works with DatabaseHolder. It reports no attached
 * paths, reports itself as neither writable nor needing creation, and opens the database by
 * passing itself to AppUtils.openDatabase. Equality and hashing depend on dbPath alone, so two
 * instances with the same path match as map keys.
 */
package app.db.access;

import app.lang.Checks;
import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHolder;
import app.ui.util.AppUtils;

import java.util.Arrays;

public final class SimpleDbAccess implements DatabaseHolder {
    public final String dbPath;

    public SimpleDbAccess(String string) {
        this.dbPath = string;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl;
        block3: {
            block2: {
                if (this == object) break block2;
                // Equal when it is the same object, or another SimpleDbAccess whose path
                // Checks.areEqual accepts.
                if (object instanceof SimpleDbAccess && Checks.areEqual(this.dbPath, ((SimpleDbAccess) object).dbPath)) break block2;
                bl = false;
                break block3;
            }
            bl = true;
        }
        return bl;
    }

    @Override
    public final String[] getAttachedPaths() {
        return null;
    }

    @Override
    public final String getDatabasePath() {
        return this.dbPath;
    }

    @Override
    public final int hashCode() {
        String string = this.dbPath;
        int n = string == null ? 0 : string.hashCode();
        // The hash is the path's hash times 31, or 0 for a null path. For example, a path hashing
        // to 2 gives 62.
        return n * 31;
    }

    @Override
    public final boolean isWritable() {
        return false;
    }

    @Override
    public final boolean isCreateNeeded() {
        return false;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return AppUtils.openDatabase(this);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SimpleDbAccess(dbPath=");
        stringBuilder.append(this.dbPath);
        stringBuilder.append(", attachDbPaths=");
        // Attached paths always print as null, which agrees with getAttachedPaths.
        stringBuilder.append(Arrays.toString((Object[]) null));
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
