/*
 * Immutable value object for vector QR rendering options, holding six option objects. equals
 * compares exactly those six, while hashCode and toString also include fixed values: padding 0.0,
 * the shape H1.a_2.b, the level e_2.Auto and fourthEyeEnabled false. Every field must be non-null,
 * since equals and hashCode call methods on each.
 */
package app.qrcode;

import F1.e_2;
import qrdata.QrHighlighting;

import app.geometry.QrOffset;

import qr.vector.QrVectorColors;
import qr.vector.QrVectorLogo;
import qr.vector.QrVectorShapes;
import qr.vector.QrVectorBackground;

public final class QrVectorOptions {
    public final QrOffset offset;
    public final QrVectorShapes shapes;
    public final QrVectorColors colors;
    public final QrVectorLogo logo;
    public final QrVectorBackground background;
    public final QrHighlighting highlighting;

    public QrVectorOptions(QrOffset offset, QrVectorShapes shapes, QrVectorColors colors, QrVectorLogo logo, QrVectorBackground background, QrHighlighting highlighting) {
        this.offset = offset;
        this.shapes = shapes;
        this.colors = colors;
        this.logo = logo;
        this.background = background;
        this.highlighting = highlighting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj fails instanceof and gives false.
        if (!(obj instanceof QrVectorOptions)) {
            return false;
        }
        QrVectorOptions that = (QrVectorOptions) obj;
        // The fixed values need no comparison because they are the same for every instance.
        return this.offset.equals(that.offset)
                && this.shapes.equals(that.shapes)
                && this.colors.equals(that.colors)
                && this.logo.equals(that.logo)
                && this.background.equals(that.background)
                && this.highlighting.equals(that.highlighting);
    }

    @Override
    public final int hashCode() {
        // Inline hash accumulation; padding is always 0.0
        int hash = Float.floatToIntBits(0.0f);
        // Each step multiplies by 31 and adds the next part, in the same order toString lists
        // them.
        hash = hash * 31 + this.offset.hashCode();
        hash = hash * 31 + this.shapes.hashCode();
        // Constant terms shift every hash equally, so only the six fields tell instances apart.
        hash = hash * 31 + H1.a_2.b.hashCode();
        hash = hash * 31 + this.colors.hashCode();
        hash = hash * 31 + this.logo.hashCode();
        hash = hash * 31 + this.background.hashCode();
        hash = hash * 31 + e_2.Auto.hashCode();
        hash = hash * 31 + 0; // false for fourthEyeEnabled
        hash = hash * 31 + this.highlighting.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Prints the fixed values as if they were fields, so the output shows all ten properties.
        return "QrVectorOptions(padding=0.0"
                + ", offset=" + this.offset
                + ", shapes=" + this.shapes
                + ", codeShape=" + H1.a_2.b
                + ", colors=" + this.colors
                + ", logo=" + this.logo
                + ", background=" + this.background
                + ", errorCorrectionLevel=" + e_2.Auto
                + ", fourthEyeEnabled=false"
                + ", highlighting=" + this.highlighting
                + ")";
    }
}
