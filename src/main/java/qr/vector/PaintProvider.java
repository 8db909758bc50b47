/*
 * Supplies a Paint; each implementation here builds a new one per call.
 */
package qr.vector;

import android.graphics.Paint;

public interface PaintProvider {
    Paint createPaint();
}
