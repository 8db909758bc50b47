package app.pdf.enums;

import com.ou.zhika.R;

import app.util4.AppUtils;

/**
 * Stroke and tint colour. value is the number stored in the settings.
 */
public enum ThemeColor {
    Green(0, 0xFF4CAF50),
    Red(1, 0xFFF44336),
    Blue(2, 0xFF2196F3);

    public static final Object Companion = new Object();

    private final int value;
    private final int color;

    ThemeColor(int value, int color) {
        this.value = value;
        this.color = color;
    }

    public final int getValue() {
        return value;
    }

    public final int getColor() {
        return color;
    }

    public final String getName() {
        switch (this) {
            case Red:
                return AppUtils.getString(R.string.color_red);
            case Blue:
                return AppUtils.getString(R.string.color_blue);
            default:
                return AppUtils.getString(R.string.color_green);
        }
    }

    /** Position in the settings choice list, which offers Green, Red, Blue in that order. */
    public final int getIndexOfAll() {
        return ordinal();
    }
}
