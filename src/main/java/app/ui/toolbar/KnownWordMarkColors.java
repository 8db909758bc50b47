/*
 * Immutable pair of a text color and a background color int, with value equality over both.
 */
package app.ui.toolbar;

public final class KnownWordMarkColors {
    public final int backgroundColor;
    public final int textColor;

    /**
     * The first argument becomes textColor and the second backgroundColor, the reverse of the
     * field declaration order.
     */
    public KnownWordMarkColors(int i, int i2) {
        this.textColor = i;
        this.backgroundColor = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnownWordMarkColors)) {
            return false;
        }
        KnownWordMarkColors knownWordMarkColors = (KnownWordMarkColors) obj;
        if (this.textColor != knownWordMarkColors.textColor) {
            return false;
        }
        return this.backgroundColor == knownWordMarkColors.backgroundColor;
    }

    @Override
    public final int hashCode() {
        // textColor weighs 31 times more: textColor 1 and background 2 give 33, and swapped they
        // give 63.
        return (this.textColor * 31) + this.backgroundColor;
    }

    @Override
    public final String toString() {
        return "KnownWordMarkColors(textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
