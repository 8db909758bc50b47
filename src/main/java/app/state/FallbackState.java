package app.state;

import android.content.SharedPreferences;

import app.core2.AppCompatUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Whether the user has agreed to the privacy terms (the "Agreed" flag in "Privacy_Setting"). Until
 * then the splash screen asks first and the SDKs stay uninitialised.
 */
public final class FallbackState {

    public static final Lazy lazyInstance = LazyKt.lazy(FallbackState::new);

    public static boolean isActive() {
        SharedPreferences preferences = AppCompatUtils.getAppContext().getSharedPreferences("Privacy_Setting", 0);
        return preferences != null && preferences.getBoolean("Agreed", false);
    }
}
