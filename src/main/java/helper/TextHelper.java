package helper;

import android.widget.TextView;
import app.helper.TextLinkifier;
import app.login.DispatchListener;

/** The text linkifier (app.helper.TextLinkifier) under the name that the member screen calls. */
public final class TextHelper {
    private TextHelper() {
    }

    /** Turns each match of regex in the view's text into a link of color. */
    public static void linkifyWithPattern(TextView view, String regex, int color, boolean underline, DispatchListener listener) {
        TextLinkifier.linkifyWithPattern(view, regex, color, underline, listener);
    }
}
