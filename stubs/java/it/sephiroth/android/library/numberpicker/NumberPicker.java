// Stand-in for the it.sephiroth.android.library.numberpicker NumberPicker widget (not served by a
// registry). Written from the app's calls: a row of minus button, value text and plus button,
// holding a progress between minValue and maxValue and telling one change listener.
package it.sephiroth.android.library.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberPicker extends LinearLayout {

    /** Told whenever the progress changes. */
    public interface OnNumberPickerChangeListener {
        void onProgressChanged(NumberPicker picker, int progress, boolean fromUser);
    }

    private final Button downButton;
    private final Button upButton;
    private final TextView valueText;
    private int minValue = 0;
    private int maxValue = 100;
    private final int stepSize = 1;
    private int progress = 0;
    private OnNumberPickerChangeListener listener;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        downButton = new Button(context);
        downButton.setText("-");
        upButton = new Button(context);
        upButton.setText("+");
        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER);
        addView(downButton);
        addView(valueText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(upButton);
        downButton.setOnClickListener(v -> setProgress(progress - stepSize, true));
        upButton.setOnClickListener(v -> setProgress(progress + stepSize, true));
        valueText.setText(String.valueOf(progress));
    }

    public void setMinValue(int value) {
        minValue = value;
        setProgress(progress, false);
    }

    public void setMaxValue(int value) {
        maxValue = value;
        setProgress(progress, false);
    }

    public int getStepSize() {
        return stepSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        setProgress(value, false);
    }

    /** Clamps value to minValue..maxValue, shows it and tells the listener when it changed. */
    public void setProgress(int value, boolean fromUser) {
        int clamped = Math.max(minValue, Math.min(maxValue, value));
        boolean changed = clamped != progress;
        progress = clamped;
        valueText.setText(String.valueOf(clamped));
        if (changed && listener != null) {
            listener.onProgressChanged(this, clamped, fromUser);
        }
    }

    /** getEditText under the accessor name the callers use. */
    public static TextView a(NumberPicker picker) {
        return picker.getEditText();
    }

    /** The view that shows (and in the library, edits) the value. */
    public TextView getEditText() {
        return valueText;
    }

    /** The running press-and-hold repeat of the up or down button, if any. */
    public io.reactivex.disposables.Disposable repeatDisposable;

    public Button getUpButton() {
        return upButton;
    }

    public Button getDownButton() {
        return downButton;
    }

    public void setNumberPickerChangeListener(OnNumberPickerChangeListener value) {
        listener = value;
    }

    /** setProgress(value, fromUser) under the obfuscated name the button repeat calls. */
    public void e(int value, boolean fromUser) {
        setProgress(value, fromUser);
    }
}
