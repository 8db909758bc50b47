/*
 * Holds one string; the final toString returns value, which may be null.
 */
package app.model3;

public class Label {

    public String value;

    public Label() {
    }

    @Override
    public final String toString() {
        return value;
    }
}
