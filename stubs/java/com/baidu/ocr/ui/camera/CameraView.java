// Stand-in for the Baidu OCR camera UI's CameraView (Baidu OCR is not served by any registry).
// There is no OCR camera here: frame detection always reports that nothing was detected (0).
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context) {
        super(context);
    }

    /** Detects a document in one preview frame; answers 0 (nothing detected). */
    public static int a(CameraView view, byte[] data, int rotation) {
        return 0;
    }
}
