package app.compat;

import android.view.Window;

/** The bar appearance controller for API 35 and up. */
public class InsetsControllerImpl35 extends InsetsControllerImpl20 {
    public InsetsControllerImpl35(Window window) {
        super(window);
    }
}
