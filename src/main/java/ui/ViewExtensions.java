package ui;

import android.view.View;

/** Visibility helpers of the page config panel. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Shows the view, or hides it without keeping its space. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
