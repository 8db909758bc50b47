package curvefit;

import androidx.constraintlayout.motion.utils.CurveFit;
import androidx.constraintlayout.motion.utils.LinearCurveFit;

/** A piecewise linear curve through values at times (ConstraintLayout's LinearCurveFit). */
public class ParametricInterpolator extends CurveFitBase {
    public double[] derivatives;
    public double[] times;
    public double[][] values;

    @Override
    public CurveFit fit() {
        return new LinearCurveFit(times, values);
    }
}
