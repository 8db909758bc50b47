package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Sheet state callback of SheetDialog: when the sheet is swiped away (hidden) the dialog is
 * cancelled.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SheetDialog dialog;

    public SheetCallback(SheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Nothing depends on the slide position.
    }
}
