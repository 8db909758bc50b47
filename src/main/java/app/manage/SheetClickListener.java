package app.manage;

import android.content.res.TypedArray;
import android.view.View;

import app.sheet.SheetDialog;

/**
 * Click on the area outside a SheetDialog's sheet (kind 1): a cancelable dialog that closes on
 * outside touches (set explicitly, or android:windowCloseOnTouchOutside of its theme) is
 * cancelled.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final SheetDialog dialog;

    public SheetClickListener(int kind, SheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SheetDialog dialog = this.dialog;
        if (!dialog.cancelable || !dialog.isShowing()) {
            return;
        }
        if (!dialog.cancelableSet) {
            TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            dialog.canceledOnTouchOutside = a.getBoolean(0, true);
            a.recycle();
            dialog.cancelableSet = true;
        }
        if (dialog.canceledOnTouchOutside) {
            dialog.cancel();
        }
    }
}
