/*
 * Concrete final Label that adds nothing; its value starts null.
 */
package app.model3;

public final class DefaultLabel extends Label {

    public DefaultLabel() {
        super();
    }
}
