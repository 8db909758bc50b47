package runtime;

import core.callback.PropertyKey;
import kotlin.jvm.internal.PropertyReference1Impl;

/** Kotlin's PropertyReference1Impl under the invented name that the code calls. */
public class NamedPropertyReference extends PropertyReference1Impl implements PropertyKey {
    public NamedPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
