package app.dialog;

import android.content.DialogInterface;

import app.sheet.SheetDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Runs when a dialog is shown. Kind 1 (action sheet) opens the bottom sheet fully, so every action
 * is visible without dragging.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object owner;
    public final int kind;

    public DialogShowListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (dialog instanceof SheetDialog) {
            ((SheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
