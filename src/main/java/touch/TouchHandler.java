package touch;

/** Told when a tracked gesture's state changes. */
public interface TouchHandler {
    void onStateChanged(int oldState, int newState, int kind, boolean fromUser);
}
