package plan;

import android.content.Context;
import android.content.SharedPreferences;

import app.core2.AppCompatUtils;
import app.dictation4.ObjectFactory;
import app.helper.AppHelper;

import com.ou.zhika.managers.plan.Plan;

/**
 * The study plan the user follows now. Its id is kept in the "Plan_Settings" preferences under
 * "Current_Plan_Id"; ObjectFactory kind 28 loads the plan with that id when the store is built.
 */
public final class AppConstants {

    public static final Object instance = AppHelper.wrapLazy(new ObjectFactory(28));

    public Integer currentPlanId;
    public Plan currentPlan;

    /** An id of 0 or below means no plan. */
    public final void setCurrentPlanId(int planId) {
        this.currentPlanId = planId > 0 ? Integer.valueOf(planId) : null;
    }

    /** Replaces the current plan (null for none) and stores its id. */
    public final void setCurrentPlan(Plan plan) {
        this.currentPlan = plan;
        this.currentPlanId = plan != null ? plan.planId : null;
        SharedPreferences preferences = AppCompatUtils.getAppContext().getSharedPreferences("Plan_Settings", Context.MODE_PRIVATE);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (this.currentPlanId != null) {
                editor.putInt("Current_Plan_Id", this.currentPlanId.intValue());
            } else {
                editor.remove("Current_Plan_Id");
            }
            editor.commit();
        }
    }
}
