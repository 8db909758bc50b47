package reflection;

import W6.k_2;

/** Kotlin's property reference (PropertyReference1Impl) under the invented name that the PDF preview screen calls. */
public class PropertyRef extends k_2 {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
