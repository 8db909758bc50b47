/*
 * Maps a stored int back to its BorderStyle, the inverse of getValue for 0 through 7.
 */
package app.pdf.enums;

public final class BorderStyleFactory {

    /**
     * Any other value, such as 8 or -1, falls back to None rather than failing, so out-of-range
     * stored values read as None.
     */
    public static BorderStyle fromValue(int value) {
        switch (value) {
            case 0:
                return BorderStyle.None;
            case 1:
                return BorderStyle.Border;
            case 2:
                return BorderStyle.Border_plus;
            case 3:
                return BorderStyle.Border_plus_x;
            case 4:
                return BorderStyle.Border_kou;
            case 5:
                return BorderStyle.Border_kou_plus;
            case 6:
                return BorderStyle.Border_kou_plus_x;
            case 7:
                return BorderStyle.Pinyin;
            default:
                return BorderStyle.None;
        }
    }
}
