package W6;

/** Kotlin's Ref.ObjectRef under the obfuscated name that the code builds: b is its element. */
public final class q_2 {
    public Object b;
}
