// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served by any registry): the callback an OCR
// request reports its parsed result or its error to.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
