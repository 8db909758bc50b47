/*
 * Consumes a downward fling by calling hide on the held view, cast by kind; other flings return
 * false and stay unconsumed.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ou.android.customui.SlideUpView;
import com.ou.android.customui.slide.SlideTouchView;

/**
 * Gestures on a slide-in view (kind 1: SlideUpView, 2: SlideTouchView): a downward fling slides
 * the view out.
 */
public final class SlideGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object view;
    public final int kind;

    public SlideGestureListener(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Screen y grows downward, so positive velocityY means a downward fling and an upward
        // fling is ignored.
        if (velocityY > 0) {
            // Every kind other than 1, not just 2, is cast to SlideTouchView.
            if (kind == 1) {
                ((SlideUpView) view).hide();
            } else {
                ((SlideTouchView) view).hide();
            }
            return true;
        }
        return false;
    }
}
