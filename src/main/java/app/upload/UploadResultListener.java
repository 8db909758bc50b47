package app.upload;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import kotlin.jvm.functions.Function2;

/**
 * Reports the end of a COS upload to a (success, message) callback: the remote path on success,
 * the error text on failure.
 */
public final class UploadResultListener implements CosXmlResultListener {

    public final Function2 callback;
    public final String cosPath;

    public UploadResultListener(Function2 callback, String cosPath) {
        this.callback = callback;
        this.cosPath = cosPath;
    }

    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
        callback.invoke(Boolean.TRUE, cosPath);
    }

    @Override
    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        String message;
        if (clientException != null) {
            message = clientException.getMessage();
        } else if (serviceException != null) {
            message = serviceException.getMessage();
        } else {
            message = "upload failed";
        }
        callback.invoke(Boolean.FALSE, message);
    }
}
