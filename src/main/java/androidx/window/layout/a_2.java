package androidx.window.layout;

import android.icu.util.TimeZone;

/** ICU's UTC TimeZone under the obfuscated name that the code calls. */
public final class a_2 {
    private a_2() {
    }

    public static TimeZone f() {
        return TimeZone.getTimeZone("UTC");
    }
}
