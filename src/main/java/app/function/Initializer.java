package app.function;

/** Creates a lazily initialised value on first use. */
public interface Initializer {
    Object create();
}
