package app.callbacks;

import android.graphics.Path;

/**
 * Stroke data of one character as the stroke views read it: the whole outline (path) and its
 * strokes in writing order. Stroker is the same data under the name that the lookups return.
 */
public class StrokeData {
    public final Path path;
    public final StrokeSegment[] strokes;

    public StrokeData(Path path, StrokeSegment[] strokes) {
        this.path = path;
        this.strokes = strokes;
    }
}
