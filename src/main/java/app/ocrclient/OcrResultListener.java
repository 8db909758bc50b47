package app.ocrclient;

import com.baidu.ocr.sdk.OnResultListener;

/** The listener of one text-recognition request (Baidu OCR's OnResultListener) under the name that the request holder implements. */
public interface OcrResultListener extends OnResultListener {
}
