/*
 * Keeps a SlideTouchView clear of the system bars and the keyboard by adding window insets to the
 * padding and margins it saved at construction. The constructor records those bases, paints the
 * background, installs an insets listener that is given this handler and applies the current
 * insets at once. applyInsets always recomputes from the saved bases, so repeated insets passes do
 * not pile up. Only views under the stored window's decor root are changed.
 */
package app.edge;

import viewcompat.InsetsRequester;
import viewcompat.ViewCompatHelper;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.login.DispatchListener;

import com.google.android.material.internal.p_2;
import com.ou.android.customui.slide.SlideTouchView;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SlideInsetsHandler {
    /**
     * Window whose decor view decides which views this handler may change. When it is null, every
     * isSameRoot check is false.
     */
    public Window window;

    public SlideTouchView target;

    /**
     * Base padding and margins, read once from the target. Each applyInsets result is these values
     * plus the current insets.
     */
    public final int paddingLeft;

    public final int paddingTop;

    public final int paddingRight;

    public final int paddingBottom;

    public final Drawable background;

    public final int marginLeft;

    public final int marginTop;

    public final int marginRight;

    public final int marginBottom;

    public Boolean insetsHandled;

    public int backgroundColor;

    /**
     * Throws IllegalArgumentException when the target's layout params have no margins. That check
     * runs before the background, listener or insets are touched, so a rejected target keeps its
     * look.
     */
    public SlideInsetsHandler(SlideTouchView target, Window window, int backgroundColor) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.backgroundColor = backgroundColor;
        this.target = target;
        this.window = window;
        this.paddingLeft = target.getPaddingLeft();
        this.paddingTop = target.getPaddingTop();
        this.paddingRight = target.getPaddingRight();
        this.paddingBottom = target.getPaddingBottom();
        this.background = target.getBackground();
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            this.marginLeft = ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
            this.marginTop = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
            this.marginRight = ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
            this.marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
            target.setBackgroundColor(this.backgroundColor);
            DispatchListener listener = new DispatchListener(15, this);
            ViewCompatHelper.setOnApplyWindowInsetsListener(target, listener);
            // getRootWindowInsets returns null while the view is detached, so the immediate apply
            // is skipped and the requested dispatch is left to update it.
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(target);
            if (insets != null) {
                applyInsets(target, insets);
            }
            InsetsRequester.requestApplyInsets(target);
        } else {
            throw new IllegalArgumentException("target layoutParams must support margins");
        }
    }


    /**
     * Pads left, right and bottom by the ResolvedInsets that p_2.p builds from the bar and cutout
     * insets, keeps the top padding at its base, and adds the keyboard overlap to the bottom
     * margin. With a base margin of 0, a resolved bottom of 48 and a keyboard bottom of 300, the
     * margin becomes 252. With the keyboard hidden, 0 - 48 clamps to 0 and the base margin
     * returns.
     */
    public final void applyInsets(View view, WindowInsetsCompat insets) {
        if (isSameRoot(view)) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                WindowInsetsCompat impl = insets;
                // Type mask 128 is the display cutout and 8 is the IME in WindowInsetsCompat.Type.
                Insets systemBarInsets = impl.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBarInsets, "getInsets(...)");
                Insets cutoutInsets = impl.getInsets(128);
                Intrinsics.checkNotNullExpressionValue(cutoutInsets, "getInsets(...)");
                Insets imeInsets = impl.getInsets(8);
                Intrinsics.checkNotNullExpressionValue(imeInsets, "getInsets(...)");
                ResolvedInsets resolved = p_2.p(systemBarInsets, cutoutInsets);
                int newPaddingLeft = this.paddingLeft + resolved.left;
                int newPaddingRight = this.paddingRight + resolved.right;
                int newPaddingBottom = this.paddingBottom + resolved.bottom;
                // the keyboard part that the bottom padding does not already cover goes into the margin
                int newMarginBottom = this.marginBottom + Math.max(0, imeInsets.bottom - resolved.bottom);

                // Padding and margins are written only when they differ from the computed values,
                // so an unchanged insets pass causes no new layout.
                boolean changed;
                if (view.getPaddingLeft() == newPaddingLeft && view.getPaddingTop() == this.paddingTop && view.getPaddingRight() == newPaddingRight && view.getPaddingBottom() == newPaddingBottom) {
                    changed = false;
                } else {
                    changed = true;
                }
                if (changed) {
                    view.setPadding(newPaddingLeft, this.paddingTop, newPaddingRight, newPaddingBottom);
                }
                // The left, top and right margins are also compared with their bases and reset to
                // them.
                if (((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin != newMarginBottom || ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin != this.marginLeft || ((ViewGroup.MarginLayoutParams) layoutParams).topMargin != this.marginTop || ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin != this.marginRight) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (changed) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(this.marginLeft, this.marginTop, this.marginRight, newMarginBottom);
                    view.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * True only when the view shares its root with the window's decor view, so a view outside that
     * window, or a null view, is rejected.
     */
    public final boolean isSameRoot(View view) {
        if (this.window == null) {
            return false;
        }
        if (view == null) {
            return false;
        }
        return view.getRootView() == this.window.getDecorView().getRootView();
    }

    /** isSameRoot under the name the overlay helpers call. */
    public final boolean isCurrentWindow(View view) {
        return isSameRoot(view);
    }
}
