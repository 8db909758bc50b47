package app.timepicker;

import android.widget.TimePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

/**
 * Keeps the OK button of a time picker dialog usable after each change; any time of day may be
 * picked.
 */
public final class TimeChangeListener implements TimePicker.OnTimeChangedListener {
    public final MaterialDialog dialog;

    public TimeChangeListener(TimePicker timePicker, MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        DialogActionExtKt.setActionButtonEnabled(this.dialog, WhichButton.POSITIVE, true);
    }
}
