/*
 * Checks PiecewiseInterpolator on the values 0, 0.8 and 1 at the evenly spaced inputs 0, 0.5 and
 * 1.
 */
package animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PiecewiseInterpolatorTest {
    private final PiecewiseInterpolator curve = new PiecewiseInterpolator(new float[]{0f, 0.8f, 1f}) {};

    @Test
    public void interpolatesLinearlyInsideEachSegment() {
        // 0.25 lies halfway along the first segment, giving 0.4. 0.75 lies halfway along the
        // second, giving 0.9.
        assertEquals(0.4f, curve.getInterpolation(0.25f), 1e-6f);
        assertEquals(0.9f, curve.getInterpolation(0.75f), 1e-6f);
    }

    @Test
    public void inputOutsideZeroToOneIsClamped() {
        assertEquals(0f, curve.getInterpolation(-0.5f), 0f);
        assertEquals(1f, curve.getInterpolation(1.5f), 0f);
    }
}
