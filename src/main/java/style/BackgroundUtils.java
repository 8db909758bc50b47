package style;

import android.graphics.Rect;
import android.view.View;

import app.pdf.enums.BorderStyle;
import app.plan.PieceAlignment;
import kotlin.collections.ArraysKt;

/** The page-drawing helpers of app.util5.AppUtils under the name that PlanViewHelper calls. */
public final class BackgroundUtils {
    private BackgroundUtils() {
    }

    public static Rect scaleRect(Rect rect, float scale) {
        return app.util5.AppUtils.scaleRect(rect, scale);
    }

    public static float dpToPx(float dp, float scale) {
        return app.util5.AppUtils.dpToPx(dp, scale);
    }

    /** dashIntervals null takes the default dash (flag bit 4), as in app.util5.AppUtils. */
    public static void setCardBackground(View view, PieceAlignment alignment, float width, float[] dashIntervals, float gap, BorderStyle borderStyle, int cardColor, int backgroundColor, boolean landscape, int flags) {
        app.util5.AppUtils.setCardBackground(view, alignment, width, dashIntervals == null ? null : ArraysKt.asList(dashIntervals), gap, borderStyle, cardColor, backgroundColor, landscape, flags);
    }
}
