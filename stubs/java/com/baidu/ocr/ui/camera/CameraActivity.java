// Stand-in for the Baidu OCR camera UI's CameraActivity (Baidu OCR is not served by any registry).
// There is no OCR camera here: the screen closes at once and reports RESULT_CANCELED.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
