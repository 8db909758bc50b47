package app.screen;

import android.content.Intent;

/**
 * The screen state last broadcast to the app: 1 screen on, 0 screen off, 2 unlocked by the user.
 */
public final class ScreenMonitor {
    public static volatile int state = 1;

    private ScreenMonitor() {
    }

    /** Records the state named by a SCREEN_ON, SCREEN_OFF or USER_PRESENT action. */
    public static void update(String action) {
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            state = 1;
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            state = 0;
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            state = 2;
        }
    }
}
