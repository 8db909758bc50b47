package app.layout;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

/**
 * Moves focus to the given dialog action button when run.
 */
public final class FocusRunnable implements Runnable {
    public final int mode;
    public final DialogActionButton button;

    public FocusRunnable(DialogActionButton button, int mode) {
        this.mode = mode;
        this.button = button;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches do the same thing, so the mode passed in does not change what run does.
        switch (this.mode) {
            case 0:
                this.button.requestFocus();
                return;
            default:
                this.button.requestFocus();
                return;
        }
    }
}
