/*
 * Forwards each call, with its arguments and result unchanged, to a top-level function of
 * AppUtilsKt in app.ui.text. Callers get the same screen openers and path helpers under these
 * names, and no state is kept here.
 */
package app.nav;

import android.app.Activity;
import android.content.Context;
import app.ui.text.AppUtilsKt;
import java.util.ArrayList;

/** The screen openers and path helpers of app.ui.text under the name that the action tasks call. */
public final class Navigation {
    private Navigation() {
    }

    public static void openCreatePlanWithTexts(Activity fromActivity, ArrayList<String> texts, String name, Integer bookId) {
        AppUtilsKt.openCreatePlanWithTexts(fromActivity, texts, name, bookId);
    }

    public static void openLink(Context fromActivity, String title, String link, boolean setting) {
        AppUtilsKt.openLink(fromActivity, title, link, setting);
    }

    /**
     * How paths with no separator are handled depends only on getFileName and getParentDir.
     */
    public static String fileName(String path) {
        return AppUtilsKt.getFileName(path);
    }

    public static String parentPath(String path) {
        return AppUtilsKt.getParentDir(path);
    }
}
