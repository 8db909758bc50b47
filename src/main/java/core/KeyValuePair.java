package core;

/** A key and its value (AppHelper.toMultiMap). */
public final class KeyValuePair {
    public final Object key;
    public final Object value;
    /** The same value, under the name that app.util5.AppUtils reads (the arguments of a statement). */
    public final Object values;
    /** The key and the value under the names that the member screen reads (a pair of product id and price). */
    public final Object first;
    public final Object second;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
        this.values = value;
        this.first = key;
        this.second = value;
    }
}
