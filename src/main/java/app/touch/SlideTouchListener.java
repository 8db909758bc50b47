package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.ou.android.customui.SlideUpView;

/**
 * Touch listener of the mask behind a SlideUpView: lifting a finger on the mask slides the view out.
 */
public final class SlideTouchListener implements View.OnTouchListener {
    public final SlideUpView view;

    public SlideTouchListener(int kind, SlideUpView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.hide();
        }
        return true;
    }
}
