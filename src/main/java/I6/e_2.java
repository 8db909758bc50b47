package I6;

/** Kotlin's Pair under the obfuscated name that the member screen builds: a is first, b is second. */
public final class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
