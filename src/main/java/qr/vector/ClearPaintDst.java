/*
 * Builds the same DST-mode Paint as ClearPaint; QrVectorColors uses it for light, ball and frame
 * and QrVectorLogo for its background, so those parts leave existing pixels untouched.
 */
package qr.vector;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.ui.text.AppUtils;

public final class ClearPaintDst implements PaintProvider {
    public static final ClearPaintDst INSTANCE = new ClearPaintDst();

    @Override // qr.vector.PaintProvider
    public final Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(AppUtils.colorFromLong(0L));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST));
        return paint;
    }
}
