/*
 * Passes pinch gestures to a CropView: CropView.a gets every scale step, and at the end of the
 * gesture the final scale factor is posted to cropView.d before a redraw.
 */
package ui.crop;

import android.view.ScaleGestureDetector;

import com.baidu.ocr.ui.crop.CropView;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final CropView cropView;

    public ScaleListener(CropView cropView) {
        this.cropView = cropView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        CropView.a(this.cropView, detector);
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        this.cropView.d.postScale(scaleFactor, scaleFactor);
        this.cropView.invalidate();
    }
}
