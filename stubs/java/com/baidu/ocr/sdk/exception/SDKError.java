// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served by any registry): the SDK's error type,
// carrying an error code.
package com.baidu.ocr.sdk.exception;

public class SDKError extends RuntimeException {
    private final int errorCode;

    public SDKError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public SDKError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
