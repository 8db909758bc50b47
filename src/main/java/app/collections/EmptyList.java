package app.collections;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList under the invented name that the code calls; a read-only list with no element. */
public final class EmptyList extends AbstractList implements RandomAccess {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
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
