package app.db;

import app.database.DatabaseHolder;
import app.plan.PlanViewHelper;

/** The SQL update helper of PlanViewHelper under the name that the startup services call. */
public final class SqlHelper {
    private SqlHelper() {
    }

    public static boolean execSql(DatabaseHolder holder, String sql, Object[] params) {
        return PlanViewHelper.executeUpdate(holder, sql, params);
    }
}
