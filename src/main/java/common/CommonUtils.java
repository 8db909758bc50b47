/*
 * Static forwards to other helpers: view lookup by id, request parameters, dialog action buttons,
 * preferences, app directories, the lesson repository's database path, the word table, and
 * Kotlin's joinToString and until. Two methods do their own work: saveUnitOrder writes a unit's
 * order row and useAlternateTitle reports the premium check. The class keeps no state; the lazy
 * repository and table are resolved through Lazy.getValue on each call, so the first call creates
 * them.
 */
package common;

import android.content.Context;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import app.core2.AppCompatUtils;
import app.db.DbTable;
import app.db.favorite.LessonRepository;
import app.db.favorite.UnitEntity;
import app.model.StringFormatter;
import app.plan.PlanViewHelper;
import app.quota.LimitGuard;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Library and app helpers (ViewBindings.findChildViewById, Kotlin's until/joinToString, ...) under the name that the code calls. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void addParam(String name, Object value, List params) {
        StringFormatter.addParam(name, value, params);
    }

    public static DialogActionButton getActionButton(MaterialDialog dialog, int which) {
        return app.util2.AppHelper.Companion.getActionButton(dialog, which);
    }

    public static String getCommonPref(Context context, String key) {
        return app.util5.AppUtils.getCommonPref(context, key);
    }

    public static String getDirectoryPath(int mode, String name) {
        // The mode comes first here but second in getDir; Android creates the directory if it does
        // not exist yet.
        return AppCompatUtils.getAppContext().getDir(name, mode).getPath();
    }

    public static String getUserDataPath() {
        // Resolving the lazy repository may create it on first use.
        return ((LessonRepository) ((Lazy) LessonRepository.instance).getValue()).getDatabasePath();
    }

    public static DbTable getWordDao() {
        return (DbTable) ((Lazy) DbTable.lazyValue).getValue();
    }

    public static String joinWords(Iterable words) {
        // Words are joined by single spaces with no prefix or suffix; limit -1 means no limit, so
        // "..." is never added. Example: ["a", "b"] gives "a b".
        return CollectionsKt.joinToString(words, " ", "", "", -1, "...", null);
    }

    public static IntRange until(int from, int to) {
        // Half-open: until(0, 3) covers 0, 1 and 2; a to not above from gives an empty range.
        return RangesKt.until(from, to);
    }

    /** Stores the unit's order; a unit without id or order is not stored. */
    public static void saveUnitOrder(UnitEntity unit) {
        // Both values are needed for the row; either one null skips the write without an error.
        if (unit.unitId == null || unit.unitOrder == null) {
            return;
        }
        // SQLite's REPLACE deletes a row clashing on a unique or primary key and inserts the new
        // one instead of failing.
        PlanViewHelper.executeUpdate(app.util3.AppUtils.getAppConfig(), "REPLACE INTO UUnitOrder (unitId, unitOrder) VALUES (?, ?)", new Object[]{unit.unitId, unit.unitOrder});
    }

    public static Boolean useAlternateTitle() {
        // The premium check, boxed as a Boolean.
        return Boolean.valueOf(LimitGuard.isPremium());
    }
}
