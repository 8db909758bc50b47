package nav;

import android.app.Activity;
import com.ou.zhika.managers.plan.Plan;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** The plan screen opener and Kotlin's listOf under the name that the plan day screens call. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void openCreatePlan(Activity activity, Plan plan) {
        app.ui.text.AppUtilsKt.openCreatePlan(activity, plan);
    }

    /** A list of the one item. */
    public static <T> List<T> singletonListOf(T item) {
        return CollectionsKt.listOf(item);
    }
}
