/*
 * Gathers the actions of the day list screen into one callback type. The kind chosen at
 * construction selects which branch c() runs against the stored DayOfsActivity each time it is
 * invoked. The branches cover a one-off tip, deleting the plan, refreshing, filling and attaching
 * the day list, opening the plan's detail or edit screen, a delete confirmation, and clearing
 * learn records. Kind 7 hands a new kind 1 instance to its two-button dialog as the action. Every
 * branch returns Unit.
 */
package app.plan.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.DayOfsActivity;
import com.ou.zhika.root.plan.PlanDetailActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import constants.AppConstants;
import app.core2.AppCompatUtils;
import app.db.DbTable;
import app.edge.DataStash;
import app.handler.ResourceHandler;
import app.helper.AnalyticsEvents;
import helper.AppHelper;
import app.plan.PlanViewHelper;
import app.adapter2.FlatAdapter;
import app.settings.AppUtilsKt;
import util.AppUtils;

import java.util.ArrayList;

public final class DayOfsAction implements V6.a_2 {
    /**
     * Selects the branch in c(): values 0 to 7 match the cases, and any other value runs the
     * learn-clearing default.
     */
    public final int kind;
    public final DayOfsActivity activity;

    public DayOfsAction(DayOfsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        DayOfsActivity activity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The tip is offered only when the list holds more than one day. binding must
                // already be set, or the uninitialized-property exception is thrown.
                if (activity.datas.size() > 1) {
                    ResourceHandler binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatUtils.loadRecyclerData("DayOfsOnceTip01", (SwipeRecyclerView) binding.secondary, 0);
                }
                return unit;
            case 1: {
                Plan plan = activity.plan;
                Integer planId = plan != null ? plan.planId : null;
                Object appConstants = AppConstants.instance;
                // If the plan being deleted is the current one, the current-plan setting is
                // cleared first. Intrinsics.areEqual treats two nulls as equal, so a plan with no
                // id also clears the setting when there is no current plan id.
                Plan currentPlan = PlanViewHelper.getSettings().currentPlan;
                if (Intrinsics.areEqual(planId, currentPlan != null ? currentPlan.planId : null)) {
                    PlanViewHelper.getSettings().setCurrentPlan(null);
                }
                Plan planToDelete = activity.plan;
                if (planToDelete != null) {
                    AppUtils.deletePlan(planToDelete);
                }
                // The toast and the return to root happen even when activity.plan is null and
                // nothing was deleted.
                AppHelper.showToastText(activity.getString(2131886255), false);
                activity.goToRoot();
                return unit;
            }
            case 2: {
                int i = DayOfsActivity.NONE;
                activity.refreshList();
                AppHelper.postInitTask();
                AppHelper.showResToast(2131886866);
                return unit;
            }
            case 3: {
                Plan plan = activity.plan;
                if (plan != null) {
                    // Appends all of the plan's days and keeps the entries already in datas, so a
                    // caller that wants a fresh list must clear it before running this kind.
                    activity.datas.addAll(plan.getDays());
                }
                return unit;
            }
            case 4: {
                FlatAdapter recyclerAdapter = activity.adapter;
                if (recyclerAdapter != null) {
                    ArrayList arrayList = activity.datas;
                    Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
                    // The adapter receives the same list object as the activity, not a copy, so it
                    // shows whatever datas holds once notified by the call that follows.
                    recyclerAdapter.items = arrayList;
                }
                b0_2 adapter = activity.adapter;
                if (adapter != null) {
                    adapter.f();
                }
                return unit;
            }
            case 5: {
                Plan plan = activity.plan;
                if (plan != null) {
                    Intent intent = new Intent(activity, (Class<?>) PlanDetailActivity.class);
                    Object stash = DataStash.instance;
                    // The plan is stored under the KEY_PLAN key before PlanDetailActivity starts.
                    // With no plan, nothing is stored, started or logged.
                    AppUtilsKt.getNetworkManager().put(plan, "KEY_PLAN");
                    activity.startActivity(intent);
                    AnalyticsEvents.logEvent("viewPlanDetail");
                }
                return unit;
            }
            case 6: {
                Plan plan = activity.plan;
                if (plan != null) {
                    nav.AppUtils.openCreatePlan(activity, plan);
                }
                return unit;
            }
            case 7: {
                DayOfsActivity dayOfsActivity = this.activity;
                if (dayOfsActivity.plan != null) {
                    // Title, message and both button labels come from string resources. The
                    // callback is a new kind 1 instance, which runs the delete branch when
                    // invoked.
                    String string = dayOfsActivity.getString(2131886235);
                    String string2 = dayOfsActivity.getString(2131886256);
                    String string3 = dayOfsActivity.getString(2131886251);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = dayOfsActivity.getString(2131886249);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    AppCompatUtils.showTwoButtonDialog(string, string2, string3, string4, dayOfsActivity, new DayOfsAction(dayOfsActivity, 1));
                }
                return unit;
            }
            default: {
                Plan plan = activity.plan;
                if (plan != null) {
                    Object appConstants = AppConstants.instance;
                    // Learn records are cleared in memory first, then in the database by planId.
                    // With a null planId only the in-memory list is cleared, but the list is still
                    // refreshed and the event logged.
                    plan.learns.clear();
                    Number number = plan.planId;
                    if (number != null) {
                        int intValue = number.intValue();
                        Object table = DbTable.instance;
                        DbTable.clearPlanLearns(common.AppUtils.getWordDao(), intValue);
                    }
                }
                activity.refreshList();
                AnalyticsEvents.logEvent("clearPlanLearn");
                return unit;
            }
        }
    }
}
