package app.plan.actions;

import android.support.v4.media.session.SessionHolder;

import app.helper.AppHelper;
import app.plan.ui.CreatePlanTask;

import com.ou.zhika.root.plan.CreatePlanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirmation to save over an existing plan: the plan is rebuilt under its own id, which resets
 * that plan's stored data, and is then saved the same way as a new plan.
 */
public final class PlanDialogCallback implements Function0 {
    public final int planId;
    public final int kind;
    public final CreatePlanActivity activity;

    public PlanDialogCallback(int planId, int kind, CreatePlanActivity activity) {
        this.planId = planId;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.buildPlan(planId);
        AppHelper.showMessage(activity, activity.getString(2131886873));
        SessionHolder.runBoth(new CreatePlanTask(activity, 1), new CreatePlanTask(activity, 0));
        return Unit.INSTANCE;
    }
}
