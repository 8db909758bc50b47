/*
 * Corner drawing that traces a pointed cap centred on a given x position, sized from a radius
 * stored at construction, using one arc call and two line segments.
 */
package app.shape;

public final class CircularCornerShape extends GestureRecognizer {

	public final float radius;

	public CircularCornerShape(float radius) {
		super(0);
		this.radius = radius - 0.001f;
	}

	@Override
	public final void drawCorner(float i, float end, float shapePath, ShapePath interpolation) {
		double d3 = this.radius;
		// sqrt2 and sqrt3 both come out as radius/√2. With radius 10 (stored as 9.999) both are
		// about 7.07, and the tip sits at y ≈ -4.14.
		float sqrt2 = (float) (Math.sqrt(2.0d) * d3 / 2.0d);
		float sqrt3 = (float) Math.sqrt(Math.pow(d3, 2.0d) - Math.pow(sqrt2, 2.0d));
		double sqrt4 = Math.sqrt(2.0d);
		interpolation.arcTo(end - sqrt2, ((float) (-(sqrt4 * d3 - d3))) + sqrt3, 270.0f, 0.0f);
		interpolation.lineTo(end, (float) (-((d3 * Math.sqrt(2.0d)) - d3)));
		interpolation.lineTo(end + sqrt2, ((float) (-((d3 * Math.sqrt(2.0d)) - d3))) + sqrt3);
	}
}
