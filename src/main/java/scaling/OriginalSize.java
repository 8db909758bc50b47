package scaling;

/**
 * A child view's unscaled size, margins and padding, recorded by ZoomLayout.scaleLayouts so each
 * layout pass scales from the original values.
 */
public final class OriginalSize {
    public int width;
    public int height;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
}
