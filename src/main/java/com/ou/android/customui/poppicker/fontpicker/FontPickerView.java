/*
 * Specializes ListPickerView to FontStyle items and adds nothing else; the two-argument
 * constructor passes a zero style attribute, so both paths end in the parent constructor.
 */
package com.ou.android.customui.poppicker.fontpicker;

import app.pdf.enums.FontStyle;

import android.content.Context;
import android.util.AttributeSet;

import com.ou.android.customui.poppicker.listpicker.ListPickerView;

public final class FontPickerView extends ListPickerView<FontStyle> {
    public FontPickerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FontPickerView(Context context, AttributeSet attributeSet, int attrsR) {
        super(context, attributeSet, attrsR);
    }
}
