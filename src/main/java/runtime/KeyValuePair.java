package runtime;

/**
 * A pair of values, as the copied delimiter search (UiCallbackHandler kind 12) returns a match:
 * the index and the delimiter's length. The library returns its own kotlin.Pair and runs its own
 * copy of that search.
 */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
