package pending;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when the dialog shows. Kind 4 puts the cursor of the input (target) after the prefilled
 * text (value).
 */
public final class PendingAction implements Function1<MaterialDialog, Unit> {
    public final Object target;
    public final int kind;
    public final Object value;

    public PendingAction(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        if (kind == 4) {
            ((EditText) target).setSelection(((CharSequence) value).length());
        }
        return Unit.INSTANCE;
    }
}
