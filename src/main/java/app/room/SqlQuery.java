/*
 * Wraps one RoomSQLiteQuery and passes every call through to it, so the wrapper can go wherever a
 * SupportSQLiteQuery is taken.
 */
package app.room;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's RoomSQLiteQuery under the name that the DAO code calls: a pooled query with its arguments. */
public final class SqlQuery implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static SqlQuery acquire(int argCount, String sql) {
        // The argument count comes first here, while Room's acquire takes the SQL first.
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    /**
     * Hands the wrapped query back to Room's pool, so neither the query nor the wrapper should be
     * bound or read after this.
     */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        query.bindTo(program);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
