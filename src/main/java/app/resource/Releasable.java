package app.resource;

/** A resource that is released by dispose. */
public interface Releasable {
    void dispose();
}
