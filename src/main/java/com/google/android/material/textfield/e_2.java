package com.google.android.material.textfield;

/**
 * The clear-text end icon of a text field (Material's ClearTextEndIconDelegate) under the
 * obfuscated name that the text watcher uses: a is the field's layout, d shows or hides the icon.
 */
public class e_2 {
    public final TextInputLayout a;

    public e_2(TextInputLayout a) {
        this.a = a;
    }

    public void d(boolean show) {
        a.setEndIconVisible(show);
    }
}
