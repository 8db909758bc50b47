package input;

import com.afollestad.materialdialogs.MaterialDialog;

import app.settings.AppUtilsKt;
import app.util2.DialogActions;
import textinput.TextChangeObserver;

/**
 * Watches the input of an input dialog (app.util5.AppUtils.showInputDialog): the counter limit is
 * checked when a max length is set, and the positive button is enabled for non-empty text, or
 * always when allowEmpty is set.
 */
public final class InputWatcher implements TextChangeObserver {
    public final MaterialDialog dialog;
    public final boolean allowEmpty;
    public final Integer maxLength;

    public InputWatcher(MaterialDialog dialog, boolean allowEmpty, Integer maxLength) {
        this.dialog = dialog;
        this.allowEmpty = allowEmpty;
        this.maxLength = maxLength;
    }

    @Override
    public void onChange(CharSequence text) {
        if (!allowEmpty) {
            DialogActions.setActionButtonEnabled(dialog, text.length() > 0);
        }
        if (maxLength != null) {
            AppUtilsKt.updateInputCounter(dialog, allowEmpty);
        }
    }
}
