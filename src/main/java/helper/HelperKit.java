package helper;

import android.widget.TextView;
import app.database.DatabaseHolder;
import app.edge.PermissionHelper;
import app.edge.VibrationHelper;
import app.plan.PlanViewHelper;
import kotlin.jvm.functions.Function1;

/** Small helpers of the card views (tap vibration, text colour, one-row queries) under the name that they call. */
public final class HelperKit {
    private HelperKit() {
    }

    /** A short vibration for a tap. */
    public static void notifyTap() {
        VibrationHelper.vibrate();
    }

    /** Applies the card text colour to the label. */
    public static void adjustText(TextView label) {
        PlanViewHelper.applyTextColor(label);
    }

    /** The first row of the query mapped by mapper, or null. */
    public static Object queryFirst(DatabaseHolder holder, String sql, String[] args, Function1 mapper) {
        return PlanViewHelper.queryOne(holder, sql, args, mapper);
    }

    /** The shared PermissionHelper. */
    public static PermissionHelper feedback() {
        return (PermissionHelper) ((kotlin.Lazy) PermissionHelper.instance).getValue();
    }
}
