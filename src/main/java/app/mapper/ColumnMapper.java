package app.mapper;

import app.aws.DictationCallbacks;
import kotlin.jvm.functions.Function1;

/** A cursor row mapper of the given kind; it hands each row to DictationCallbacks of that kind. */
public final class ColumnMapper implements Function1 {
    public final DictationCallbacks mapper;

    public ColumnMapper(int kind) {
        this.mapper = new DictationCallbacks(kind);
    }

    @Override
    public Object invoke(Object row) {
        return mapper.invoke(row);
    }
}
