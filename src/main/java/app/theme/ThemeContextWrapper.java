package app.theme;

import android.content.Context;
import androidx.appcompat.view.ContextThemeWrapper;

/** AppCompat's ContextThemeWrapper under the name that the theme wrapping uses (and checks for). */
public class ThemeContextWrapper extends ContextThemeWrapper {

    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
