/*
 * Turns a COS download's outcome into a (success, message) call on callback. The SDK reporting
 * success is not enough here: the file at localPath must also exist and be non-empty.
 */
package app.cloud;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

import kotlin.jvm.functions.Function2;

/**
 * Result of a COS download to localPath, handed on as (success, message): success only when the
 * file is there and not empty; the message says what failed.
 */
public final class CosResultListener implements CosXmlResultListener {
    public final String localPath;
    public final Function2 callback;

    public CosResultListener(String localPath, Function2 callback) {
        this.localPath = localPath;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
        File file = new File(localPath);
        // A zero-length file counts as a failure. For example, a 0-byte download yields (false,
        // "data is null.") even though COS reported success.
        if (!file.exists()) {
            callback.invoke(Boolean.FALSE, "data is not found.");
        } else if (file.length() == 0) {
            callback.invoke(Boolean.FALSE, "data is null.");
        } else {
            callback.invoke(Boolean.TRUE, null);
        }
    }

    @Override
    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        // The service exception is preferred when both are present. If neither is present, the
        // callback gets (false, null), with no message.
        Exception error = serviceException != null ? serviceException : clientException;
        if (error != null) {
            error.printStackTrace();
        }
        callback.invoke(Boolean.FALSE, error != null ? error.getLocalizedMessage() : null);
    }
}
