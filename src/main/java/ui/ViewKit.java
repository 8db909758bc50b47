package ui;

import android.widget.TextView;

/** The card text sizing of app.util3.AppUtils under the name that the card views call. */
public final class ViewKit {
    private ViewKit() {
    }

    /** The default auto-size of the card text. */
    public static void applyCardTextStyle(TextView label) {
        app.util3.AppUtils.setAutoSizeDefault(label);
    }

    /** Auto-sizes the text between minSize and maxSize. */
    public static void fitTextSize(TextView label, int minSize, int maxSize) {
        app.util3.AppUtils.setAutoSizeRange(label, minSize, maxSize);
    }
}
