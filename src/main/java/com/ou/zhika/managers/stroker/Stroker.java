package com.ou.zhika.managers.stroker;

import android.graphics.Path;

import app.callbacks.StrokeData;
import app.callbacks.StrokeSegment;

/**
 * Stroke data of one character, read from the Strokes table: the whole outline and its strokes in
 * writing order. The stroke views take it as StrokeData, whose path is this outline.
 */
public class Stroker extends StrokeData {
    public final Path outline;

    public Stroker(Path outline, StrokeSegment[] strokes) {
        super(outline, strokes);
        this.outline = outline;
    }
}
