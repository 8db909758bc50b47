package action;

/** An action to run. */
public interface ActionCallback {
    void onAction();
}
