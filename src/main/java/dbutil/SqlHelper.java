package dbutil;

import app.database.DatabaseHolder;
import app.plan.PlanViewHelper;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/** The SQL query and batch helpers of PlanViewHelper under the name that the book statistics call. */
public final class SqlHelper {
    private SqlHelper() {
    }

    /** The rows of the query, each mapped by mapper. */
    public static ArrayList queryList(DatabaseHolder holder, String sql, String[] args, Function1 mapper) {
        return PlanViewHelper.queryList(holder, sql, args, mapper);
    }

    /** Runs each statement with its arguments. */
    public static void executeBatch(DatabaseHolder holder, String[] sql, Object[][] paramsList) {
        PlanViewHelper.executeBatch(holder, sql, paramsList);
    }
}
