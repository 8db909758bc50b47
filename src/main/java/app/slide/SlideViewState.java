/*
 * Last values set for one edge strip: leftOffset is the width of a left or right strip,
 * heightValue the height of a top or bottom strip, and viewHolder pairs the layout params
 * (primary) with the view (secondary).
 */
package app.slide;

import androidx.core.graphics.Insets;

import android.graphics.drawable.ColorDrawable;

import app.handler.ResourceHandler;

public final class SlideViewState {
    public float alpha;
    public ColorDrawable background;
    public Insets insets;
    public int leftOffset;
    public int heightValue;
    public float translationX;
    public float translationY;
    public boolean visible;
    public ResourceHandler viewHolder;
}
