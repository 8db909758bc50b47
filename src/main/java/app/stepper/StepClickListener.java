/*
 * On every click, moves a StepButton's number by its precision and calls the value-changed handler
 * only when the number really differs afterwards. The new number is set first and then compared
 * with getPreviousNumber. If the two are equal, no handler runs, and a null handler is skipped.
 * After either branch the method returns without any further work.
 */
package app.stepper;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.ou.android.customui.button.StepButton;

/**
 * Click listener for a StepButton. Mode 0 (the plus button) raises number by precision, and any other
 * mode (the minus button) lowers it by precision.
 */
public final class StepClickListener implements View.OnClickListener {
    /**
     * Selects the direction: 0 increments and every other value decrements.
     */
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
                // For example, number 5 with precision 1 becomes 6.
                stepButton.setNumber(stepButton.getNumber() + stepButton.getPrecision());
                // The test runs after setNumber, so it sees whatever value the button actually
                // kept.
                if (stepButton.getPreviousNumber() != stepButton.getNumber()) {
                    Function1 handler = stepButton.getOnValueChangedHandler();
                    if (handler != null) {
                        handler.invoke(stepButton);
                        return;
                    }
                    return;
                }
                return;
            default:
                StepButton stepButton2 = this.button;
                // For example, number 5 with precision 1 becomes 4.
                stepButton2.setNumber(stepButton2.getNumber() - stepButton2.getPrecision());
                if (stepButton2.getPreviousNumber() != stepButton2.getNumber()) {
                    Function1 handler2 = stepButton2.getOnValueChangedHandler();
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
