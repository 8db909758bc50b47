package P;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import app.handler.ActionSheetConfig;

import java.util.List;

/**
 * The platform insets-animation callback (API 30 and up) that a system-bar monitor installs on its
 * view; config is the monitor's role. The insets pass through unchanged.
 */
public final class Y_2 extends WindowInsetsAnimation.Callback {
    public final ActionSheetConfig config;

    public Y_2(ActionSheetConfig config) {
        super(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP);
        this.config = config;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        return insets;
    }
}
