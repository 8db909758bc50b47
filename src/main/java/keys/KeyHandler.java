package keys;

import android.view.KeyEvent;

/**
 * A fragment that gets the host activity's key presses first; returning true consumes the key.
 */
public interface KeyHandler {
    boolean onKeyDown(int keyCode, KeyEvent event);

    /** onKeyDown under the name the root screen calls. */
    default boolean handleKeyDown(int keyCode, KeyEvent event) {
        return onKeyDown(keyCode, event);
    }
}
