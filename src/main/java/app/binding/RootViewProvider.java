package app.binding;

import android.view.View;

/** A screen's view binding: the view that holds the whole screen. */
public interface RootViewProvider {
    View getContainerView();
}
