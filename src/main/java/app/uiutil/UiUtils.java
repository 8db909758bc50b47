package app.uiutil;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import app.util5.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;
import java.util.List;

/** The UI helpers of app.util5.AppUtils under the name that the user-card actions call. */
public final class UiUtils {
    private UiUtils() {
    }

    public static void startMakeCardActivity(Context context, String text, int type, Integer lessonId, Plan plan, DayOf dayOf, int mask) {
        AppUtils.startMakeCardActivity(context, text, type, lessonId, plan, dayOf, mask);
    }

    public static EditText getInputField(MaterialDialog dialog) {
        return AppUtils.getInputField(dialog);
    }

    /** Shakes the view sideways, as for a rejected input. */
    public static void translateView(View view, int flags) {
        AppUtils.shakeView(view, flags);
    }

    public static List splitChars(String text) {
        return AppUtils.splitChars(text);
    }

    public static String joinWords(List words) {
        return AppUtils.joinWords(words);
    }

    public static void startPdfActivity(Context context) {
        AppUtils.startPdfActivity(context);
    }
}
