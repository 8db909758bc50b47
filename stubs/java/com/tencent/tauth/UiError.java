// Stand-in for the QQ open SDK's UiError (library not served by any registry): the app reads only
// the message.
package com.tencent.tauth;

public class UiError {
    public String errorMessage;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorMessage = errorMessage;
    }
}
