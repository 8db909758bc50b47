/*
 * Three attach-state reactions for a PopupController, chosen by mode and invoked with a view and
 * the listener that saw the event. Mode 0 schedules activation, mode 1 unregisters the listener
 * and dismisses the popup, and any other mode unregisters it and removes the popup from its
 * window. Each call returns UnitResult.INSTANCE.
 */
package app.popup;

import app.common.UnitResult;

import app.function.ChoiceCallback;

import app.log.DebugLog;

import app.runtime.Checks;
import app.runtime.FunctionBase;

import android.os.Handler;
import android.view.View;

public final class AttachCallback extends FunctionBase implements ChoiceCallback {
    public final int mode;
    public final PopupController controller;

    public AttachCallback(PopupController popupController, int mode) {
        super(2);
        this.mode = mode;
        this.controller = popupController;
    }

    @Override
    public final Object invoke(Object viewArg, Object listenerArg) {
        switch (this.mode) {
            case 0:
                View view = (View) viewArg;
                Checks.checkParameterIsNotNull((View.OnAttachStateChangeListener) listenerArg, "<anonymous parameter 1>");
                PopupController popupController = this.controller;
                Handler handler = popupController.handler;
                DelayedAction delayedAction = popupController.activateRunnable;
                // Removing before posting keeps at most one pending activation, so repeated
                // attaches do not queue several. A zero delay still defers it to a later message
                // on the handler's thread rather than running it inline.
                handler.removeCallbacks(delayedAction);
                handler.postDelayed(delayedAction, 0L);
                return UnitResult.INSTANCE;
            case 1:
                View view2 = (View) viewArg;
                View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) listenerArg;
                Checks.checkParameterIsNotNull(listener, "listener");
                // The listener is unregistered only when a view was given, and before the popup is
                // torn down.
                if (view2 != null) {
                    view2.removeOnAttachStateChangeListener(listener);
                }
                this.controller.dismiss();
                return UnitResult.INSTANCE;
            default:
                View view3 = (View) viewArg;
                View.OnAttachStateChangeListener listener2 = (View.OnAttachStateChangeListener) listenerArg;
                Checks.checkParameterIsNotNull(listener2, "listener");
                DebugLog.logDebug();
                if (view3 != null) {
                    view3.removeOnAttachStateChangeListener(listener2);
                }
                this.controller.removeFromWindow();
                return UnitResult.INSTANCE;
        }
    }
}
