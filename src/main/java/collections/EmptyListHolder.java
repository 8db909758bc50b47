package collections;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList under the invented name that the code calls; a read-only list with no element. */
public final class EmptyListHolder extends AbstractList implements RandomAccess {
    public static final EmptyListHolder instance = new EmptyListHolder();

    public static final EmptyListHolder INSTANCE = instance;

    private EmptyListHolder() {
    }

    @Override
    public Object get(int index) {
        return CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
