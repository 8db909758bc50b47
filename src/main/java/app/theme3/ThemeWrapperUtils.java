/*
 * Gives a view a context themed by the style its attributes name, wrapping the context in a
 * ThemeContextWrapper and then layering any theme attribute on top.
 */
package app.theme3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.theme.ThemeContextWrapper;
import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeWrapperUtils {
    public static final int[] themeAttrs;
    public static final int[] wrapperAttrs;

    static {
        int attr;
        attr = android.R.attr.theme;
        themeAttrs = new int[]{attr, 2130904150};
        wrapperAttrs = new int[]{2130903738};
    }

    public static Context wrapWithStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        boolean same;
        TypedArray wrappedArray;
        int theme;
        same = false;
        // Resolves the wrapper style from the layout attributes plus the default style attribute
        // and resource; 0 means no style is set.
        TypedArray wrapperArray2 = context.obtainStyledAttributes(attrs, wrapperAttrs, defStyleAttr, defStyleRes);
        int wrapperStyleFound = wrapperArray2.getResourceId(0, 0);
        wrapperArray2.recycle();
        // A context already wrapped with the same style is returned unchanged
        if (context instanceof ThemeContextWrapper) {
            ThemeContextWrapper themeWrapper = (ThemeContextWrapper) context;
            if (themeWrapper.getThemeResId() == wrapperStyleFound) {
                same = true;
            }
        }
        // Returning the given context when it already carries the same style avoids stacking
        // identical wrappers.
        if (wrapperStyleFound == 0 || same) {
            return context;
        }
        ThemeContextWrapper themeWrapper2 = new ThemeContextWrapper(context, wrapperStyleFound);
        wrappedArray = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidTheme = wrappedArray.getResourceId(0, 0);
        int appcompatTheme = wrappedArray.getResourceId(1, 0);
        wrappedArray.recycle();
        // android:theme takes precedence over the second attribute; when both are 0, no style is
        // applied on top.
        if (androidTheme != 0) {
            theme = androidTheme;
        } else {
            theme = appcompatTheme;
        }
        if (theme != 0) {
            // Passing force as true lets this style override values that the wrapper style already
            // set.
            themeWrapper2.getTheme().applyStyle(theme, true);
        }
        return themeWrapper2;
    }
}
