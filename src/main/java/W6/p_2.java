package W6;

/**
 * Kotlin's Ref.IntRef under the obfuscated name that the code calls: an int that several callbacks
 * share; a is its element.
 */
public final class p_2 {
    public int a;
}
