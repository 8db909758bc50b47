package events;

/** Told when its owner clears its state and when it shuts down. */
public interface Listener {
    void clear();

    void shutdown();
}
