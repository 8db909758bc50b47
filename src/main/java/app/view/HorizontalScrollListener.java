package app.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class HorizontalScrollListener extends GestureDetector.SimpleOnGestureListener {

    // Consumes mostly horizontal scrolls; any other scroll goes to the default handling.
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // A tie does not count as horizontal, so an exact diagonal scroll falls through to the
        // default handling.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            return true;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
