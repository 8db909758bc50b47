/*
 * Callback for a dialog button. When invoked with the dialog, it splits the stored text with
 * splitUniqueTokens using the stored fromInput flag, and hands the tokens and the plan to
 * updatePlan on the activity. The dialog is only null-checked and otherwise unused.
 */
package app.plan.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ui.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;

import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.PlanDetailActivity;

import java.util.ArrayList;

public final class PlanTextConfirmHandler implements V6.l_2 {
    public final PlanDetailActivity activity;
    public final String text;
    public final boolean fromInput;
    public final Plan plan;

    public PlanTextConfirmHandler(PlanDetailActivity planDetailActivity, String str, boolean fromInput, Plan plan) {
        this.activity = planDetailActivity;
        this.text = str;
        this.fromInput = fromInput;
        this.plan = plan;
    }

    @Override
    public final Object i(Object obj) {
        MaterialDialog dialog = (MaterialDialog) obj;
        int i = PlanDetailActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "it");
        ArrayList tokens = AppUtils.splitUniqueTokens(text, fromInput);
        activity.updatePlan(tokens, plan);
        return Unit.INSTANCE;
    }
}
