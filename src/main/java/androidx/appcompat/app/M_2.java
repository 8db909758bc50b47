package androidx.appcompat.app;

import android.util.LongSparseArray;

/** LongSparseArray.clear under the obfuscated name that the code calls. */
public final class M_2 {
    private M_2() {
    }

    public static void a(LongSparseArray array) {
        array.clear();
    }
}
