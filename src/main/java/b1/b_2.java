package b1;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;

/**
 * MaterialDialog's builder calls under the obfuscated name that the code calls (its static $default forms,
 * the dialog first). MaterialDialog itself is final, so the dialogs stay MaterialDialog. defaults: bit 0 =
 * res, bit 1 = text, bit 2 = the callback take their default (null).
 */
public final class b_2 {
    private b_2() {
    }

    /** message */
    public static MaterialDialog f(MaterialDialog dialog, Integer res, CharSequence text, Function1 applySettings, int defaults) {
        return dialog.message((defaults & 1) != 0 ? null : res, (defaults & 2) != 0 ? null : text, (defaults & 4) != 0 ? null : applySettings);
    }

    /** negativeButton */
    public static MaterialDialog g(MaterialDialog dialog, Integer res, CharSequence text, Function1 click, int defaults) {
        return dialog.negativeButton((defaults & 1) != 0 ? null : res, (defaults & 2) != 0 ? null : text, (defaults & 4) != 0 ? null : click);
    }

    /** positiveButton */
    public static MaterialDialog i(MaterialDialog dialog, Integer res, CharSequence text, Function1 click, int defaults) {
        return dialog.positiveButton((defaults & 1) != 0 ? null : res, (defaults & 2) != 0 ? null : text, (defaults & 4) != 0 ? null : click);
    }

    /** title, from its text */
    public static MaterialDialog k(MaterialDialog dialog, String text, int defaults) {
        return dialog.title(null, (defaults & 2) != 0 ? null : text);
    }
}
