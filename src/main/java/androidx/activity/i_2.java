package androidx.activity;

import android.content.Context;

/** AndroidX's ComponentDialog under the obfuscated name; a runs the dialog's own back handling. */
public class i_2 extends ComponentDialog {
    public i_2(Context context) {
        super(context);
    }

    public static void a(i_2 dialog) {
        dialog.onBackPressed();
    }
}
