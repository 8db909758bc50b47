package app.lang;

/** Kotlin's Pair under the invented name that the member screen builds: first and second. */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
