/*
 * Runnable posted for a PopupController. Mode 0 marks the popup activated, which PopupFrameLayout
 * requires before it handles touches and back presses; any other mode hides it.
 */
package app.popup;

public final class DelayedAction implements Runnable {
    public final int mode;
    public final PopupController controller;

    public DelayedAction(PopupController popupController, int mode) {
        this.mode = mode;
        this.controller = popupController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.controller.isActivated = true;
                return;
            default:
                this.controller.hide();
                return;
        }
    }
}
