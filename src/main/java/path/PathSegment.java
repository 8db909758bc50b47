package path;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** One command of SVG path data and its values (AndroidX's PathParser.PathDataNode). */
public class PathSegment {
    public char command;
    public float[] values;

    public PathSegment(char command, float[] values) {
        this.command = command;
        this.values = values;
    }

    public PathSegment(PathSegment other) {
        this.command = other.command;
        this.values = other.values.clone();
    }

    /** Adds the segments to path, drawn by AndroidX's PathParser. */
    public static void appendTo(PathSegment[] segments, Path path) {
        PathParser.PathDataNode.nodesToPath(PathParser.createNodesFromPathData(toPathData(segments)), path);
    }

    /** The segments as path data text, for example "M10.0,20.0L30.0,-5.0Z". */
    public static String toPathData(PathSegment[] segments) {
        StringBuilder builder = new StringBuilder();
        for (PathSegment segment : segments) {
            builder.append(segment.command);
            for (int i = 0; i < segment.values.length; i++) {
                if (i > 0) {
                    builder.append(',');
                }
                builder.append(segment.values[i]);
            }
        }
        return builder.toString();
    }
}
