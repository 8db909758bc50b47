package app.shape;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * A page or card background (Material's MaterialShapeDrawable). state holds the elevation of the
 * ancestors, which invalidate hands to the drawable.
 */
public class PageBackgroundDrawable extends MaterialShapeDrawable {
    public final State state = new State();

    public void setRadius(float radius) {
        setCornerSize(radius);
    }

    public void invalidate() {
        setParentAbsoluteElevation(state.elevation);
    }

    public static final class State {
        /** Set when the elevation overlay is in use. */
        public OverlayResolver resolver;
        /** The summed elevation of the ancestor views. */
        public float elevation;
    }

    public static final class OverlayResolver {
        public final boolean useOverlay;

        public OverlayResolver(boolean useOverlay) {
            this.useOverlay = useOverlay;
        }
    }
}
