package collections;

import java.util.AbstractSet;
import java.util.Iterator;
import kotlin.collections.SetsKt;

/** Kotlin's EmptySet under the invented name that the code calls; a read-only set with no element. */
public final class EmptySetHolder extends AbstractSet {
    public static final EmptySetHolder instance = new EmptySetHolder();

    public static final EmptySetHolder INSTANCE = instance;

    private EmptySetHolder() {
    }

    @Override
    public Iterator iterator() {
        return SetsKt.emptySet().iterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
