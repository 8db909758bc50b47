/*
 * Routes clicks on the plan creation screen by the mode given at construction, reading and
 * changing state held on CreatePlanActivity. Mode 0 opens the day list and mode 1 toggles a button
 * and refreshes the selection. Mode 2 opens a fixed page, and mode 3 validates the name and then
 * either confirms an edit or saves a new plan. Any other mode hands the selected texts to
 * SavePlansActivity.
 */
package app.plan.ui;

import android.support.v4.media.session.SessionHolder;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewParent;

import app.binding.CreatePlanBinding;
import app.core2.AppCompatUtils;
import app.edge.DataStash;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.pinyin.ActionHandler;
import app.plan.actions.PlanDialogCallback;
import app.quota.LimitGuard;
import app.quota.LimitGuardProvider;
import app.settings.AppUtilsKt;
import app.ui.text.CommonUtils;
import com.ou.android.customui.button.IconTextButton;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.CreatePlanActivity;
import com.ou.zhika.root.plan.SavePlansActivity;
import com.fenrilia.materialtextfield.MaterialTextField;
import kotlin.jvm.internal.Intrinsics;
import text.TextUtils2;

import java.util.ArrayList;
import java.util.Iterator;

public final class CreatePlanClickListener implements View.OnClickListener {
    public final CreatePlanActivity activity;
    /**
     * Selects the onClick branch; values other than 0 to 3 fall to the default branch.
     */
    public final int type;

    public CreatePlanClickListener(CreatePlanActivity createPlanActivity, int i) {
        this.type = i;
        this.activity = createPlanActivity;
    }

    @Override
    public final void onClick(View view) {
        CreatePlanActivity planActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = CreatePlanActivity.DEFAULT_FLAG;

                AnalyticsEvents.logEvent("viewPlanDayOfs");
                Plan plan = planActivity.currentPlan;
                // Without a current plan the event is still logged but nothing opens.
                if (plan != null) {

                    AppCompatUtils.openDayOfsActivity(planActivity, plan);
                }
                return;
            case 1:
                int i2 = CreatePlanActivity.DEFAULT_FLAG;
                ViewParent parentView = view.getParent();

                // The clicked view is expected to sit inside an IconTextButton; when it does not,
                // no selection flips, but the refresh below still runs.
                IconTextButton iconTextButton = parentView instanceof IconTextButton ? (IconTextButton) parentView : null;
                if (iconTextButton != null) {
                    iconTextButton.setSelected(!iconTextButton.isSelected());
                }

                planActivity.refreshSelection(null);
                return;
            case 2:
                int i4 = CreatePlanActivity.DEFAULT_FLAG;
                // Opens a fixed page under a fixed title; no plan state is read or changed.
                CommonUtils.openLink(planActivity, "\u827e\u5bbe\u6d69\u65af\u8bb0\u5fc6\u66f2\u7ebf",
                        "https://baike.baidu.com/item/%E9%81%97%E5%BF%98%E6%9B%B2%E7%BA%BF/7278665?fromtitle=%E8%89%BE%E5%AE%BE%E6%B5%A9%E6%96%AF%E8%AE%B0%E5%BF%86%E6%9B%B2%E7%BA%BF&fromid=6214463&fr=aladdin",
                        false);
                return;
            case 3:
                CreatePlanBinding binding = planActivity.binding;
                // Reading binding before it is set throws UninitializedPropertyAccessException
                // naming the property, so the name field below is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = ((MaterialTextField) binding.nameField).getText();
                // A null text, or a null result from trimming, ends the click silently with no
                // toast.
                if (text != null) {
                    String rawName = text.toString();
                    if (rawName != null) {
                        String name = TextUtils2.trim(rawName);
                        if (name != null) {
                            // Whitespace-only input trims to empty, e.g. three spaces become "",
                            // and is rejected with a toast.
                            if (name.length() == 0) {
                                AppHelper.showResToast(2131886897);
                                return;
                            }
                            // An original plan with an id means an existing plan is being edited,
                            // so a two-button dialog carrying that id and mode 2 takes over and
                            // nothing is saved here. Once CreatePlanTask mode 1 has set
                            // originalPlan, later saves also take this path.
                            Plan plan2 = planActivity.originalPlan;
                            if (plan2 != null) {
                                Number planId = plan2.planId;
                                if (planId != null) {
                                    int intValue = planId.intValue();
                                    String title = planActivity.getString(2131886876);
                                    String message = planActivity.getString(2131886875);
                                    String confirm = planActivity.getString(2131886874);
                                    String cancel = planActivity.getString(2131886871);
                                    AppCompatUtils.showTwoButtonDialog(title, message, confirm, cancel, planActivity, new PlanDialogCallback(intValue, 2, planActivity));
                                    return;
                                }
                            }
                            Object lock = LimitGuard.lock;

                            // A false result from the quota check ends the click with no save and
                            // no message from this method.
                            if (LimitGuard.canAddPlan(LimitGuardProvider.get(), true)) {
                                planActivity.refreshSelection(null);

                                // Shows a progress message, then passes two CreatePlanTask
                                // instances to a_2.s: mode 1, which stores the plan and settings,
                                // and mode 0, which posts the init task, toasts and calls
                                // goToRoot.
                                String progressMessage = planActivity.getString(2131886873);
                                AppHelper.showMessage(planActivity, progressMessage);
                                android.support.v4.media.session.a_2.s(
                                        new CreatePlanTask(planActivity, 1),
                                        new CreatePlanTask(planActivity, 0));
                                return;

                            }
                            return;
                        }
                    }
                }
                return;

            default:
                // A null texts list ends the click without opening anything.
                ArrayList arrayList = planActivity.texts;
                if (arrayList != null) {

                    // Scans for any text longer than one character and stops at the first; e.g.
                    // ["a", "bc"] sets the flag at "bc", while an empty list leaves it false.
                    boolean hasMultiCharText = false;
                    if (!arrayList.isEmpty()) {
                        Iterator it = arrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (((String) it.next()).length() > 1) {
                                hasMultiCharText = true;
                                break;
                            }
                        }
                    }
                    // XOR with true negates the flag, so the extra is true only when every text
                    // has at most one character, including when the list is empty.
                    boolean singleCharacter = (hasMultiCharText ^ true);
                    ActionHandler handler = new ActionHandler(planActivity, 3, arrayList);
                    Intent intent = new Intent(planActivity, SavePlansActivity.class);
                    intent.putExtra("KEY_IS_SOURCE_SINGLE_CHARACTER", singleCharacter);

                    Object stash = DataStash.placeholder;

                    // The ActionHandler, built in mode 3 over the same list, is registered under
                    // KEY_SELECTED_CALLBACK before SavePlansActivity is started.
                    AppUtilsKt.getNetworkManager().put(handler, "KEY_SELECTED_CALLBACK");

                    planActivity.startActivity(intent);
                    // Replaces the default activity transition with the two given animation
                    // resources.
                    planActivity.overridePendingTransition(2130772011, 2130772002);
                    return;


                }
                return;
        }
    }
}
