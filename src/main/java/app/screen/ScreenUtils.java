package app.screen;

import android.content.Context;

/** Screen size in dp (AppUtils.kt of app.ui.text) under the name that the PDF preview calls. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidthDp(Context context) {
        return app.ui.text.AppUtilsKt.getScreenWidthDp(context);
    }

    public static int getScreenHeightDp(Context context) {
        return app.ui.text.AppUtilsKt.getScreenHeightDp(context);
    }
}
