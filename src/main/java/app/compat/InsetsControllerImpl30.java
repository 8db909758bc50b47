package app.compat;

import android.view.Window;

/** The bar appearance controller for API 30 and up. */
public class InsetsControllerImpl30 extends InsetsControllerImpl20 {
    public InsetsControllerImpl30(Window window) {
        super(window);
    }
}
