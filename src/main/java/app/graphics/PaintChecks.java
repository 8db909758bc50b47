package app.graphics;

/** The pair of Rects that each thread reuses to compare text bounds. */
public final class PaintChecks {
    public static final ThreadLocal RECTS = new ThreadLocal();

    private PaintChecks() {
    }
}
