package app.mapper;

import app.callback3.ActionDispatcher;
import kotlin.jvm.functions.Function1;

/** A cursor row mapper of the given kind (10: a UFavorite row to a FavoriteItem); the rows go to ActionDispatcher of that kind. */
public final class RowMapper implements Function1 {
    public final ActionDispatcher mapper;

    public RowMapper(int kind, Object target) {
        this.mapper = new ActionDispatcher(kind, target);
    }

    @Override
    public Object invoke(Object row) {
        return mapper.invoke(row);
    }
}
