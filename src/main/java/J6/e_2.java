package J6;

/** Kotlin's AbstractCollection under the obfuscated name that the code names. */
public abstract class e_2 extends kotlin.collections.AbstractCollection {
    protected e_2() {
        super();
    }
}
