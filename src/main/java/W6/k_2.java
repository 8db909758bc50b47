package W6;

import d7.e_2;
import kotlin.jvm.internal.PropertyReference1Impl;

/** Kotlin's PropertyReference1Impl under the obfuscated name that the code calls. */
public class k_2 extends PropertyReference1Impl implements e_2 {
    public k_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
