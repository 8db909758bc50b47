package action;

/** Runs an action callback. */
public interface ActionHandler {
    void dispatch(ActionCallback callback);
}
