package app.db.book;

import kotlin.jvm.functions.Function1;

/**
 * A progress sink of the user-data download (a CursorMapper of the same kind): kind 25 takes the
 * percentage as an Integer, kind 26 as a Double.
 */
public final class ProgressCallback implements Function1 {
    public final CursorMapper mapper;

    public ProgressCallback(int kind) {
        this.mapper = new CursorMapper(kind);
    }

    @Override
    public Object invoke(Object progress) {
        return mapper.invoke(progress);
    }
}
