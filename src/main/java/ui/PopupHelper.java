package ui;

import android.app.Activity;
import android.view.View;

import app.support.MultiPurposeHolder;

/** The slide-up overlay of app.ui.util.AppUtils under the name that the PDF preview screen calls. */
public final class PopupHelper {
    private PopupHelper() {
    }

    /** Puts view in a slide-up overlay of activity (created once per view tag) and returns its holder. */
    public static MultiPurposeHolder show(View view, Activity activity, int color) {
        return app.ui.util.AppUtils.ensureSlideOverlay(view, activity, color);
    }
}
