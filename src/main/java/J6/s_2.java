package J6;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList under the obfuscated name that the code calls; a read-only list with no element. */
public final class s_2 extends AbstractList implements RandomAccess {
    public static final s_2 a = new s_2();

    private s_2() {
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
