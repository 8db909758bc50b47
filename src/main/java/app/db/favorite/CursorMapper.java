/*
 * Adapts LessonRepository.fromCursor to the callback type the query helpers take, so each cursor
 * row becomes a LessonEntity; every kind value gives the same mapping.
 */
package app.db.favorite;

import app.callback.ActivityCallback;
import kotlin.jvm.functions.Function1;

import android.database.Cursor;

public final class CursorMapper implements ActivityCallback {
    public final int kind;
    public final LessonRepository repository;

    public CursorMapper(LessonRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object row) {
        // The argument must be a Cursor on a row that has a lessonOrder column, or the cast or
        // fromCursor fails.
        Cursor it = (Cursor) row;
        switch (this.kind) {
            case 0:
                return LessonRepository.fromCursor(it);
            case 1:
                return LessonRepository.fromCursor(it);
            default:
                return LessonRepository.fromCursor(it);
        }
    }
}
