/*
 * Passes a card background request unchanged to app.util5.AppUtils.setCardBackground in the same
 * argument order. Nothing is checked or altered on the way.
 */
package cardviews;

import android.view.View;

import java.util.List;

import app.pdf.enums.BorderStyle;
import app.plan.PieceAlignment;

/** The card background of app.util5.AppUtils under the name that AppHelper calls. */
public final class CardStyles {
    /**
     * No instances are made; only the static forwarder is used.
     */
    private CardStyles() {
    }

    public static void setCardBackground(View view, PieceAlignment alignment, float width, List dashIntervals, float gap, BorderStyle borderStyle, int cardColor, int backgroundColor, boolean landscape, int flags) {
        app.util5.AppUtils.setCardBackground(view, alignment, width, dashIntervals, gap, borderStyle, cardColor, backgroundColor, landscape, flags);
    }
}
