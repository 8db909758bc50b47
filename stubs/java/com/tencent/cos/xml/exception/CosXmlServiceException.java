// Stand-in for Tencent COS's CosXmlServiceException (library not served by any registry).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
