package app.pdf.enums;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Pen width of the writing board, in dp. The value is stored as a float under
 * "Board_canvas_line_weight"; WeightFactory maps it back.
 */
public enum LineWeight {
    Weight2(2.0f),
    Weight3(3.0f),
    Weight4(4.0f),
    Weight5(5.0f);

    public static final Object Companion = new Object();

    private final float value;

    LineWeight(float value) {
        this.value = value;
    }

    public final float getValue() {
        return value;
    }

    /** A dark dot as wide as the pen, for the weight buttons. */
    public final Drawable getIcon() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        int size = (int) (value * 3 * density);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFF333333);
        dot.setSize(size, size);
        return dot;
    }
}
