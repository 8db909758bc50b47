package app.overlay;

import android.app.Activity;
import android.view.View;
import app.support.MultiPurposeHolder;
import app.ui.util.AppUtils;

/** The slide overlay helper of app.ui.util.AppUtils under the name that the screens call. */
public final class SlideOverlays {
    private SlideOverlays() {
    }

    /** The slide overlay holder that shows view over the activity. */
    public static MultiPurposeHolder ensureSlideOverlay(View view, Activity fromActivity, int a) {
        return AppUtils.ensureSlideOverlay(view, fromActivity, a);
    }
}
