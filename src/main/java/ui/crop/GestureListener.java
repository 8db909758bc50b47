/*
 * Passes drag gestures from a GestureDetector to a CropView, and only scrolling does any work.
 */
package ui.crop;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.baidu.ocr.ui.crop.CropView;

public final class GestureListener implements GestureDetector.OnGestureListener {
    public final CropView cropView;

    public GestureListener(CropView cropView) {
        this.cropView = cropView;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        CropView.b(this.cropView, distanceX, distanceY);
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return false;
    }
}
