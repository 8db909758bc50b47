/*
 * Runs one of two steps of saving a plan from CreatePlanActivity, chosen by the mode given at
 * construction, and returns Unit so it can serve as a Kotlin Function0. Any nonzero mode stores
 * the current plan, makes it both the original and the settings' current plan, and updates the
 * stored book and lesson ids. Mode 0 posts the init task, shows a toast and calls goToRoot on the
 * activity.
 */
package app.plan.ui;

import app.config2.SettingsStore;
import app.constants.AppConstants;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.util5.AppUtils;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.CreatePlanActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreatePlanTask implements Function0 {
    public final CreatePlanActivity activity;
    public final int type;

    public CreatePlanTask(CreatePlanActivity createPlanActivity, int i) {
        this.type = i;
        this.activity = createPlanActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type){
            case 0:
                int flag = CreatePlanActivity.DEFAULT_FLAG;
                AppHelper.postInitTask();
                AppHelper.showResToast(2131886872);
                activity.goToRoot();

                return Unit.INSTANCE;

            default:
                CreatePlanActivity location = activity;
                Plan plan = location.currentPlan;
                // A null current plan skips saving, but it still becomes the original plan below,
                // which clears originalPlan.
                if (plan != null) {
                    AppUtils.savePlan(plan);
                }

                location.originalPlan = location.currentPlan;

                Object constants = AppConstants.Companion;

                PlanViewHelper.getSettings().setCurrentPlan(location.originalPlan);

                Object holder = SettingsStore.Companion;
                Plan plan2 = location.originalPlan;
                Integer value;
                // The book id is the plan id plus PLAN_ID_OFFSET, or 0 when there is no plan or no
                // id; e.g. plan id 7 gives 7 + PLAN_ID_OFFSET.
                if (plan2 == null) {
                    value = null;
                } else {
                    Number num = plan2.planId;
                    if (num == null) {
                        value = null;
                    } else {
                        value = num.intValue() + AppConstants.PLAN_ID_OFFSET;
                    }
                }

                if (value == null) {
                    value = 0;
                }

                int planId = value;
                SettingsStore configHolder = AppUtilsKt.getConfigHolder();
                // Writes the config only when the book id actually changes.
                if (configHolder.currentBookId != planId) {
                    configHolder.currentBookId = planId;
                    configHolder.save();
                }

                SettingsStore configHolder2 = AppUtilsKt.getConfigHolder();
                int lessonId = -1;
                // Every save stores -1 as the last study lesson id.
                configHolder2.setLastStudyLessonId(lessonId);

                StringBuilder sb = new StringBuilder();
                // The logged count is the size of selectedPieces as a decimal string, e.g. 12
                // pieces log "12".
                sb.append(location.selectedPieces.size());
                String wordCount = sb.toString();

                AnalyticsEvents.logEventWithParam("savePlan", "wordCount", wordCount);
                return Unit.INSTANCE;
        }
    }
}
