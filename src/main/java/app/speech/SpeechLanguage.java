package app.speech;

import app.chapter.LanguageTag;

/** The speech languages (the LanguageTag constants themselves) under the name that the locale switch map reads. */
public final class SpeechLanguage {
    public static final LanguageTag zh_cn = LanguageTag.zh_cn;

    private SpeechLanguage() {
    }

    public static LanguageTag[] values() {
        return LanguageTag.values();
    }
}
