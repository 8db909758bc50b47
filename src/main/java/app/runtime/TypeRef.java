package app.runtime;

/** A reference to a class, as the copied lifecycle code passes it around; jClass is the class. */
public final class TypeRef {
    public final Class jClass;

    public TypeRef(Class jClass) {
        this.jClass = jClass;
    }
}
