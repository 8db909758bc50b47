package app.shape;

import android.graphics.Path;

/**
 * One command of a stroke outline (move, line, quadratic curve or close) that appends itself to a
 * Path.
 */
public interface PathSegment {

    void appendTo(Path path);
}
