package E2;

import android.content.Context;

/**
 * Where a named service configuration is read from: the app's context, the configuration's name
 * and the mode, 1 when the configuration's secrets are kept encrypted, 0 when in plain text.
 */
public final class e_2 {
    public final Context context;
    public final String name;
    public final int mode;

    public e_2(Context context, String name, int mode) {
        this.context = context;
        this.name = name;
        this.mode = mode;
    }
}
