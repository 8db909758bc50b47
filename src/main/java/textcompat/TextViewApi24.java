package textcompat;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

/** DecimalFormatSymbols of API 24 under the name that the text helpers call. */
public final class TextViewApi24 {
    private TextViewApi24() {
    }

    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
