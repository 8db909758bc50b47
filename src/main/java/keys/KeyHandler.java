package keys;

import android.view.KeyEvent;

/**
 * A fragment that gets the host activity's key presses first; returning true consumes the key.
 */
public interface KeyHandler {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
