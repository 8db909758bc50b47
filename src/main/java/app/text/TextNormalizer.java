package app.text;

import java.text.Normalizer;

/**
 * Canonical decomposition (NFD) of text: a pinyin tone mark becomes a separate combining
 * character after its vowel ("ǎ" -> "a" + U+030C), which PollySynthesizeTask then turns into tone
 * digits.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String decompose(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD);
    }
}
