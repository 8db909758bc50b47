package j;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/**
 * AppCompat's SupportActionModeWrapper under the obfuscated name: a framework ActionMode over a
 * support one. b is the wrapped mode, which the library keeps package-private.
 */
public class f extends SupportActionModeWrapper {
    public final a_2 b;

    public f(Context context, a_2 mode) {
        super(context, mode);
        this.b = mode;
    }
}
