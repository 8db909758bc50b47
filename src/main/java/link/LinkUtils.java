package link;

import android.content.Context;
import app.ui.text.AppUtilsKt;

/** The in-app link opener (app.ui.text openLink) under the name that the member screens call. */
public final class LinkUtils {
    private LinkUtils() {
    }

    public static void openLink(Context fromActivity, String title, String link, boolean setting) {
        AppUtilsKt.openLink(fromActivity, title, link, setting);
    }
}
