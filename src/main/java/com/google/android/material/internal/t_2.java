package com.google.android.material.internal;

/**
 * The view side of a text drawable helper (Material's TextDrawableHelper.TextDrawableDelegate),
 * under the obfuscated name that the code uses: a() is told when the text size changes.
 */
public interface t_2 {
    int[] getState();

    boolean onStateChange(int[] state);

    void a();
}
