package app.callbacks;

import android.graphics.Path;

/**
 * One stroke of a character: its outline path and the median line the stroke animation follows.
 */
public final class StrokeSegment {
    public final Path path;
    public final Path median;

    public StrokeSegment(Path path, Path median) {
        this.path = path;
        this.median = median;
    }
}
