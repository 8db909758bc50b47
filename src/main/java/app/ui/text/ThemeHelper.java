package app.ui.text;

import android.content.Context;
import android.widget.TextView;

import com.afollestad.materialdialogs.utils.MDUtil;

/** Colors a dialog's text view from theme attributes (material-dialogs' MDUtil.maybeSetTextColor). */
public final class ThemeHelper {
    public static final ThemeHelper tinter = new ThemeHelper();

    public void applyTheme(TextView view, Context context, Integer textColorAttr, Integer hintColorAttr) {
        MDUtil.INSTANCE.maybeSetTextColor(view, context, textColorAttr, hintColorAttr);
    }
}
