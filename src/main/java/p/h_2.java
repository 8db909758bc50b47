package p;

import androidx.collection.LongSparseArray;

/** AndroidX's LongSparseArray under the obfuscated name that the code constructs. */
public class h_2 extends LongSparseArray {
    public h_2() {
        super();
    }
}
