/*
 * Scaling is driven by computeScaleFactor, which derives a factor from the display.
 * onAttachedToWindow creates the map of originals and scales text once, while onLayout recomputes
 * the factor on every pass and calls scaleLayouts before FrameLayout positions the children.
 * scaleLayouts records each child's unscaled values the first time it sees the child and
 * afterwards writes original times factor, so repeated passes do not compound.
 */
package com.ou.android.customui.zoom;

import app.helper.DisplayCompat;
import scaling.OriginalSize;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Frame that scales descendant text sizes when first attached, and sizes, margins and padding on
 * every layout pass. A nested ZoomLayout and everything inside it are skipped, since it scales itself.
 */
public class ZoomLayout extends FrameLayout {
    /**
     * Unscaled sizes keyed by child view. The map is created on first attachment and kept afterwards.
     */
    public HashMap originalSizes = null;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Ratio of the shorter screen side, in scaled-density units, to a 320-unit reference width.
    public static float computeScaleFactor(Context context) {
        Method getSizeMethod = DisplayCompat.getSizeMethod;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the factor is 1, which leaves every size unchanged.
        if (windowManager == null) {
            return 1.0F;
        }

        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();

        try {
            // The method held in DisplayCompat.getSizeMethod is invoked on the display to fill
            // size; any reflection failure is rethrown unchecked with its cause attached.
            DisplayCompat.getSizeMethod.invoke(display, size);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new RuntimeException("Reflected method failed!", e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new RuntimeException("Reflected method failed!", e);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new RuntimeException("Reflected method failed!", e);
        }

        // Taking the shorter side keeps the factor the same in portrait and landscape.
        int shortSide = size.x;
        if (size.x > size.y) {
            shortSide = size.y;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Example: a 1080 x 2400 px display with a scaledDensity of 3.0 gives 1080 / 3 / 320 =
        // 1.125.
        return (float) shortSide / metrics.scaledDensity / (float) 320;
    }

    public static void scaleTextSizes(ViewGroup group, float scale) {
        // A null group is ignored.
        if (group != null) {
            int childCount = group.getChildCount();

            for (int index = 0; index < childCount; ++index) {
                View child = group.getChildAt(index);
                if (child instanceof TextView) {
                    TextView textView = (TextView) child;
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the current pixel size is
                    // multiplied in place; each call compounds on the last one, unlike
                    // scaleLayouts.
                    textView.setTextSize(0, textView.getTextSize() * scale);
                }

                if (child instanceof ViewGroup && !(child instanceof ZoomLayout)) {
                    ViewGroup childGroup = (ViewGroup) child;
                    scaleTextSizes(childGroup, scale);
                }
            }
        }

    }

    public static void scaleLayouts(ViewGroup group, float scale, HashMap originalSizes) {
        int childCount = group.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = group.getChildAt(index);
            OriginalSize original;
            // With no map, the current values are taken as originals on every pass, so the factor
            // is applied again each time.
            if (originalSizes != null) {
                original = (OriginalSize) originalSizes.get(child);
            } else {
                original = null;
            }

            // Remember the unscaled size, margins and padding so each layout pass scales from them
            if (original == null) {
                android.view.ViewGroup.LayoutParams params = child.getLayoutParams();
                OriginalSize recorded = new OriginalSize();
                recorded.height = params.height;
                recorded.width = params.width;
                if (params instanceof MarginLayoutParams) {
                    MarginLayoutParams marginParams = (MarginLayoutParams) params;
                    recorded.leftMargin = marginParams.leftMargin;
                    recorded.topMargin = marginParams.topMargin;
                    recorded.rightMargin = marginParams.rightMargin;
                    recorded.bottomMargin = marginParams.bottomMargin;
                }

                recorded.paddingLeft = child.getPaddingLeft();
                recorded.paddingTop = child.getPaddingTop();
                recorded.paddingRight = child.getPaddingRight();
                recorded.paddingBottom = child.getPaddingBottom();
                if (child instanceof TextView) {
                    TextView textView = (TextView) child;
                    textView.getTextSize();
                }

                if (originalSizes != null) {
                    originalSizes.put(child, recorded);
                }

                original = recorded;
            }

            android.view.ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            int height = original.height;
            // Only explicit sizes are scaled, while 0, MATCH_PARENT (-1) and WRAP_CONTENT (-2)
            // keep whatever the params hold. A width of 100 at a factor of 1.125 becomes 112 after
            // truncation.
            if (height > 0) {
                layoutParams.height = (int) ((float) height * scale);
            }

            int width = original.width;
            if (width > 0) {
                layoutParams.width = (int) ((float) width * scale);
            }

            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams marginParams = (MarginLayoutParams) layoutParams;
                // Margins are always rewritten from the originals and truncated toward zero, the
                // same as the sizes.
                marginParams.leftMargin = (int) ((float) original.leftMargin * scale);
                marginParams.topMargin = (int) ((float) original.topMargin * scale);
                marginParams.rightMargin = (int) ((float) original.rightMargin * scale);
                marginParams.bottomMargin = (int) ((float) original.bottomMargin * scale);
            }

            child.setLayoutParams(layoutParams);
            // Padding comes from the originals and never from the view, so it does not grow with
            // each pass.
            child.setPadding((int) ((float) original.paddingLeft * scale), (int) ((float) original.paddingTop * scale), (int) ((float) original.paddingRight * scale), (int) ((float) original.paddingBottom * scale));
            if (child instanceof ViewGroup && !(child instanceof ZoomLayout)) {
                ViewGroup childGroup = (ViewGroup) child;
                scaleLayouts(childGroup, scale, originalSizes);
            }
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The map is created once and kept across reattachment. Original sizes are recorded on the
        // first layout after this, and text is scaled only once.
        if (originalSizes == null) {
            originalSizes = new HashMap();
            scaleTextSizes(this, computeScaleFactor(this.getContext()));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The map is kept so that a later attachment scales from the recorded originals.
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Scaling runs before super.onLayout so that FrameLayout positions the children with the
        // updated params.
        scaleLayouts(this, computeScaleFactor(this.getContext()), originalSizes);
        super.onLayout(changed, left, top, right, bottom);
    }
}
