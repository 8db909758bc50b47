package lang;

import app.chapter.LanguageTag;

/** The app's language tags under the invented name that the code reads. */
public final class Language {
    public static final LanguageTag zh_cn = LanguageTag.zh_cn;

    private Language() {
    }
}
