// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served by any registry): an error the OCR
// service answered with, and the log id of that answer.
package com.baidu.ocr.sdk.exception;

public class OCRError extends SDKError {
    private long logId;

    public OCRError(int errorCode, String message) {
        super(errorCode, message);
    }

    public OCRError(int errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public long getLogId() {
        return logId;
    }
}
