package app.clicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback of a dialog's cancel button. The dialog closes itself on the click, and its dismiss
 * listener resets the shared dialog flag, so the button needs no further action.
 */
public final class ButtonClickAction implements Function1<Object, Unit> {
    public final int kind;

    public ButtonClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object dialog) {
        return Unit.INSTANCE;
    }
}
