/*
 * Thin static wrappers over platform APIs. They create WindowInsets.Builder instances and set each
 * inset type on them, filter a SignalStrength down to its LTE cell strengths, and save styleable
 * attribute data for ViewPager2 and CoordinatorLayout. Each method makes a single platform call
 * and adds no checks of its own, so null arguments reach the platform unchanged.
 */
package compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.WindowInsets.Builder;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public abstract class PlatformCompat {

    /**
     * Keeps only the CellSignalStrengthLte entries from the signal's per-cell strengths.
     */
    public static List getCellSignalStrengthsLte(SignalStrength ss) {
        return ss.getCellSignalStrengths(CellSignalStrengthLte.class);
    }
    public static void setTappableInsets(Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
    public static void setSystemWindowInsetsCompat(Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
    public static void setMandatoryGestureInsets(Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
    /**
     * Starts from an empty builder, while createBuilderFrom starts from the values of an existing
     * WindowInsets.
     */
    public static Builder createBuilder() {
        return new Builder();
    }
    public static Builder createBuilderFrom(WindowInsets i) {
        return new Builder(i);
    }
    /**
     * The last two arguments are the default style attribute and the default style resource, and
     * both are 0 here.
     */
    public static void saveViewPagerAttributes(ViewPager2 v, Context c, int[] attrs, AttributeSet a, TypedArray ta) {
        v.saveAttributeDataForStyleable(c, attrs, a, ta, 0, 0);
    }
    /**
     * Passes the caller's default style attribute with no default style resource.
     */
    public static void saveStyleableAttributesWithDefault(CoordinatorLayout v, Context c, int[] attrs, AttributeSet a, TypedArray ta, int attr) {
        v.saveAttributeDataForStyleable(c, attrs, a, ta, attr, 0);
    }
    public static void saveStyleableAttributes(CoordinatorLayout v, Context c, int[] attrs, AttributeSet a, TypedArray ta) {
        // Uses no default style attribute but a fixed default style resource id.
        v.saveAttributeDataForStyleable(c, attrs, a, ta, 0, 2131952409);
    }
    public static void setStableInsetsCompat(Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
    public static void setSystemGestureInsetsCompat(Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
