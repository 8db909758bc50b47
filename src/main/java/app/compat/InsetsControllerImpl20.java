package app.compat;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A window's bar appearance controller for API 20 and up (the subclasses name the later levels;
 * AndroidX's WindowInsetsControllerCompat picks what each level can do).
 */
public class InsetsControllerImpl20 {
    public final Window window;

    public InsetsControllerImpl20(Window window) {
        this.window = window;
    }

    /** Dark navigation bar icons for a light bar (true), light icons otherwise. */
    public void setLightBars(boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(light);
    }
}
