package app.ocr;

import com.baidu.ocr.sdk.OnResultListener;

/** The OCR service's result listener under the name that the request callback takes. */
public interface OcrListener extends OnResultListener {
}
