package app.translation;

import java.util.Arrays;
import java.util.Locale;

/** The name of a language in the language of the device, by ISO 639 code. */
public final class LanguageNames {
    private LanguageNames() {
    }

    public static boolean contains(String code) {
        return Arrays.asList(Locale.getISOLanguages()).contains(code);
    }

    public static String get(String code) {
        return new Locale(code).getDisplayLanguage();
    }
}
