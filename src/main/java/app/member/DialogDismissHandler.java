/*
 * Callback that closes its dialog whenever it is invoked and returns Unit; the mode value and the
 * argument do not change what happens.
 */
package app.member;

import kotlin.Unit;

public final class DialogDismissHandler implements V6.l_2 {
    @Override
    public Object i(Object o) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }

    public final com.afollestad.materialdialogs.MaterialDialog dialog;
    public final int mode;

    public DialogDismissHandler(com.afollestad.materialdialogs.MaterialDialog dialog, int mod) {
        this.dialog = dialog;
        this.mode = mod;
    }

}
