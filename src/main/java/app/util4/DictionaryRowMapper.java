package app.util4;

import app.aws.DictationCallbacks;

import kotlin.jvm.functions.Function1;

/**
 * Maps a row of EntryEn, PhraseEn or IdiomEn (mode 0, 1, 2) to its English text. item3 is stored
 * encrypted, so it is read with the decrypting reader that EntrySource.isValidDatabase checks it
 * with (DictationCallbacks kind 20).
 */
public final class DictionaryRowMapper implements Function1 {
    private final DictationCallbacks reader = new DictationCallbacks(20);

    public DictionaryRowMapper(EntrySource source, int mode) {
    }

    @Override
    public Object invoke(Object cursor) {
        return reader.invoke(cursor);
    }
}
