package app.dialog;

import com.afollestad.materialdialogs.MaterialDialog;

/** The action-button helpers of app.util2.DialogActions under the name that app.settings.AppUtilsKt calls. */
public final class DialogActions {
    private DialogActions() {
    }

    public static void setActionButtonEnabled(MaterialDialog dialog, boolean enabled) {
        app.util2.DialogActions.setActionButtonEnabled(dialog, enabled);
    }
}
