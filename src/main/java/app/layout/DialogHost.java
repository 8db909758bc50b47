package app.layout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ou.zhika.R;
import kotlin.jvm.functions.Function1;

/**
 * MaterialDialog's builder calls (title, message, buttons) under the name that the code calls them by,
 * each taking the dialog first. MaterialDialog itself is final, so the dialogs stay MaterialDialog.
 * The defaults argument works as in Kotlin's $default methods: bit 0 = res, bit 1 = text, bit 2 = the
 * callback take their default (null).
 */
public final class DialogHost {
    private DialogHost() {
    }

    public static MaterialDialog setTitle(MaterialDialog dialog, String text, int defaults) {
        return dialog.title(null, (defaults & 2) != 0 ? null : text);
    }

    public static MaterialDialog setMessage(MaterialDialog dialog, Integer res, CharSequence text, Function1 applySettings, int defaults) {
        return dialog.message((defaults & 1) != 0 ? null : res, (defaults & 2) != 0 ? null : text, (defaults & 4) != 0 ? null : applySettings);
    }

    public static MaterialDialog setPositiveButton(MaterialDialog dialog, Integer res, CharSequence text, Function1 click, int defaults) {
        return positiveButton(dialog, res, text, click, defaults);
    }

    /**
     * The dialog's neutral button; the value is its text. Where the text takes its default (only the
     * lesson note dialog, whose neutral button opens the save-to screen), the label is that of saving
     * to another lesson; a button without a label stays hidden.
     */
    public static MaterialDialog setNegativeButton(MaterialDialog dialog, CharSequence text, Function1 click, int defaults) {
        return dialog.neutralButton((defaults & 2) != 0 ? Integer.valueOf(R.string.lesson_note_save_to) : null,
                (defaults & 2) != 0 ? null : text, (defaults & 4) != 0 ? null : click);
    }

    public static MaterialDialog setCancelButton(MaterialDialog dialog, Integer res, CharSequence text, Function1 click, int defaults) {
        return negativeButton(dialog, res, text, click, defaults);
    }

    public static MaterialDialog addPositiveButton(MaterialDialog dialog, Integer res, CharSequence text, Function1 click, int defaults) {
        return positiveButton(dialog, res, text, click, defaults);
    }

    public static MaterialDialog positiveButton(MaterialDialog dialog, Integer res, CharSequence text, Function1 click, int defaults) {
        return dialog.positiveButton((defaults & 1) != 0 ? null : res, (defaults & 2) != 0 ? null : text, (defaults & 4) != 0 ? null : click);
    }

    public static MaterialDialog negativeButton(MaterialDialog dialog, Integer res, CharSequence text, Function1 click, int defaults) {
        return dialog.negativeButton((defaults & 1) != 0 ? null : res, (defaults & 2) != 0 ? null : text, (defaults & 4) != 0 ? null : click);
    }

    public static MaterialDialog neutralButton(MaterialDialog dialog, Integer res, CharSequence text, Function1 click, int defaults) {
        return dialog.neutralButton((defaults & 1) != 0 ? null : res, (defaults & 2) != 0 ? null : text, (defaults & 4) != 0 ? null : click);
    }

    /** The message, from its text; bit 1 of defaults = the text takes its default (null), which leaves the message unset. */
    public static MaterialDialog setMessage(MaterialDialog dialog, CharSequence text, int defaults) {
        CharSequence value = (defaults & 2) != 0 ? null : text;
        return value == null ? dialog : dialog.message(null, value, null);
    }

    /** The dialog's width limit in pixels (0 lets the dialog wrap its content). */
    public static MaterialDialog resetPadding(MaterialDialog dialog, int literal) {
        return dialog.maxWidth(null, literal);
    }

    public static MaterialDialog title(MaterialDialog dialog, String text, int defaults) {
        return setTitle(dialog, text, defaults);
    }

    public static MaterialDialog message(MaterialDialog dialog, Integer res, CharSequence text, Function1 applySettings, int defaults) {
        return setMessage(dialog, res, text, applySettings, defaults);
    }
}
