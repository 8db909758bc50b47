/*
 * Receives the result of one COS download and turns it into a single callback call. On failure the
 * callback gets (null, null, message). On success the downloaded file must exist and be non-empty,
 * and the callback then gets its path and a FileMetaInfo built from the response headers.
 */
package app.cloud;

import app.callback.DownloadAction;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;

import java.io.File;
import java.util.List;

import collections.ListUtils;
import kotlin.collections.CollectionsKt;

import app.util3.AppUtils;

public final class ObjectDownloadListener implements CosXmlResultListener {
    public final String localPath;
    public final String objectKey;
    public final DownloadAction callback;

    public ObjectDownloadListener(String localPath, String objectKey, DownloadAction callback) {
        this.localPath = localPath;
        this.objectKey = objectKey;
        this.callback = callback;
    }

    /**
     * Only one exception's stack trace is printed, the client one first; the message text comes
     * only from the service exception, so a client-side failure passes null to a_2.t.
     */
    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        if (clientException != null) {
            clientException.printStackTrace();
        } else if (serviceException != null) {
            serviceException.printStackTrace();
        }
        String message = (com.umeng.commonsdk.a_2.t("download failed: ",
                serviceException != null ? serviceException.getLocalizedMessage() : null));
        callback.invoke(
                null,
                null,
                message);
    }

    /**
     * The cast assumes a download-task result and throws ClassCastException for any other result
     * type. The whole file is read only to check that it has at least one byte.
     */
    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {

        ((COSXMLDownloadTask.COSXMLDownloadTaskResult) result).printResult();
        String localFilePath = this.localPath;
        File file = new File(localFilePath);
        if (file.exists()) {
            byte[] data = AppUtils.readFileBytes(new File(localFilePath));
            if (data.length > 0) {
                FileMetaInfo meta = new FileMetaInfo();
                meta.fileName = this.objectKey;
                List<String> lastModifiedHeaders = result.headers.get("Last-Modified");
                // Uses the first Last-Modified value, or null if the header or its first entry is
                // missing.
                meta.updateDate =
                        ((lastModifiedHeaders != null && ((ListUtils.firstOrNull(lastModifiedHeaders)) != null) ? (ListUtils.firstOrNull(lastModifiedHeaders)).toString() : null));
                List<String> contentLengthHeaders = result.headers.get("Content-Length");
                // Content-Length "1048576" becomes 1048576; a non-numeric value, or one above
                // Integer.MAX_VALUE, makes parseInt throw NumberFormatException.
                meta.sizeInBytes =
                        ((contentLengthHeaders != null && (contentLengthHeaders != null) && (ListUtils.firstOrNull(contentLengthHeaders) != null) ? Integer.parseInt((String) ListUtils.firstOrNull(contentLengthHeaders)) : null));
                callback.invoke(localFilePath, meta, null);
                // Runs only after the callback returns, so the callback still sees localPath as it
                // was when the download finished.
                android.support.v4.media.session.a_2.r(localFilePath);
            } else {
                callback.invoke(null, null, "data is null.");
            }
        } else {
            callback.invoke(null, null, "data is not found.");
        }

    }
}
