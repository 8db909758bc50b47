package I6;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's Lazy under the obfuscated name that the code calls; a() is its getValue(). */
public final class h_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public h_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public T a() {
        return lazy.getValue();
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
