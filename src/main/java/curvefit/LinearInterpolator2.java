package curvefit;

import androidx.constraintlayout.motion.utils.CurveFit;

/** The same values at every time (ConstraintLayout's constant curve). */
public class LinearInterpolator2 extends CurveFitBase {
    public double time;
    public double[] values;

    @Override
    public CurveFit fit() {
        return CurveFit.get(CurveFit.CONSTANT, new double[]{time}, new double[][]{values});
    }
}
