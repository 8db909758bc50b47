package overlay;

import android.app.Activity;
import android.view.View;

import app.support.MultiPurposeHolder;

/** The slide-up overlay of app.ui.util.AppUtils under the name that the known-words screen calls. */
public final class OverlayUtils {
    private OverlayUtils() {
    }

    public static MultiPurposeHolder ensureSlideOverlay(View view, Activity fromActivity, int color) {
        return app.ui.util.AppUtils.ensureSlideOverlay(view, fromActivity, color);
    }
}
