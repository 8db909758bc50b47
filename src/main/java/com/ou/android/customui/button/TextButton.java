/*
 * Subclass of FitOneLineButton that adds no behavior of its own; both constructors pass their
 * arguments straight to the parent.
 */
package com.ou.android.customui.button;

import android.content.Context;
import android.util.AttributeSet;

import com.ou.android.customui.FitOneLineButton;

public class TextButton extends FitOneLineButton  {

    public TextButton(Context context, AttributeSet attributeSet, int attrsR) {
        super(context, attributeSet, attrsR);
    }

    public TextButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
