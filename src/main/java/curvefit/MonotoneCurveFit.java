package curvefit;

import androidx.constraintlayout.motion.utils.CurveFit;
import androidx.constraintlayout.motion.utils.MonotonicCurveFit;

/** A monotone spline through points at times t (ConstraintLayout's MonotonicCurveFit). */
public class MonotoneCurveFit extends CurveFitBase {
    public final MonotonicCurveFit curve;

    public MonotoneCurveFit(double[] t, double[][] points) {
        this.curve = new MonotonicCurveFit(t, points);
    }

    @Override
    public CurveFit fit() {
        return curve;
    }
}
