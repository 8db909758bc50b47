package imageaudit;

import app.book.paths.RunCallbackTask;
import app.callback3.SuspendTask;
import app.core2.AppCompatUtils;
import app.share.AuditResultHandler;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * Forwards an avatar image-audit outcome to its AuditResultHandler on the main thread. The
 * image result is not read, so a finished audit is reported like a failed one: not checked.
 */
public final class ImageAuditListener implements CosXmlResultListener {
    public final AuditResultHandler callback;

    public ImageAuditListener(AuditResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        if (clientException != null) {
            clientException.printStackTrace();
        } else if (serviceException != null) {
            serviceException.printStackTrace();
        }
        AppCompatUtils.runOnMainThread(new RunCallbackTask(new SuspendTask(
                callback, clientException, serviceException, 9), 3));
    }

    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
        result.printResult();
        AppCompatUtils.runOnMainThread(new RunCallbackTask(new SuspendTask(
                callback, null, null, 9), 3));
    }
}
