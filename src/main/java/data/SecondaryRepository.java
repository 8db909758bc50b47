package data;

import core.LazyHolder;

/** A repository made on first use through instance (app.util5.AppUtils.getSecondaryInstance). */
public final class SecondaryRepository {
    public static final Object instance = new LazyHolder<>(SecondaryRepository::new);
}
