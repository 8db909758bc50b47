package app.db;

import app.aws.DictationCallbacks;
import app.database.DatabaseHolder;

import kotlin.jvm.functions.Function1;

/**
 * Maps the current row of a cursor of the holder's database to a record; the kind picks the
 * mapping, with the same numbering as DictationCallbacks (25: a DDetail row, 29: a DHistory row).
 */
public final class RowMapper implements Function1 {
    public final DatabaseHolder holder;
    public final DictationCallbacks mapper;

    public RowMapper(DatabaseHolder holder, int kind) {
        this.holder = holder;
        this.mapper = new DictationCallbacks(holder, kind);
    }

    @Override
    public Object invoke(Object cursor) {
        return mapper.invoke(cursor);
    }
}
