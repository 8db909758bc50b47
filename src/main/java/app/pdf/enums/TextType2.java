package app.pdf.enums;

import com.ou.zhika.R;

import app.util4.AppUtils;

/**
 * What a card speaks: the text only, the text with a phrase, or the text with a tip. value is the
 * number stored under "Current_CardSoundType_id".
 */
public enum TextType2 {
    Text(1),
    Text_phrase(2),
    Text_tip(3);

    public static final Object Companion = new Object();

    private final int value;

    TextType2(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final String getName() {
        switch (this) {
            case Text_phrase:
                return AppUtils.getString(R.string.card_sound_phrase);
            case Text_tip:
                return AppUtils.getString(R.string.card_sound_tip);
            default:
                return AppUtils.getString(R.string.card_sound_text);
        }
    }

    /** Position in the settings choice list, which offers the constants in declaration order. */
    public final int getIndexOfAll() {
        return ordinal();
    }
}
