/*
 * Callback type joining the base and activity callbacks with one refresh hook.
 */
package core.callback;

import app.callback.ActivityCallback;

public interface Refreshable extends BaseCallback, ActivityCallback {
    void refresh();
}
