package selection;

/** The shared handler of a list's selection changes (a Kotlin object: instance is its one value). */
public final class SelectionHandler {
    public static final SelectionHandler instance = new SelectionHandler();

    private SelectionHandler() {
    }
}
