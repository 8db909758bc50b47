package futures;

/** A thread waiting on a ComparatorHolder, linked to the next one. */
public final class ItemReference {
    public volatile Thread thread;
    public volatile ItemReference next;
}
