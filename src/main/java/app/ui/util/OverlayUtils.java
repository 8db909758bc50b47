package app.ui.util;

import android.app.Activity;
import android.view.View;

import app.support.MultiPurposeHolder;

/** The slide-up overlay of AppUtils under the name that the favorites screen calls. */
public final class OverlayUtils {
    private OverlayUtils() {
    }

    public static MultiPurposeHolder ensureSlideOverlay(View view, Activity fromActivity, int color) {
        return AppUtils.ensureSlideOverlay(view, fromActivity, color);
    }
}
