package viewcompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/**
 * The compat insets dispatch of a root below API 30: every child gets the root's insets, so a
 * child that consumes them no longer hides them from its siblings, and the root then reports them
 * consumed.
 */
public final class InsetsDispatchListener implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsets result = view.onApplyWindowInsets(insets);
        if (!result.isConsumed() && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).dispatchApplyWindowInsets(result);
            }
        }
        return InsetsDispatch.consumed;
    }
}
