package uiutil;

import android.app.Activity;
import android.view.View;
import app.edge.OneTimeRunner;
import app.support.MultiPurposeHolder;
import app.ui.util.AppUtils;
import book.update.BookDataManager;

/** The screen helpers of app.ui.util.AppUtils under the name that the word list screen calls. */
public final class UiUtils {
    private UiUtils() {
    }

    /** The slide overlay holder that shows view over the activity. */
    public static MultiPurposeHolder ensureSlideOverlay(View view, Activity fromActivity, int a) {
        return AppUtils.ensureSlideOverlay(view, fromActivity, a);
    }

    public static BookDataManager getBookDataManager() {
        return AppUtils.getBookDataManager();
    }

    public static OneTimeRunner getOneTimeRunner() {
        return AppUtils.getOneTimeRunner();
    }
}
