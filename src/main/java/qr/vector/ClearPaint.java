/*
 * Default QrVectorBackground paint. Each call makes a new Paint in PorterDuff DST mode, which
 * keeps the destination pixels, so drawing with it leaves the canvas as it was.
 */
package qr.vector;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.ui.text.AppUtils;

public final class ClearPaint implements PaintProvider {
    public static final ClearPaint INSTANCE = new ClearPaint();

    @Override // qr.vector.PaintProvider
    public final Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(AppUtils.colorFromLong(0L));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST));
        return paint;
    }
}
