package app.compat;

import android.view.Window;

/** The bar appearance controller for API 23 and up. */
public class InsetsControllerImpl23 extends InsetsControllerImpl20 {
    public InsetsControllerImpl23(Window window) {
        super(window);
    }
}
