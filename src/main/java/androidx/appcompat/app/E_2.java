package androidx.appcompat.app;

import android.content.Context;

/** AndroidX's AppCompatDialog under the obfuscated name that the app's dialogs extend. */
public class E_2 extends AppCompatDialog {
    public E_2(Context context, int theme) {
        super(context, theme);
    }
}
