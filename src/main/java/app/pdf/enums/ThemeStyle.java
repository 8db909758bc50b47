package app.pdf.enums;

import com.ou.zhika.R;

import app.util4.AppUtils;

/**
 * Card layout style. value is the number of characters a card page holds (Style4 holds one word
 * of up to four characters); it is the number stored under "Current_CardStyle_id".
 */
public enum ThemeStyle {
    Style1(1),
    Style4(4),
    Style6(6);

    public static final Object Companion = new Object();

    private final int value;

    ThemeStyle(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final String getName() {
        switch (this) {
            case Style4:
                return AppUtils.getString(R.string.card_style_word);
            case Style6:
                return AppUtils.getString(R.string.card_style_six);
            default:
                return AppUtils.getString(R.string.card_style_single);
        }
    }

    /** Position in the settings choice list, which offers Style1, Style6, Style4 in that order. */
    public final int getIndexOfAll() {
        switch (this) {
            case Style6:
                return 1;
            case Style4:
                return 2;
            default:
                return 0;
        }
    }
}
