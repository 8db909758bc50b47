package app.runtime;

/** Makes the class references of the copied lifecycle code. */
public final class TypeRefs {
    private TypeRefs() {
    }

    public static TypeRef of(Class jClass) {
        return new TypeRef(jClass);
    }
}
