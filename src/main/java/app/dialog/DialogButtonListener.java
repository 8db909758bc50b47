package app.dialog;

import android.widget.TimePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ou.zhika.R;

import app.settings.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Button callback of a dialog. Kind 3 reads the time picker of the dialog and hands the dialog and
 * the picked time (a Calendar of today) to the callback.
 */
public final class DialogButtonListener implements Function1<MaterialDialog, Unit> {
    public final MaterialDialog dialog;
    public final int kind;
    public final Function2 callback;

    public DialogButtonListener(MaterialDialog dialog, int kind, Function2 callback) {
        this.dialog = dialog;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Unit invoke(MaterialDialog clicked) {
        // Kind 3 is the only kind.
        TimePicker timePicker = this.dialog.findViewById(R.id.time_picker);
        if (this.callback != null && timePicker != null) {
            this.callback.invoke(this.dialog, AppUtilsKt.toCalendar(timePicker));
        }
        return Unit.INSTANCE;
    }
}
