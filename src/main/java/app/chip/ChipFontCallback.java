/*
 * Responds to two PlanViewHelper callbacks, setTypefaceStyle with a Typeface and setMode with an
 * int, on a target chosen by kind. For kind 0 a Chip has its text set again, then is laid out and
 * redrawn. For other kinds a u_2 helper has measurementStale set, and a() is called on the t_2
 * object from its viewRef when that object is non-null. Every other inherited method throws
 * UnsupportedOperationException.
 */
package app.chip;

import app.chip.d_2;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.t_2;
import com.google.android.material.internal.u_2;

import app.plan.PlanViewHelper;

import futures.BoxReference;
import futures.ComparatorHolder;
import futures.ItemReference;

public final class ChipFontCallback extends PlanViewHelper {
    // kind 0: target is a Chip whose text is refreshed; any other kind: target is a text helper marked dirty
    public final int kind;
    public final Object target;
    public ChipFontCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void clearPending(int i) {
    }

    @Override
    public final void setMode(int i) {
        // For kind 0 setMode does nothing. Other kinds mark the helper stale and call the
        // referenced object whatever the int argument is.
        switch (kind) {
            case 0:
                break;
            default:
                t_2 callback;
                u_2 helper = (u_2) this.target;
                helper.measurementStale = true;
                callback = (t_2) helper.viewRef.get();
                if (callback != null) {
                    callback.a();
                }
                break;
        }
    }

    @Override
    public final void setTypefaceStyle(Typeface typeface, boolean z) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) this.target;
                // A fresh d_2 is built for the chip on each call. When its E0 flag is set the text
                // becomes E, otherwise the current text is set again. requestLayout and invalidate
                // then remeasure and redraw the chip. The typeface argument is not read for kind
                // 0.
                d_2 settings = new d_2(chip);
                chip.setText(settings.E0 ? settings.E : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
        }
        t_2 callback;
        // For other kinds the helper is marked stale only when z is false. With z true the call
        // has no effect.
        if (!z) {
            u_2 helper = (u_2) this.target;
            helper.measurementStale = true;
            callback = (t_2) helper.viewRef.get();
            if (callback != null) {
                callback.a();
            }
        }
    }

    // A font callback has none of PlanViewHelper's other roles; they are never called on it.
    @Override
    public final boolean compareValues(ComparatorHolder comparatorHolder, ItemReference childItem, ItemReference lastChild) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean compareBoxes(ComparatorHolder comparatorHolder, BoxReference oldBox, BoxReference newBox) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean compareObjects(ComparatorHolder comparatorHolder, Object a, Object b) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onThreadChanged(ItemReference tab, Thread thread) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onItemsChanged(ItemReference selectedTab, ItemReference prevTab) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final double interpolate(double t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void interpolateInto(double t, double[] v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void interpolateFloats(double time, float[] value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final double derivative(double t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void derivativeInto(double t, double[] v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final double[] getKnots() {
        throw new UnsupportedOperationException();
    }
}
