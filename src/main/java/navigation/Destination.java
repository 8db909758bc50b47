package navigation;

/** A place the navigator can go to: its id and its label. */
public class Destination {
    public final int id;
    public final String label;

    public Destination(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
