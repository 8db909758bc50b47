package glyph;

import android.graphics.Path;

import app.callbacks.StrokeSegment;
import com.ou.zhika.managers.stroker.Stroker;

/** Stroke data of one character (a Stroker) under the name that the stroke lookup returns. */
public class StrokeData extends Stroker {

    public StrokeData(Path outline, StrokeSegment[] strokes) {
        super(outline, strokes);
    }
}
