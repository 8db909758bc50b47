/*
 * Receives the text entered for a plan and decides whether to split it at once or ask first. With
 * checkEnabled true, or when the text holds a space character or an ideographic space, it is split
 * with splitUniqueTokens and passed to updatePlan immediately. A text of more than four characters
 * with no separator instead opens a MaterialDialog. One of its buttons gets a
 * PlanTextConfirmHandler for the same text, and another gets an ActionHandler of kind 5.
 */
package app.plan.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.pinyin.ActionHandler;
import ui.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;

import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.PlanDetailActivity;

public final class PlanTextInputHandler implements V6.l_2 {
    public final boolean checkEnabled;
    public final PlanDetailActivity activity;
    public final Plan plan;

    public PlanTextInputHandler(boolean checkEnabled, PlanDetailActivity planDetailActivity, Plan plan) {
        this.checkEnabled = checkEnabled;
        this.activity = planDetailActivity;
        this.plan = plan;
    }

    @Override
    public final Object i(Object obj) {
        String str = (String) obj;
        int i = PlanDetailActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(str, "text");
        boolean checkEnabled = this.checkEnabled;
        PlanDetailActivity planDetailActivity = this.activity;
        Plan plan = this.plan;
        if (!checkEnabled) {
            for (int index = 0; index < str.length(); index++) {
                char ch = str.charAt(index);
                // The first separator found ends the scan. checkEnabled is false on this path, so
                // the split receives false.
                if (app.util4.AppUtils.isSpaceChar(ch) || ch == '\u3000') {
                    planDetailActivity.updatePlan(AppUtils.splitUniqueTokens(str, checkEnabled), plan);
                    return Unit.INSTANCE;
                }
            }
            // a long text without separators is confirmed before it is split
            if (str.length() > 4) {
                MaterialDialog dialog = new MaterialDialog(planDetailActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
                b1.b_2.k(dialog, planDetailActivity.getString(2131886911), 1);
                b1.b_2.f(dialog, null, planDetailActivity.getString(2131886910), null, 5);
                b1.b_2.i(dialog, null, planDetailActivity.getString(2131886909), new PlanTextConfirmHandler(planDetailActivity, str, checkEnabled, plan), 1);
                b1.b_2.g(dialog, null, planDetailActivity.getString(2131886908), new ActionHandler(planDetailActivity, 5, str), 1);
                dialog.show();
                return Unit.INSTANCE;
            }
        }
        // Reached when checkEnabled is true or the text has at most four characters. For example,
        // "abcd" is split at once, while "abcde" without spaces goes to the dialog.
        planDetailActivity.updatePlan(AppUtils.splitUniqueTokens(str, checkEnabled), plan);
        return Unit.INSTANCE;
    }
}
