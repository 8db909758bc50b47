package E4;

import app.db.PlanSummary;
import app.plan.PlanViewHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.SavePlansActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog button action of the plan screens, chosen by kind. Kind 6: the confirm button of the
 * "switch plan" dialog of SavePlansActivity (target) for a saved plan (arg, a PlanSummary): the
 * plan is loaded, handed to the screen's selectedCallback, and the screen closes.
 */
public final class e_2 implements Function1<MaterialDialog, Unit> {
    public final Object target;
    public final int kind;
    public final Object arg;

    public e_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        if (kind == 6) {
            SavePlansActivity activity = (SavePlansActivity) target;
            PlanSummary summary = (PlanSummary) arg;
            Plan plan = summary.planId != null ? PlanViewHelper.loadPlan(summary.planId) : null;
            // A plan deleted meanwhile loads as null: nothing is handed on, the screen stays.
            if (plan != null) {
                Function1 callback = activity.selectedCallback;
                if (callback != null) {
                    callback.invoke(plan);
                }
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
