package W6;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda under the obfuscated name that the code calls. */
public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
