package app.font;

import app.pdf.enums.FontStyle;

/** The card font styles (the FontStyle constants themselves) under the name that the ordinal map reads. */
public final class FontType {
    public static final FontStyle Black = FontStyle.Black;
    public static final FontStyle Kaiti = FontStyle.Kaiti;
    public static final FontStyle Songti = FontStyle.Songti;
    public static final FontStyle Yuanti = FontStyle.Yuanti;
    public static final FontStyle Xinkai = FontStyle.Xinkai;

    private FontType() {
    }

    public static FontStyle[] values() {
        return FontStyle.values();
    }
}
