package tools;

import android.view.View;
import app.util5.AppUtils;
import java.util.ArrayList;
import java.util.List;

/** The view animations and list/regex helpers of app.util5.AppUtils under the name that the card views call. */
public final class Tools {
    private Tools() {
    }

    /** A short scale-up of the pressed view. */
    public static void pressEffect(View view) {
        AppUtils.scaleView(view);
    }

    /** A shake of the view; flag bit 4 makes it vertical. */
    public static void pulse(View view, int flags) {
        AppUtils.shakeView(view, flags);
    }

    /** The first count items of list (all of them when it is shorter). */
    public static <T> ArrayList<T> takeFirst(int count, List<T> list) {
        return AppUtils.takeFirst(count, list);
    }

    /** The group values of every match of pattern in text. */
    public static List<String> findAll(String text, String pattern) {
        return AppUtils.findMatches(text, pattern);
    }
}
