/*
 * A no-argument task bound to a pay-code activity whose mode selects one action. Mode 0 calls the
 * activity's static updateState, and mode 1 posts a DispatchRunnable with code 12 to the
 * activity's poller. Any other value swaps the panels: the pre-pay panel is set gone and the
 * finished panel set not gone.
 */
package app.member;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import app.binding.StyledFieldBinding;
import app.dictation.DispatchRunnable;
import app.functions.Task;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.plan.PlanViewHelper;
import kotlin.Unit;
import com.ou.zhika.root.setting.member.WxPayCodeActivity;

public final class PayPanelUpdater implements Task {
    public final WxPayCodeActivity activity;
    public final int mode;

    public PayPanelUpdater(WxPayCodeActivity wxPayCodeActivity, int i) {
        this.mode = i;
        this.activity = wxPayCodeActivity;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                WxPayCodeActivity.updateState(this.activity);
                return Unit.INSTANCE;
            case 1:
                WxPayCodeActivity wxPayCodeActivity = this.activity;
                wxPayCodeActivity.poller.post(new DispatchRunnable(12, wxPayCodeActivity));
                return Unit.INSTANCE;
            default:
                WxPayCodeActivity wxPayCodeActivity2 = this.activity;
                StyledFieldBinding styledFieldBinding = wxPayCodeActivity2.binding;
                if (styledFieldBinding != null) {
                    // The binding's root holds the pre-pay panel and its iconTwo the finished
                    // panel, as the labels on the null checks name them.
                    LinearLayout linearLayout = (LinearLayout) styledFieldBinding.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "panelPrePay");
                    PlanViewHelper.setGone(linearLayout, true);
                    StyledFieldBinding styledFieldBinding2 = wxPayCodeActivity2.binding;
                    if (styledFieldBinding2 != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) styledFieldBinding2.iconTwo;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "panelFinished");
                        // The finished panel is passed false, the opposite of the pre-pay panel
                        // above, so the two panels trade places.
                        PlanViewHelper.setGone(relativeLayout, false);
                        return Unit.INSTANCE;
                    }
                    // Either read of the binding throws if it was never assigned, so this branch
                    // must not run before the activity sets its binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
