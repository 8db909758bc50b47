package app.util3;

import android.widget.TextView;

/** The known-word filter label of AppUtils under the name that the day's words screen calls. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void updateFilterLabel(TextView filterLabel, boolean practiceMode) {
        AppUtils.updateFilterLabel(filterLabel, practiceMode);
    }
}
