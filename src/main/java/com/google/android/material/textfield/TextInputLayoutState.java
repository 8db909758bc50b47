package com.google.android.material.textfield;

/**
 * A TextInputLayout as the copy of its text watcher in app.ui.listeners.MultiTextWatcher (mode 4)
 * reads it; the layout runs its own watcher. N0 is whether the layout restores saved state (kept
 * private by the layout; an edit is not a restore), j whether the counter shows and q whether a
 * placeholder is set. s updates the label, n the counter and t the placeholder, through the
 * layout's own members.
 */
public final class TextInputLayoutState {
    public final TextInputLayout layout;
    public final boolean N0;
    public final boolean j;
    public final boolean q;

    public TextInputLayoutState(TextInputLayout layout) {
        this.layout = layout;
        this.N0 = false;
        this.j = layout.counterEnabled;
        this.q = layout.getPlaceholderText() != null;
    }

    public void s(boolean animate, boolean force) {
        layout.updateLabelState(animate);
    }

    public void n(int length) {
        layout.updateCounter(length);
    }

    public void t(int length) {
        layout.setPlaceholderText(layout.getPlaceholderText());
    }
}
