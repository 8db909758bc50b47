package androidx.window.layout;

import android.view.Window;
import android.view.WindowManager;

/** Lets the window draw into the short-edge display cutout, under the obfuscated name that the code calls. */
public final class C_2 {
    private C_2() {
    }

    public static void f(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
