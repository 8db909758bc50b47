package dialogs;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Button callback of a confirmation dialog (MemberClickListener: kind 7 = "buy" of the consumable
 * purchase dialog): closes the dialog, then runs the confirmed action (a Function0 such as
 * app.task.ActionTask).
 */
public final class DialogActionHandler implements Function1 {
    public final MaterialDialog dialog;
    public final int kind;
    public final Object action;

    public DialogActionHandler(MaterialDialog dialog, int kind, Object action) {
        this.dialog = dialog;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object which) {
        dialog.dismiss();
        if (action instanceof Function0) {
            ((Function0) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
        return Unit.INSTANCE;
    }
}
