package app.sheet;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of SheetDialog's sheet (kind 0): it consumes every touch so touches on the sheet
 * never reach the outside area, which would close the dialog.
 */
public final class SheetTouchListener implements View.OnTouchListener {
    public SheetTouchListener(int kind) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
