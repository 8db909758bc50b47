package app.translation;

import java.util.Locale;

/** The name of a language in the language of the device, by code. */
public final class LanguageNames {
    private LanguageNames() {
    }

    public static boolean contains(String code) {
        return new Locale(code).getDisplayLanguage().length() > 0;
    }

    public static String get(String code) {
        return new Locale(code).getDisplayLanguage();
    }
}
