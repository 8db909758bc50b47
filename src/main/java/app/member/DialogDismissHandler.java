package app.member;

/**
 * Both modes dismiss the same dialog; the mode value never changes the behaviour.
 */
public final class DialogDismissHandler implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object o) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                dialog.dismiss();
                return kotlin.Unit.INSTANCE;
        }
    }

    public final com.afollestad.materialdialogs.MaterialDialog dialog;
    public final int mode;

    public DialogDismissHandler(com.afollestad.materialdialogs.MaterialDialog dialog, int mod) {
        this.dialog = dialog;
        this.mode = mod;
    }

}
