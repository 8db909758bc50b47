package app.owner;

/** Something that holds a resource to release later (a Releasable in disposable). */
public abstract class DisposableOwner {
    public Object disposable;
}
