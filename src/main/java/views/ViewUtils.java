/*
 * Two static pass-throughs with no state: a child-view lookup by id through ViewBindings, and the
 * card-maker start, which hands its seven arguments unchanged to app.util5.AppUtils.
 */
package views;

import android.content.Context;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;

/** ViewBindings.findChildViewById and the app's startMakeCardActivity under the name that the code calls. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * index is a boxed Integer, so null passes through; the callee decides what mode and defaults
     * select.
     */
    public static void startMakeCardActivity(Context context, String text, int mode, Integer index, Plan plan, DayOf dayOf, int defaults) {
        app.util5.AppUtils.startMakeCardActivity(context, text, mode, index, plan, dayOf, defaults);
    }
}
