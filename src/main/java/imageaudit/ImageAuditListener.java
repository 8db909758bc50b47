/*
 * Receives the outcome of a Tencent COS image-audit request and never calls the handler directly:
 * both paths wrap it in a task posted with AppCompatUtils.runOnMainThread. A failure prints one
 * exception and hands both on in a SuspendTask, while a success hands on the first job detail's
 * state, result and message in a LoginTask.
 */
package imageaudit;

import app.book.paths.RunCallbackTask;
import app.callback3.SuspendTask;
import app.core2.AppCompatUtils;
import app.share.AuditResultHandler;
import app.wxlogin.LoginTask;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.ci.audit.PostImagesAuditResult;

/**
 * Forwards an avatar image-audit outcome to its AuditResultHandler on the main thread. A finished
 * audit hands on the verdict of its one image, as AuditResultListener does for a text.
 */
public final class ImageAuditListener implements CosXmlResultListener {
    public final AuditResultHandler callback;

    public ImageAuditListener(AuditResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        // The client exception is printed in preference to the service one, yet both, either
        // possibly null, are still passed to the handler.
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
        // The result is cast to PostImagesAuditResult, so this listener must only be attached to
        // image-audit requests, and only the first job detail is read.
        PostImagesAuditResult.JobsDetail detail = ((PostImagesAuditResult) result).jobsDetail.get(0);
        AppCompatUtils.runOnMainThread(new RunCallbackTask(
                new LoginTask(callback, detail.state, detail.result, detail.message, 3), 3));
    }
}
