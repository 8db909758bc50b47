package app.sql;

import app.database.DatabaseHolder;
import app.plan.PlanViewHelper;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/** The row query of PlanViewHelper under the name that the favorites screen calls. */
public final class QueryUtils {
    private QueryUtils() {
    }

    /** Each row of the query mapped by mapper, or null when there is no database. */
    public static <T> ArrayList<T> queryList(DatabaseHolder db, String sql, String[] args, Function1 mapper) {
        return (ArrayList<T>) PlanViewHelper.queryList(db, sql, args, mapper);
    }
}
