/*
 * Button whose background drawable is picked by the ordinal of a style value and whose background
 * tint comes from a color resolved through AppHelper.getColorCompat. The constructor only stores
 * defaults, so the background changes only when setStyle, setTint or setTintColor runs. The last
 * tint setter called decides the tint list.
 */
package com.ou.android.customui.button;

import kotlin.NoWhenBranchMatchedException;

import app.core2.AppCompatUtils;

import app.helper.AppHelper;

import app.stepper.ThemeUtils;
import stepper.Tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

public final class FavIconButton extends androidx.appcompat.widget.AppCompatButton  {

    public ThemeUtils style;
    public int tintColor;
    public Tint tint;

    public ThemeUtils getStyle() {
        return this.style;
    }

    public Tint getTint() {
        return this.tint;
    }

    public int getTintColor() {
        return this.tintColor;
    }

    public FavIconButton(Context context, AttributeSet attributeSet, int attrsR) {
        super(context, attributeSet, attrsR);
        this.tint = Tint.Green;
        this.style = ThemeUtils.None;
        // color resource id
        this.tintColor = 2131034164;
    }

    public FavIconButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public void setStyle(ThemeUtils value) {
        this.style = value;
        Resources res = getContext().getResources();
        int styleId;
        // drawable resource ids per style
        switch (this.style.ordinal()) {
            case 0:
                styleId = 2131165374;
                break;
            case 1:
                styleId = 2131165375;
                break;
            case 2:
                styleId = 2131165376;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setBackground(res.getDrawable(styleId, null));
    }

    public void setTint(Tint value) {
        this.tint = value;
        // Resolves the enum's colorRes against the application context and wraps the result in a
        // single-state tint list. The tintColor field is left as it was.
        ColorStateList colorStateList = ColorStateList.valueOf(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), value.colorRes));
        setBackgroundTintList(colorStateList);
    }

    public void setTintColor(int value) {
        this.tintColor = value;
        // Works like setTint but takes a raw value, the same form as the constructor's default.
        // The tint field is left as it was.
        ColorStateList colorStateList = ColorStateList.valueOf(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), value));
        setBackgroundTintList(colorStateList);
    }
}
