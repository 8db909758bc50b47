package W6;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's FunctionReferenceImpl under the obfuscated name that the code calls. */
public abstract class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
