package app.ui.listeners;

import com.afollestad.materialdialogs.color.view.ObservableEditText;

/**
 * An ObservableEditText as the copy of its text watcher (MultiTextWatcher mode 6) reads it: h is
 * the pause flag and g the text listener. The library keeps both private and runs its own
 * watcher, so this copy sees the flag cleared and no listener, and forwards nothing.
 */
public final class ObservableTextState {
    public final ObservableEditText view;
    public boolean h;
    public final Object g;

    public ObservableTextState(ObservableEditText view) {
        this.view = view;
        this.h = false;
        this.g = null;
    }
}
