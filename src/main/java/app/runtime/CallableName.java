package app.runtime;

/** A reference to a callable (a property or function) with its name. */
public abstract class CallableName {
    public final String name;

    public CallableName(String name) {
        this.name = name;
    }
}
