package app.corner;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/** The book picker that saves into a book, under the name that the own-cards actions call. */
public final class CornerStyle {
    private CornerStyle() {
    }

    /** Opens the book picker titled title (a default title when null); callback gets the picked book. */
    public static void openSaveToBook(Activity activity, String title, Function1 callback) {
        app.ui.util.AppUtils.openSaveToBook(activity, title, callback);
    }
}
