/*
 * Implements DbAccess for the user data database: it reports the path from DataPaths and no
 * attached databases, always allows create and write, and opens through AppUtils. Static helpers
 * turn the cursor's current row into a DbPlan or DbBox by column name and delete a plan's Learn
 * rows. A lazily wrapped value is built once at class load and exposed under three names.
 */
package app.db;

import app.db.access.DbAccess;
import app.helper.AppHelper;
import app.dictation4.ObjectFactory;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.ui.util.AppUtils;
import app.util2.DataPaths;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DbTable implements DbAccess {
    public static final Object lazyValue;

    @Override
    public final String[] getAttachedPaths() {
        return null;
    }

    @Override
    public final String getDatabasePath() {
        return DataPaths.getUserDataPath();
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return AppUtils.openDatabase(this);
    }

    @Override
    public final boolean isCreateNeeded() {
        return true;
    }

    @Override
    public final boolean isWritable() {
        return true;
    }

    /**
     * Reads only the columns of the cursor's current row and never moves the cursor, so the caller
     * must position it and advance it between calls.
     */
    public static DbPlan readDbPlan(Cursor c) {
        DbPlan dBPlan = new DbPlan();
        dBPlan.planId = AppUtilsKt.getIntColumn(c, "planId");
        dBPlan.planName = AppUtilsKt.getDecodedString(c, "planName");
        dBPlan.bookId = AppUtilsKt.getIntColumn(c, "bookId");
        dBPlan.countPerDay = AppUtilsKt.getIntColumn(c, "countPerDay");
        dBPlan.startDate = AppUtilsKt.getDateColumn(c, "startDate");
        dBPlan.distances = AppUtilsKt.getDecodedString(c, "distances");
        dBPlan.process = AppUtilsKt.getIntColumn(c, "process");
        return dBPlan;
    }

    public static DbBox readDbBox(Cursor cursor) {
        DbBox box = new DbBox();
        box.planId = AppUtilsKt.getIntColumn(cursor, "planId");
        box.num = AppUtilsKt.getIntColumn(cursor, "num");
        box.distance = AppUtilsKt.getIntColumn(cursor, "distance");
        box.pieceNo = AppUtilsKt.getIntColumn(cursor, "pieceNo");
        return box;
    }

    public static void deleteLearnsByPlan(DbTable table, int args) {
        // The plan id is bound to the ? placeholder rather than spliced into the SQL text; every
        // Learn row with that planId is removed, and nothing is removed if there are none.
        PlanViewHelper.executeUpdate(table, "DELETE FROM Learn  WHERE planId = ? ", new Object[]{args});
    }

    static {
        lazyValue = AppHelper.wrapLazy(new ObjectFactory(9));
    }

    /** The lazy holder under the names the callers use. */
    public static final Object instance = lazyValue;
    /**
     * These copies are taken after the static block above has run, because static initializers
     * execute in textual order; declared above that block, they would hold null.
     */
    public static final Object INSTANCE = lazyValue;

    public static void clearPlanLearns(DbTable table, int args) {
        deleteLearnsByPlan(table, args);
    }

    public static void resetPlan(DbTable table, int args) {
        deleteLearnsByPlan(table, args);
    }
}
