package app.shape;

/**
 * Material's ShapePath as the corner and edge shapes of this package draw on it; arcTo starts the
 * path anew at (startX, startY), with the angles its compat shadow starts and sweeps at.
 */
public class ShapePath extends com.google.android.material.shape.ShapePath {
    public void arcTo(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        reset(startX, startY, shadowStartAngle, shadowSweepAngle);
    }
}
