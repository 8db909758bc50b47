package app.model;

/**
 * A mutable width and height pair. The no-argument constructor leaves both at 0.
 */
public final class Size2 {
    public int width,height;
    public Size2(int width, int height) {
        this.width=width;
        this.height=height;
    }
    public Size2() {
    }
    /** Set when the pair holds insets (viewutil.AppUtils.toIntInsets): width as left, height as top. */
    public int left,top;
}
