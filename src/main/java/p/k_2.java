package p;

import androidx.collection.SimpleArrayMap;

/** AndroidX's SimpleArrayMap under the obfuscated name that the code constructs and reads. */
public class k_2 extends SimpleArrayMap {
    public k_2(int capacity) {
        super(capacity);
    }
}
