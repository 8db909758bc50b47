package app.util4;

import kotlin.jvm.functions.Function1;

/** Maps a row of EntryEn, PhraseEn or IdiomEn (mode 0, 1, 2) to its English text, as EntryCursorMapper reads it. */
public final class DictionaryRowMapper implements Function1 {
    private final EntryCursorMapper mapper;

    public DictionaryRowMapper(EntrySource source, int mode) {
        this.mapper = new EntryCursorMapper(source, mode);
    }

    @Override
    public Object invoke(Object cursor) {
        return mapper.invoke(cursor);
    }
}
