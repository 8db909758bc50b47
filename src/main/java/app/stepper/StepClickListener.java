package app.stepper;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.ou.android.customui.button.StepButton;

/**
 * Click listener for a StepButton. Mode 0 lowers number by precision, and any other mode raises it
 * by precision.
 */
public final class StepClickListener implements View.OnClickListener {
    public final int mode;
    public final StepButton button;

    public StepClickListener(StepButton stepButton, int i) {
        this.mode = i;
        this.button = stepButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:

                StepButton stepButton = this.button;
                stepButton.setNumber(stepButton.number - stepButton.precision);
                // The handler runs only when number differs from previousNumber after setNumber. A
                // null handler is skipped silently.
                if (stepButton.previousNumber != stepButton.number) {
                    Function1 handler = stepButton.onValueChangedHandler;
                    if (handler != null) {
                        handler.invoke(stepButton);
                        return;
                    }
                    return;
                }
                return;
            default:
                StepButton stepButton2 = this.button;
                stepButton2.setNumber(stepButton2.number + stepButton2.precision);
                if (stepButton2.previousNumber != stepButton2.number) {
                    Function1 handler2 = stepButton2.onValueChangedHandler;
                    if (handler2 != null) {
                        handler2.invoke(stepButton2);
                        return;
                    }
                    return;
                }
                return;

        }
    }
}
