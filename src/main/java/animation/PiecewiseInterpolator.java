/*
 * Maps animation progress to an output value by interpolating linearly between equally spaced
 * sample values. Input at or below 0 returns 0 and input at or above 1 returns 1, whatever the
 * first and last samples hold.
 */
package animation;

import android.view.animation.Interpolator;

/**
 * An interpolator where the rate of change is determined by an array of values.
 */
public abstract class PiecewiseInterpolator implements Interpolator {
  public final float[] values;
  public final float segmentSize;

  public PiecewiseInterpolator(float[] values) {
    this.values = values;
    // Example: 5 values give input segments 0.25 wide.
    this.segmentSize = 1 / ((float) values.length - 1);
  }

  @Override
  public final float getInterpolation(float input) {
    if (input >= 1) {
      return 1;
    }
    if (input <= 0) {
      return 0;
    }
    // Example with 5 values and input 0.6: index 2, lowerInput 0.5, result values[2] + (values[3]
    // - values[2]) * 0.4. The min keeps the index inside the last segment.
    int index = Math.min((int) (input * (values.length - 1)), values.length - 2);
    float slope = segmentSize;
    float lowerValue = values[index];
    float lowerInput = index * slope;
    return (values[index + 1] - lowerValue) * ((input - lowerInput) / slope) + lowerValue;
  }
}
