/*
 * Controls one strip view on a single side of a layout (1 left, 2 top, 4 right, 8 bottom). The
 * strip's values live in a SlideViewState and are mirrored onto the real view only when a
 * viewHolder is attached. A SlideGroupController claims each edge, copies insets into it and sets
 * its size, visibility and progress. setProgressAlpha and setProgressTranslation then fade the
 * strip and slide it out toward its own side as progress falls from 1 to 0.
 */
package app.slide;

import androidx.core.graphics.Insets;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

import app.handler.ResourceHandler;

public final class SlideEdgeController {
    public final ColorDrawable background;
    public int color;
    public Insets endInsets;
    public SlideGroupController group;
    public final boolean isColorSet;
    public final int side;
    public final SlideViewState state;
    public Insets startInsets;

    static {
        new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
        new PathInterpolator(0.6f, 0.0f, 1.0f, 1.0f);
        new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
        new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    }

    public SlideEdgeController(int side, int colorValue) {
        SlideViewState slideViewState = new SlideViewState();
        // Width and height start at -1 until SlideGroupController.applyInsets sets them from the
        // end insets.
        slideViewState.leftOffset = -1;
        slideViewState.heightValue = -1;
        Insets edgeInsets = Insets.NONE;
        slideViewState.insets = edgeInsets;
        slideViewState.visible = false;
        slideViewState.background = null;
        slideViewState.translationX = 0.0f;
        slideViewState.translationY = 0.0f;
        slideViewState.alpha = 1.0f;
        this.state = slideViewState;
        this.startInsets = edgeInsets;
        this.endInsets = edgeInsets;
        this.group = null;
        // Valid sides: 1 left, 2 top, 4 right, 8 bottom
        if (side != 1 && side != 2 && side != 4 && side != 8) {
            throw new IllegalArgumentException(com.umeng.commonsdk.a_2.e(side, "Unexpected side: "));
        }
        this.side = side;
        ColorDrawable colorDrawable = new ColorDrawable();
        this.background = colorDrawable;
        this.color = 0;
        // isColorSet is true for every edge built here, and
        // SlideGroupController.setBackgroundColor skips such edges, so their color comes only from
        // colorValue.
        this.isColorSet = true;
        // A colorValue of 0 leaves the drawable unset and the state without a background.
        if (colorValue != 0) {
            this.color = colorValue;
            colorDrawable.setColor(colorValue);
            slideViewState.background = colorDrawable;
            ResourceHandler resourceHandler = slideViewState.viewHolder;
            if (resourceHandler != null) {
                ((View) resourceHandler.secondary).setBackground(colorDrawable);
            }
        }
    }

    /**
     * Alpha equals progress directly, e.g. 0.5 gives half opacity; an unchanged value makes no
     * call on the view.
     */
    public final void setProgressAlpha(float visibleProgress) {
        SlideViewState slideViewState = this.state;
        float f = visibleProgress * 1.0f;
        if (slideViewState.alpha != f) {
            slideViewState.alpha = f;
            ResourceHandler resourceHandler = slideViewState.viewHolder;
            if (resourceHandler != null) {
                ((View) resourceHandler.secondary).setAlpha(f);
            }
        }
    }

    /**
     * Offsets the strip away from its side by its full size times (1 - progress): left and top
     * move negative, right and bottom move positive. For example, a left strip of width 48 gets
     * translationX -36 at progress 0.25, sits at 0 at progress 1, and is moved fully out to -48 at
     * progress 0. leftOffset serves as the width for sides 1 and 4, and heightValue as the height
     * for sides 2 and 8.
     */
    public final void setProgressTranslation(float visibleProgress) {
        SlideViewState slideViewState = this.state;
        float f = visibleProgress * 1.0f;
        int i = this.side;
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        // An unknown side does nothing here; the constructor already rejects such
                        // sides.
                        return;
                    }
                    float f2 = slideViewState.heightValue * (1.0f - f);
                    if (slideViewState.translationY != f2) {
                        slideViewState.translationY = f2;
                        ResourceHandler resourceHandler = slideViewState.viewHolder;
                        if (resourceHandler != null) {
                            ((View) resourceHandler.secondary).setTranslationY(f2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                float f3 = slideViewState.leftOffset * (1.0f - f);
                if (slideViewState.translationX != f3) {
                    slideViewState.translationX = f3;
                    ResourceHandler resourceHandler2 = slideViewState.viewHolder;
                    if (resourceHandler2 != null) {
                        ((View) resourceHandler2.secondary).setTranslationX(f3);
                        return;
                    }
                    return;
                }
                return;
            }
            float f4 = slideViewState.heightValue * (1.0f - f);
            if (slideViewState.translationY != -f4) {
                slideViewState.translationY = -f4;
                ResourceHandler resourceHandler3 = slideViewState.viewHolder;
                if (resourceHandler3 != null) {
                    ((View) resourceHandler3.secondary).setTranslationY(-f4);
                    return;
                }
                return;
            }
            return;
        }
        float f5 = slideViewState.leftOffset * (1.0f - f);
        if (slideViewState.translationX != (-f5)) {
            slideViewState.translationX = -f5;
            ResourceHandler resourceHandler4 = slideViewState.viewHolder;
            if (resourceHandler4 != null) {
                ((View) resourceHandler4.secondary).setTranslationX(-f5);
            }
        }
    }
}
