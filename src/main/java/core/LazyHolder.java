package core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's Lazy under the invented name that the code calls: a value made on first use, once. */
public final class LazyHolder<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyHolder(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    /** getValue under the obfuscated name that the member screens call. */
    public T a() {
        return getValue();
    }
}
