package cardshape;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/**
 * A card's rounded background: the corner radius, the elevation its shadow padding is made for,
 * and the card's padding flags. updateBounds insets the shape by that padding when the card uses
 * compat padding.
 */
public class RoundedDrawable extends GradientDrawable {
    public float radius;
    public float elevation;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    /** Where the shape is drawn: the bounds, less the shadow's room with compat padding. */
    private final Rect area = new Rect();
    private boolean drawing;

    public RoundedDrawable(int color, float radius) {
        this.radius = radius;
        setColor(color);
        setCornerRadius(radius);
    }

    /** Fits the shape to bounds (null: the current bounds), leaving room for the shadow. */
    public void updateBounds(Rect bounds) {
        area.set(bounds != null ? bounds : getBounds());
        if (useCompatPadding) {
            int horizontal = (int) Math.ceil(PaddingMath.horizontalPadding(elevation, radius, preventCornerOverlap));
            int vertical = (int) Math.ceil(PaddingMath.verticalPadding(elevation, radius, preventCornerOverlap));
            area.inset(horizontal, vertical);
        }
        setCornerRadius(radius);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (!drawing) {
            updateBounds(bounds);
        }
    }

    /** GradientDrawable fills its bounds, so they are the area while it draws. */
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = copyBounds();
        drawing = true;
        setBounds(area);
        super.draw(canvas);
        setBounds(bounds);
        drawing = false;
    }
}
