package app.callbacks;

import android.graphics.Path;

import glyph.StrokeData;

/** Stroke data of one character as the Strokes table row mapper builds it: its outline and strokes. */
public final class CharacterShape extends StrokeData {

    public CharacterShape(Path outline, StrokeSegment[] strokes) {
        super(outline, strokes);
    }
}
