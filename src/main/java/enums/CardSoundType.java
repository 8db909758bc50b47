package enums;

import app.pdf.enums.TextType2;

/** The card hint text types (the TextType2 constants themselves) under the name that the dictionary view compares with. */
public final class CardSoundType {
    public static final TextType2 Text = TextType2.Text;
    public static final TextType2 Text_phrase = TextType2.Text_phrase;
    public static final TextType2 Text_tip = TextType2.Text_tip;

    private CardSoundType() {
    }

    public static TextType2[] values() {
        return TextType2.values();
    }
}
