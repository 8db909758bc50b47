package app.remote;

import app.callback3.ActionDispatcher;

import kotlin.jvm.functions.Function1;

/** Maps a cursor row the way ActionDispatcher of the same kind does (kind 6: a Lesson row to a LessonItem). */
public final class RowMapper implements Function1 {
    public final int kind;
    public final Object target;

    public RowMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object row) {
        return new ActionDispatcher(this.kind, this.target).invoke(row);
    }
}
