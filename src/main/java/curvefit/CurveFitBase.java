/*
 * Adapts ConstraintLayout curve fits to PlanViewHelper's interpolation members. Each value, slope
 * or knot query calls fit() and forwards to the matching CurveFit method, so a subclass only has
 * to supply the curve. Because fit() is called again on every query, a subclass that builds its
 * curve inside fit() picks up field changes made between calls.
 */
package curvefit;

import android.graphics.Typeface;

import androidx.constraintlayout.motion.utils.CurveFit;

import app.plan.PlanViewHelper;
import futures.BoxReference;
import futures.ComparatorHolder;
import futures.ItemReference;

/**
 * The curve kinds of PlanViewHelper (ConstraintLayout's curve fits): each one hands its curve to
 * the served CurveFit. The future and font-callback members of PlanViewHelper do nothing here.
 */
public abstract class CurveFitBase extends PlanViewHelper {
    /** The served curve for the current times and values. */
    public abstract CurveFit fit();

    @Override
    public double interpolate(double t) {
        // Only dimension 0 of the curve is read. Use interpolateInto to get every dimension.
        return fit().getPos(t, 0);
    }

    @Override
    public void interpolateInto(double t, double[] v) {
        fit().getPos(t, v);
    }

    @Override
    public void interpolateFloats(double time, float[] value) {
        // Fills value with the position of every dimension as floats, so value needs one slot per
        // dimension.
        fit().getPos(time, value);
    }

    @Override
    public double derivative(double t) {
        return fit().getSlope(t, 0);
    }

    @Override
    public void derivativeInto(double t, double[] v) {
        fit().getSlope(t, v);
    }

    @Override
    public double[] getKnots() {
        return fit().getTimePoints();
    }

    @Override
    public boolean compareValues(ComparatorHolder comparatorHolder, ItemReference childItem, ItemReference lastChild) {
        return false;
    }

    @Override
    public boolean compareBoxes(ComparatorHolder comparatorHolder, BoxReference oldBox, BoxReference newBox) {
        return false;
    }

    @Override
    public boolean compareObjects(ComparatorHolder comparatorHolder, Object a, Object b) {
        return false;
    }

    @Override
    public void onThreadChanged(ItemReference tab, Thread thread) {
    }

    @Override
    public void onItemsChanged(ItemReference selectedTab, ItemReference prevTab) {
    }

    @Override
    public void setMode(int mode) {
    }

    @Override
    public void setTypefaceStyle(Typeface typeface, boolean selected) {
    }
}
