package app.util5;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: once the custom view is measured (onReady), the dialog is made as wide as it. Kind 1:
 * before the input dialog shows (invoke), its input takes the focus and the keyboard opens.
 */
public final class ViewReadyCallback implements Function1<MaterialDialog, Unit> {
    public final MaterialDialog dialog;
    public final int kind;

    public ViewReadyCallback(MaterialDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    public void onReady(View view) {
        dialog.maxWidth(null, view.getMeasuredWidth());
    }

    @Override
    public Unit invoke(MaterialDialog shown) {
        EditText input = AppUtils.getInputField(dialog);
        input.requestFocus();
        InputMethodManager manager = (InputMethodManager) dialog.getWindowContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
        return Unit.INSTANCE;
    }
}
