package app.pdf.enums;

import java.util.Arrays;
import java.util.List;

/**
 * FontStyle lookups: value maps back to the style (as BorderStyleFactory does for BorderStyle),
 * and the list of styles offered in the font pickers.
 */
public final class FontStyleRegistry {

    /** Reverses FontStyle.getValue; any other value falls back to Black. */
    public static FontStyle fromValue(int value) {
        for (FontStyle style : FontStyle.values()) {
            if (style.getValue() == value) {
                return style;
            }
        }
        return FontStyle.Black;
    }

    public static List<FontStyle> getAll() {
        return getAllFonts();
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return FontStyle.getEntries();
    }

    /** Every style, in declaration order. */
    public static List<FontStyle> getAllFonts() {
        return Arrays.asList(FontStyle.values());
    }

    /** getAll under the name that the font picker calls. */
    public static List<FontStyle> getFonts() {
        return getAll();
    }
}
