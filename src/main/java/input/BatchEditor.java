package input;

import android.view.inputmethod.InputConnection;

/** The input connection that an emoji-aware delete groups its edit in. */
public interface BatchEditor extends InputConnection {
}
