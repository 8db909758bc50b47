/*
 * Forwards the platform's show event of a MaterialDialog to the show listeners registered on that
 * dialog, passing the dialog itself.
 */
package listeners;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

/** Calls the dialog's show listeners when it shows (kind 0). */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final MaterialDialog dialog;
    public final int kind;

    public ShowListener(MaterialDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface ignored) {
        // The stored dialog is passed on, not the event's DialogInterface argument.
        DialogCallbackExtKt.invokeAll(dialog.getShowListeners$core(), dialog);
    }
}
