package viewutil;

import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import app.bravivo.RectInsets;
import app.model.Size2;

/** The page-layout helpers of app.ui.util.AppUtils under the name that PlanViewHelper calls. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void setViewBounds(Rect rect, View view) {
        app.ui.util.AppUtils.setViewBounds(rect, view);
    }

    public static Rect toRect(RectF rectF) {
        return app.ui.util.AppUtils.toRect(rectF);
    }

    public static RectF insetRect(RectF rectF, RectInsets insets) {
        return app.ui.util.AppUtils.insetRect(rectF, insets);
    }

    public static Size toSize(SizeF sizeF) {
        return app.ui.util.AppUtils.toSize(sizeF);
    }

    /** The whole-pixel insets; left and top are also given as width and height. */
    public static Size2 toIntInsets(RectInsets insets) {
        Size2 size = app.ui.util.AppUtils.toIntInsets(insets);
        size.left = size.width;
        size.top = size.height;
        return size;
    }
}
