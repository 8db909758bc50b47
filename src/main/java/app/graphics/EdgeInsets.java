package app.graphics;

import androidx.core.graphics.Insets;

/** One bound of an inset animation, as AndroidX's Insets. */
public final class EdgeInsets {
    public final Insets insets;

    public EdgeInsets(Insets insets) {
        this.insets = insets;
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
