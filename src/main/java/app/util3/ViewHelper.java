package app.util3;

import android.widget.TextView;

/** The known-word filter label of AppUtils under the name that the favorites screen calls. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void updateFilterLabel(TextView filterLabel, boolean practiceMode) {
        AppUtils.updateFilterLabel(filterLabel, practiceMode);
    }
}
