/*
 * Callback that NotificationCenter invokes with each posted payload and its type.
 */
package app.edge;

public interface NotificationObserver {

    void onNotified(Object data, String type);

}
