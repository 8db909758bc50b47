package helpers;

import android.widget.TextView;
import app.database.DatabaseHolder;
import app.plan.PlanViewHelper;
import kotlin.jvm.functions.Function1;

/** The app's database and label helpers under the invented name that the code calls. */
public final class AppHelpers {
    private AppHelpers() {
    }

    public static boolean execute(DatabaseHolder database, String sql, Object[] params) {
        return PlanViewHelper.executeUpdate(database, sql, params);
    }

    public static void prepareLabel(TextView label) {
        PlanViewHelper.applyTextColor(label);
    }

    public static Object querySingle(DatabaseHolder database, String sql, String[] args, Function1 mapper) {
        return PlanViewHelper.queryOne(database, sql, args, mapper);
    }
}
