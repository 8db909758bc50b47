/*
 * Rebalances a plan around a given day and lesson, saves it and hands the result back to the host
 * activity, returning Unit as a Kotlin Function0. Both modes share the rebalance, the save and the
 * sync of the settings' current plan. Mode 0 targets DayOfWordsActivity and also re-selects its
 * day in the new plan, while any other mode targets DayOfsActivity and only replaces its plan. The
 * host must match the mode, or the cast throws ClassCastException.
 */
package app.plan.ui;

import app.base.BaseActivity;
import app.constants.AppConstants;
import app.plan.PlanViewHelper;
import app.util5.AppUtils;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.DayOfWordsActivity;
import com.ou.zhika.root.plan.DayOfsActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class PlanDayTask implements Function0 {
    public final DayOf dayOf;
    public final int lessonIndex;
    public final Plan plan;
    public final boolean forceReload;
    public final BaseActivity host;
    public final int type;



    public PlanDayTask(DayOf dayOf, int i, Plan plan, boolean z, BaseActivity hostActivity, int type) {
        this.type = type;
        this.dayOf = dayOf;
        this.lessonIndex = i;
        this.plan = plan;
        this.forceReload = z;
        this.host = hostActivity;
    }

    @Override
    public final Object invoke() {

        switch (type){
            case 0:Unit unit = Unit.INSTANCE;
            int i = DayOfWordsActivity.NONE;
            PlanDayTask task = PlanDayTask.this;
            Plan plan = task.plan;
            BaseActivity baseActivity = task.host;
            int lesson = task.lessonIndex;
            DayOf dayOf = task.dayOf;
            // dayOf must be non-null here; the pair is its day index with the lesson index, e.g.
            // day 3 and lesson 2 give (3, 2).
            Pair<Integer, Integer> dayLesson = new Pair<>(dayOf.dayIndex, lesson);
            Object constants = AppConstants.Companion;
            boolean reload = task.forceReload;
            Plan shufflePlans = PlanViewHelper.rebalancePlan(plan, dayLesson, reload);

            AppUtils.savePlan(shufflePlans);

            Plan current = PlanViewHelper.getSettings().currentPlan;

            Number currentId = current == null ? null : current.planId;
            // Updates the settings' current plan only when it has the same id as the rebalanced
            // plan. areEqual also matches when both ids are null, including when there is no
            // current plan and the rebalanced plan has no id.
            if (Intrinsics.areEqual(currentId, shufflePlans.planId)) {
                PlanViewHelper.getSettings().setCurrentPlan(shufflePlans);
            }

            DayOfWordsActivity dayOfWordsActivity = (DayOfWordsActivity) baseActivity;
            dayOfWordsActivity.plan = shufflePlans;

            // Swaps the activity's selected day for the day with the same index in the returned
            // plan, so day and plan come from the same object. If nothing matches, or no day was
            // selected, dayOf becomes null.
            Iterator iterator = shufflePlans.getDays().iterator();
            DayOf matchedDay = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                DayOf next = (DayOf) iterator.next();
                DayOf selectedDay = dayOfWordsActivity.dayOf;
                if (selectedDay != null && next.dayIndex == selectedDay.dayIndex) {
                    matchedDay = next;
                    break;
                }
            }
            dayOfWordsActivity.dayOf = matchedDay;
            return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                int dayOfsActivity = DayOfsActivity.NONE;
                PlanDayTask task2 = PlanDayTask.this;
                Plan plan2 = task2.plan;
                BaseActivity baseActivity2 = task2.host;
                int lesson2 = task2.lessonIndex;
                DayOf dayOf2 = task2.dayOf;
                Pair<Integer, Integer> dayLesson2 = new Pair<>(dayOf2.dayIndex, lesson2);
                Object constants2 = AppConstants.Companion;
                boolean reload2 = task2.forceReload;
                Plan shufflePlans2 = PlanViewHelper.rebalancePlan(plan2, dayLesson2, reload2);

                AppUtils.savePlan(shufflePlans2);

                Plan current2 = PlanViewHelper.getSettings().currentPlan;

                Number currentId2 = current2 == null ? null : current2.planId;

                if (Intrinsics.areEqual(currentId2, shufflePlans2.planId)) {
                    PlanViewHelper.getSettings().setCurrentPlan(shufflePlans2);
                }

                DayOfsActivity dayOfsActivity2 = (DayOfsActivity) baseActivity2;
                // Unlike mode 0, the selected day is not looked up again here.
                dayOfsActivity2.plan = shufflePlans2;
                return unit2;
        }
    }
}
