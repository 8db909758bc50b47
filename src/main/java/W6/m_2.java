package W6;

import d7.e_2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

/** Kotlin's PropertyReference1Impl under the obfuscated name that the code calls. */
public class m_2 extends PropertyReference1Impl implements e_2 {
    public m_2(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
