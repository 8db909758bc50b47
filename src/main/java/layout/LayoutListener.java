package layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Draws a shape's edges and corners and is told when its bounds change. */
public interface LayoutListener {
    void onBoundsChanged(int left, int top, int right, int bottom);

    void drawEdgeTreatment(Canvas canvas, RectF rect, float radius, int edge, Paint paint);

    void closePath(Path path);
}
