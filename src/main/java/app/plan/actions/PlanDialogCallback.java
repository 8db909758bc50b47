package app.plan.actions;

import app.dictation.DictationDetailUpdateAction;

/** The confirm action of the plan dialogs: what DictationDetailUpdateAction does for the same arguments. */
public final class PlanDialogCallback implements V6.a_2 {
    private final DictationDetailUpdateAction action;

    public PlanDialogCallback(int target, int actionType, Object value) {
        this.action = new DictationDetailUpdateAction(target, actionType, value);
    }

    @Override
    public Object c() {
        return action.invoke();
    }
}
