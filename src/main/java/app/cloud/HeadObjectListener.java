/*
 * Turns a COS existence check into callback(meta, null) on success or callback(null, message) on
 * failure. It reads the modification date and size from the response headers.
 */
package app.cloud;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Answers whether a stored object exists: callback(meta, null) with its name, date and size, or
 * callback(null, message) when the check fails.
 */
public final class HeadObjectListener implements CosXmlResultListener {
    public final String fileName;
    public final Function2 callback;

    public HeadObjectListener(String fileName, Function2 callback) {
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        // Unlike the download listener, this prefers the client exception. When both exceptions
        // are null, the message reads "check failed: null".
        Exception e = clientException != null ? clientException : serviceException;
        callback.invoke(null, "check failed: " + (e != null ? e.getLocalizedMessage() : null));
    }

    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
        FileMetaInfo meta = new FileMetaInfo();
        meta.fileName = fileName;
        List<String> lastModified = result.headers.get("Last-Modified");
        // Only the first value of a repeated header is used. A missing or empty header leaves the
        // field null rather than failing.
        meta.updateDate = lastModified != null && !lastModified.isEmpty() ? lastModified.get(0) : null;
        List<String> contentLength = result.headers.get("Content-Length");
        // Integer.valueOf throws NumberFormatException on a non-numeric value or a size above
        // 2147483647 bytes. That exception escapes onSuccess, so callback is not called.
        meta.sizeInBytes = contentLength != null && !contentLength.isEmpty() ? Integer.valueOf(contentLength.get(0)) : null;
        callback.invoke(meta, null);
    }
}
