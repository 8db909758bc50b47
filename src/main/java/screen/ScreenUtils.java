package screen;

import android.content.Context;

/** Screen size checks under the name that the advice screen calls. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isTablet(Context context) {
        return app.ui.text.AppUtilsKt.isLargeScreen(context);
    }
}
