/*
 * Turns COS upload results into calls on the three-argument DownloadAction callback: success flag,
 * public file URL and a status message. A listener is built for each upload with the object key
 * that upload uses, either directly or from an upload task's action. The COS client then calls
 * onSuccess or onFail when the transfer ends.
 */
package app.advice;

import app.callback.DownloadAction;

import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

public final class CosUploadListener implements CosXmlResultListener {
    public final DownloadAction callback;
    public final String objectKey;

    public CosUploadListener(DownloadAction callback, String objectKey) {
        this.callback = callback;
        this.objectKey = objectKey;
    }

    public CosUploadListener(tasks.UploadToCosTask task, String objectKey) {
        this(task.action, objectKey);
    }

    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        NullChecks.checkNotNullParameter(request, "request");
        // Only one trace is printed, and the client exception wins when both are present.
        if (clientException != null) {
            clientException.printStackTrace();
        } else if (serviceException != null) {
            serviceException.printStackTrace();
        }

        Boolean success = Boolean.FALSE;
        String message;
        // The reported detail comes only from the service exception, so a client-side failure
        // leaves it null before the failure prefix is added.
        if (serviceException != null) {
            message = serviceException.getLocalizedMessage();
        } else {
            message = null;
        }

        message = com.umeng.commonsdk.a_2.t("upload onFail:", message);
        this.callback.invoke(success, null, message);
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        NullChecks.checkNotNullParameter(request, "request");
        // The result is cast without a check to the upload-task result type for printing, so any
        // other result type throws ClassCastException.
        NullChecks.checkNotNullParameter(result, "result");
        ((COSXMLUploadTask.COSXMLUploadTaskResult) result).printResult();
        Boolean success = Boolean.TRUE;
        // The public URL is the fixed file host followed by the object key: the key avatars/7.png
        // gives a URL ending in /avatars/7.png.
        StringBuilder url = new StringBuilder("https://files.sample-app.example/");
        url.append(this.objectKey);
        this.callback.invoke(success, url.toString(), "upload to cos server succeed!");
    }
}
