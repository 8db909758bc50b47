/*
 * Wraps another drawable and forwards drawing, alpha, color filter, opacity and bounds to it. It
 * reports the wrapped drawable's current bounds as its own intrinsic size.
 */
package com.fenrilia.materialtextfield.custom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/* Delegates drawing to a wrapped drawable and reports its bounds as the intrinsic size. */
public final class WrapDrawable extends Drawable {

    private final Drawable drawable;

    public WrapDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public int getIntrinsicHeight() {
        // The intrinsic size follows the wrapped bounds, so it reads 0 while those bounds are
        // still empty and changes with every later setBounds.
        return this.drawable.getBounds().height();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawable.getBounds().width();
    }

    @Override
    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // The super call keeps this drawable's own bounds in step, and the wrapped one gets the
        // same rectangle.
        super.setBounds(left, top, right, bottom);
        this.drawable.setBounds(left, top, right, bottom);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }
}
