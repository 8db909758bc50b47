package com.ou.zhika.managers.stroker;

import android.graphics.Path;

import app.callbacks.StrokeSegment;

/**
 * Stroke data of one character, read from the Strokes table: the whole outline and its strokes in
 * writing order.
 */
public final class Stroker {
    public final Path outline;
    public final StrokeSegment[] strokes;

    public Stroker(Path outline, StrokeSegment[] strokes) {
        this.outline = outline;
        this.strokes = strokes;
    }
}
