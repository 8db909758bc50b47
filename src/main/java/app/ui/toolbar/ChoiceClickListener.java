/*
 * Handles a click on one choice inside a MaterialDialog: it reports the choice's position, runs an
 * optional follow-up task, clears PlanViewHelper's state and then dismisses the dialog.
 */
package app.ui.toolbar;

import android.view.View;

import app.plan.PlanViewHelper;

public final class ChoiceClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 callback;
    public final com.afollestad.materialdialogs.MaterialDialog dialog;
    public final kotlin.jvm.functions.Function1 listener;
    public final int position;

    /**
     * Argument order differs from field order: the Function1 is the position listener and the
     * Function0 is the task. Either may be null, and a null one is skipped on click; the dialog
     * must not be null.
     */
    public ChoiceClickListener(kotlin.jvm.functions.Function1 activityCallback, int i, kotlin.jvm.functions.Function0 task, com.afollestad.materialdialogs.MaterialDialog dialog) {
        this.listener = activityCallback;
        this.position = i;
        this.callback = task;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1 activityCallback = this.listener;
        if (activityCallback != null) {
            activityCallback.invoke(this.position);
        }
        kotlin.jvm.functions.Function0 task = this.callback;
        if (task != null) {
            task.invoke();
        }
        PlanViewHelper.clearState();
        this.dialog.dismiss();
    }
}
