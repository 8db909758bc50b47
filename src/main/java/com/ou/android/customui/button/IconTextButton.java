/*
 * Ripple-wrapped button that places an icon and a text label inside one centred LinearLayout, laid
 * out from XML attributes. Each constructor reads the attributes into fields, builds the child
 * views from those fields and then installs a ClickHandler as the click listener. After
 * construction, setText and setTintColor update both the fields and the views already built.
 */
package com.ou.android.customui.button;

import click.ClickHandler;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ou.zhika.R;

import app.core2.AppCompatUtils;

import app.stepper.ViewClickAction;

public class IconTextButton extends MaterialRippleLayout  {
    /**
     * Stored by setListener; nothing in this class calls it.
     */
    public ViewClickAction listener;
    public TextView textView;
    public String text;
    public Drawable icon;
    public ImageView iconView;
    public int tintColor;
    public int textColor;

    public int iconWidth;
    public int iconHeight;
    public float textSize;
    public int iconMargin;
    public int orientation;

    public IconTextButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        final ClickHandler clickHandler = new ClickHandler(14, this);

        // setupLayout reads every field filled here, so swapping these calls would build the views
        // with zero sizes and no icon or text.
        this.readAttributes(attributeSet);
        this.setupLayout();
        this.setOnClickListener(clickHandler);
    }

    public IconTextButton(Context context, AttributeSet attributeSet, int attrsR) {
        super(context, attributeSet, attrsR);
        final ClickHandler clickHandler = new ClickHandler(14, this);

        this.readAttributes(attributeSet);
        this.setupLayout();
        this.setOnClickListener(clickHandler);
    }

    public final void setupLayout() {
        LinearLayout linearLayout = new LinearLayout(this.getContext());
        iconView = new ImageView(getContext());
        textView = new TextView(getContext());

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
        // Orientation 1 puts the text above the icon, 2 puts the icon left of the text, and 3 puts
        // the text left of the icon. Any other value, including 0 when the attribute is absent,
        // puts the icon above the text. iconMargin always goes on the side of the text that faces
        // the icon.
        switch (orientation) {
            case 1:
                textParams.setMargins(0, 0, 0, iconMargin);
                linearLayout.addView(textView, textParams);
                linearLayout.addView(iconView, iconWidth, iconHeight);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                break;

            case 2:
                linearLayout.addView(iconView, iconWidth, iconHeight);
                textParams.setMargins(iconMargin, 0, 0, 0);
                linearLayout.addView(textView, textParams);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                break;
            case 3:
                textParams.setMargins(0, 0, iconMargin, 0);
                linearLayout.addView(textView, textParams);
                linearLayout.addView(iconView, iconWidth, iconHeight);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                break;
            default:
                linearLayout.addView(iconView, iconWidth, iconHeight);
                textParams.setMargins(0, iconMargin, 0, 0);
                linearLayout.addView(textView, textParams);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                break;
        }

        addView(linearLayout);
        // 17 is Gravity.CENTER, so the children are centred inside the linear layout.
        linearLayout.setGravity(17);

        int color = this.tintColor;
        // A tint color of 0 leaves the icon untinted; 0 is both the field default and
        // Color.TRANSPARENT. Otherwise the icon is wrapped through AppCompatUtils.wrapDrawable and
        // the wrapper gets the tint.
        if (color != 0) {
            ColorStateList tintList = ColorStateList.valueOf(color);
            Drawable tinted = AppCompatUtils.wrapDrawable(this.icon);
            tinted.setTintList(tintList);
            iconView.setImageDrawable(tinted);
        } else {
            iconView.setImageDrawable(this.icon);
        }

        textView.setText(text);
        textView.setTextColor(textColor);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size read from the
        // attributes.
        textView.setTextSize(0, textSize);
        textView.setBackgroundColor(0);

        textView.setPadding(0, 0, 0, 0);

        // These casts hold because both views were added to a LinearLayout, which gives its
        // children LinearLayout.LayoutParams. This code must stay after the addView calls, before
        // which getLayoutParams returns null.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                textView.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams)
                iconView.getLayoutParams();
        lp2.gravity = Gravity.CENTER;
    }


    public final void readAttributes(AttributeSet attributeSet) {
        // attribute indices within R.styleable.attrsSecond
        TypedArray attrs = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.attrsSecond);
        // A field is set only when its attribute is present. Absent attributes leave the Java
        // default of 0 or null, not the default arguments below; for example, a missing
        // orientation stays 0, not 2.
        if (attrs.hasValue(0))
            text = attrs.getString(0);

        if (attrs.hasValue(1))
            textColor =
                    attrs.getColor(1, Color.BLACK);

        if (attrs.hasValue(2))
            textSize =
                    attrs.getDimensionPixelSize(2, 12);

        if (attrs.hasValue(6))
            icon = attrs.getDrawable(6);

        if (attrs.hasValue(7))
            tintColor = attrs.getColor(7, Color.TRANSPARENT);

        if (attrs.hasValue(8))
            iconWidth = attrs.getDimensionPixelSize(8, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (attrs.hasValue(3))
            iconHeight = attrs.getDimensionPixelSize(3, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (attrs.hasValue(5))
            iconMargin = attrs.getDimensionPixelSize(5, 0);

        if (attrs.hasValue(4))
            orientation = attrs.getInt(4, 2);

        // Returns the TypedArray for reuse, so every value must be read before this call.
        attrs.recycle();
    }

    public TextView getTextView() {
        return this.textView;
    }

    public void setListener(ViewClickAction listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        this.text = text;
        this.textView.setText(text);
    }

    /**
     * Applies one color to both the icon and the text. Unlike setupLayout there is no zero check,
     * so 0 tints the icon with a fully transparent color. This needs the iconView and textView
     * that the constructor built.
     */
    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        this.textColor = tintColor;
        ColorStateList tintList = ColorStateList.valueOf(this.tintColor);
        Drawable tinted = AppCompatUtils.wrapDrawable(icon);
        tinted.setTintList(tintList);
        this.iconView.setImageDrawable(tinted);
        this.textView.setTextColor(this.textColor);
    }
}
