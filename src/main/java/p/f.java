package p;

import androidx.collection.ArrayMap;

/** AndroidX's ArrayMap under the obfuscated name that the code constructs. */
public class f extends ArrayMap {
    public f(int capacity) {
        super(capacity);
    }
}
