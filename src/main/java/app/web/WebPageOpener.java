package app.web;

import android.content.Context;

/** Opening a link in the app's web page (app.ui.text.AppUtilsKt.openLink) under the name that the WeChat member screen calls. */
public final class WebPageOpener {
    private WebPageOpener() {
    }

    public static void openLink(Context fromActivity, String title, String link, boolean setting) {
        app.ui.text.AppUtilsKt.openLink(fromActivity, title, link, setting);
    }
}
