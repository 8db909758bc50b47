package app.words;

import app.util5.AppUtils;

/** The text of single-character words as the card screen takes it: the characters, without separators. */
public final class WordExtractor {
    private WordExtractor() {
    }

    public static String extract(String texts) {
        return AppUtils.joinWords(AppUtils.splitChars(texts));
    }
}
