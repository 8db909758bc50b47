package P;

import android.view.View;
import android.view.WindowInsets;

import app.handler.ActionSheetConfig;

/**
 * The apply-insets listener that stands in for an insets-animation callback below API 30; config
 * is the monitor's role. The view applies the insets as it would without the listener.
 */
public final class W_2 implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final ActionSheetConfig config;

    public W_2(View view, ActionSheetConfig config) {
        this.view = view;
        this.config = config;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return v.onApplyWindowInsets(insets);
    }
}
