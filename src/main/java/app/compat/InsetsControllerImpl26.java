package app.compat;

import android.view.Window;

/** The bar appearance controller for API 26 and up. */
public class InsetsControllerImpl26 extends InsetsControllerImpl20 {
    public InsetsControllerImpl26(Window window) {
        super(window);
    }
}
