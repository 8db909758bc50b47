/*
 * Holds a text with two color strings, where identity depends on the text alone. equals compares
 * only text, and hashCode hashes "text_" plus the text ("text_null" for a null text). Two entries
 * with the same text but different colors are therefore equal and collapse into one entry in a
 * hash set.
 */
package app.mellelia;

import kotlin.jvm.internal.Intrinsics;

public final class CColorData {
    public String text;
    public String color1;
    public String color2;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CColorData) {
            return Intrinsics.areEqual(this.text, ((CColorData) other).text);
        }
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        return ("text_" + this.text).hashCode();
    }

    @Override
    public final String toString() {
        String text = this.text;
        String color1 = this.color1;
        String color2 = this.color2;
        return new StringBuilder("CColor(text=").append(text).append(", color1=").append(color1).append(", color2=").append(color2)
                .append(")").toString();
    }
}
