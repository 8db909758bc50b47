/*
 * Material corner treatment that draws a straight diagonal cut instead of a curve, running from
 * one edge to the other at the scaled corner size.
 */
package app.shape;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcCornerShape extends CornerTreatment {
	@Override
	public final void getCornerPath(ShapePath shapePath, float angle, float slideOffset, float shapeAppearanceModel) {
		shapePath.reset(0.0f, shapeAppearanceModel * slideOffset, 180.0f, 90.0f);
		// sin 90° is 1 and sin 0° is 0, so with shapeAppearanceModel 8 and slideOffset 0.5 the
		// path runs from (0, 4) to (4, 0).
		double sin = Math.sin(Math.toRadians(90.0d));
		double d3 = shapeAppearanceModel;
		double d4 = slideOffset;
		shapePath.lineTo((float) (sin * d3 * d4), (float) (Math.sin(Math.toRadians(0.0d)) * d3 * d4));
	}
}
