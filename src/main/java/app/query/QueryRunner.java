package app.query;

import app.database.DatabaseHolder;
import app.plan.PlanViewHelper;

import kotlin.jvm.functions.Function1;

/** Runs a query on a holder's database and maps the first row; null when there is none. */
public final class QueryRunner {
    private QueryRunner() {
    }

    public static Object queryFirst(DatabaseHolder holder, String sql, String[] args, Function1 mapper) {
        return PlanViewHelper.queryOne(holder, sql, args, mapper);
    }
}
