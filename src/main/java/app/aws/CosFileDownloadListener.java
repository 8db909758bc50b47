/*
 * Handles the result of a COS download through a three-argument callback taking a path, a
 * SoundDbInfo and an error text. On success it checks that the file at localPath exists and is
 * non-empty. It then builds a SoundDbInfo named by the object key, filled from the Last-Modified
 * and Content-Length response headers, and passes the path with that info. Every failure passes
 * null for the first two arguments, together with a message.
 */
package app.aws;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;

import kotlin.jvm.functions.Function3;
import app.chapter.SoundDbInfo;
import app.util3.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.List;

public final class CosFileDownloadListener implements CosXmlResultListener
{
    public final String localPath;
    public final String key;
    public final Function3 callback;

    public CosFileDownloadListener(@NotNull String localPath, @NotNull String key, @NotNull Function3 callback) {
        this.localPath = localPath;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onFail(@NotNull CosXmlRequest request, @Nullable CosXmlClientException exception, @Nullable CosXmlServiceException error) {
        // Only one stack trace is printed, the client exception's when both are set.
        if(exception != null)
        {
            exception.printStackTrace();
        }
        else if(error != null)
        {
            error.printStackTrace();
        }

        // The service exception supplies the message text when present; otherwise the client
        // exception's text is passed on.
        String message = null;
        if (error != null) {
            message = error.getLocalizedMessage();
        } else if (exception != null) {
            message = exception.getLocalizedMessage();
        }

        message = com.umeng.commonsdk.a_2.t("download failed: ", message);
        callback.invoke(null, null, message);
    }

    @Override
    public void onSuccess(@NotNull CosXmlRequest request, @NotNull CosXmlResult downloadResult) {
        String path = localPath;
        CosXmlResult result = (COSXMLDownloadTask.COSXMLDownloadTaskResult) downloadResult;
        result.printResult();

        File file = new File(path);
        if(file.exists())
        {
            // The bytes are read only to check that the file has content. The callback receives
            // the path, not this array.
            byte[] temp = AppUtils.readFileBytes(file);
            if(temp.length > 0)
            {
                SoundDbInfo info = new SoundDbInfo(null, null);
                info.name = key;

                // A missing header makes get return null. That leaves the matching field null
                // instead of throwing.
                List<String> headers = result.headers.get("Last-Modified");
                String lastModified;
                // lastModified is reused as a scratch holder for both headers, and is set to null
                // before each one.
                lastModified=null;
                info.updateDate = headers != null && (lastModified = (String) J6.i_2.e0(headers)) != null ? lastModified.toString() : null;
                headers = result.headers.get("Content-Length");
                lastModified=null;
                // Integer.parseInt throws NumberFormatException for a non-numeric value or one
                // above Integer.MAX_VALUE, and that exception escapes onSuccess. For a header
                // value of "1024", sizeInBytes becomes 1024.
                info.sizeInBytes = headers != null && (lastModified = (String) J6.i_2.e0(headers)) != null ? Integer.parseInt(lastModified) : null;
                callback.invoke(path, info, null);

                // This is called only after the callback has received the path and info.
                android.support.v4.media.session.a_2.r(path);
            }
            else
            {
                callback.invoke(null, null, "data is null.");
            }
        }
        else
        {
            callback.invoke(null, null, "data is not found.");
        }
    }
}
