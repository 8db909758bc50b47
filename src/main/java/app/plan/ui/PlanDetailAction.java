/*
 * Runs one of three plan-detail actions against the stored PlanDetailActivity, chosen by the kind
 * given at construction. Kind 0 runs a DispatchRunnable once under a fixed key, and kind 1 opens
 * the activity's confirm dialog with an empty string. Any other kind opens a confirm dialog that
 * carries the plan's title. Each branch returns Unit.
 */
package app.plan.ui;

import kotlin.jvm.internal.Intrinsics;

import app.core2.AppCompatUtils;
import app.dictation.DispatchRunnable;
import app.edge.OneTimeRunner;
import app.pinyin.ActionHandler;
import ui.AppUtils;

import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.PlanDetailActivity;

public final class PlanDetailAction implements V6.a_2 {
    public final int kind;
    public final PlanDetailActivity activity;

    public PlanDetailAction(PlanDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        PlanDetailActivity planDetailActivity = activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int i = PlanDetailActivity.DEFAULT_INDEX;
                Object runner = OneTimeRunner.instance;
                AppUtils.getOneTimeRunner().runOnce(new DispatchRunnable(7, planDetailActivity), "PlanDetailMoreMenuTip011");
                return unit;
            }
            case 1: {
                int i = PlanDetailActivity.DEFAULT_INDEX;
                planDetailActivity.showConfirmDialog("");
                return unit;
            }
            default: {
                Plan plan = planDetailActivity.plan;
                // Nothing is shown without a plan. The dialog gets two string resources, the plan
                // title, the activity's maxPieces value and, as its callback, an ActionHandler of
                // kind 4 bound to the plan.
                if (plan != null) {
                    String string = planDetailActivity.getString(2131886929);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String str = plan.title;
                    String string2 = planDetailActivity.getString(2131886925);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppCompatUtils.showConfirmDialog(string, null, str, null, string2, null, null, null, planDetailActivity.maxPieces, true, planDetailActivity, new ActionHandler(planDetailActivity, 4, plan), 234);
                }
                return unit;
            }
        }
    }
}
