package app.util2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import java.util.List;

/** Material Dialogs' action button helpers under the name that the input dialog calls. */
public final class DialogActions {
    private DialogActions() {
    }

    public static boolean hasActionButtons(MaterialDialog dialog) {
        return DialogActionExtKt.hasActionButtons(dialog);
    }

    /** Calls each callback with the dialog. */
    public static void invokeAll(List callbacks, MaterialDialog dialog) {
        AppHelper.Companion.invokeAll(callbacks, dialog);
    }

    /** Enables or disables the positive button. */
    public static void setActionButtonEnabled(MaterialDialog dialog, boolean enabled) {
        DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, enabled);
    }
}
