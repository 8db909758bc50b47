package util;

import app.helper.AppHelper;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics and the app's toast helper under the invented name that the code calls. */
public final class Helpers {
    private Helpers() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void showText(String text) {
        AppHelper.showToastText(text, false);
    }
}
