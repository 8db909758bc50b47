package app.ui.toolbar;

import android.view.View;

import app.plan.PlanViewHelper;

public final class ChoiceClickListener implements View.OnClickListener {
    public final V6.a_2 callback;
    public final b1.b_2 dialog;
    public final V6.l_2 listener;
    public final int position;

    public ChoiceClickListener(V6.l_2 activityCallback, int i, V6.a_2 task, b1.b_2 dialog) {
        this.listener = activityCallback;
        this.position = i;
        this.callback = task;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        V6.l_2 activityCallback = this.listener;
        if (activityCallback != null) {
            activityCallback.i(this.position);
        }
        V6.a_2 task = this.callback;
        if (task != null) {
            task.c();
        }
        PlanViewHelper.clearState();
        this.dialog.dismiss();
    }
}
