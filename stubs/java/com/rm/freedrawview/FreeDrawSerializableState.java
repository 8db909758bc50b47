// Stand-in for com.rm.freedrawview (FreeDrawView library, not served by the registry): a saved
// drawing (strokes, undone strokes and paint) that FreeDrawView can restore.
package com.rm.freedrawview;

import java.io.Serializable;
import java.util.ArrayList;

public class FreeDrawSerializableState implements Serializable {
    final ArrayList<FreeDrawView.Stroke> undone;
    final ArrayList<FreeDrawView.Stroke> strokes;
    final int paintColor;
    final int paintAlpha;
    final float paintWidthPx;

    FreeDrawSerializableState(ArrayList<FreeDrawView.Stroke> undone, ArrayList<FreeDrawView.Stroke> strokes,
            int paintColor, int paintAlpha, float paintWidthPx) {
        this.undone = undone;
        this.strokes = strokes;
        this.paintColor = paintColor;
        this.paintAlpha = paintAlpha;
        this.paintWidthPx = paintWidthPx;
    }
}
