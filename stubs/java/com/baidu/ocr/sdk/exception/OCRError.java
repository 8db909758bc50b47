// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served by any registry): an error the OCR
// service answered with. The log id of that answer is not kept; nothing reads it.
package com.baidu.ocr.sdk.exception;

public class OCRError extends SDKError {
    public OCRError(int errorCode, String message) {
        super(errorCode, message);
    }

    public OCRError(int errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    public void setLogId(long logId) {
    }
}
