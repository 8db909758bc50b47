package com.baidu.ocr.sdk.exception;

/** The OCR service's OCRError under the obfuscated name that the response parser throws. */
public class a_2 extends OCRError {
    public a_2(int errorCode, String message) {
        super(errorCode, message);
    }

    public a_2(int errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }
}
