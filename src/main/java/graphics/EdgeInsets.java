package graphics;

import androidx.core.graphics.Insets;

/** The four sides of an AndroidX Insets, as the inset helpers read them. */
public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(Insets insets) {
        this.left = insets.left;
        this.top = insets.top;
        this.right = insets.right;
        this.bottom = insets.bottom;
    }
}
