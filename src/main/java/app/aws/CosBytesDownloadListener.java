/*
 * Turns the outcome of a COS download into a call on a SoundDownloadCallback with two arguments, a
 * byte array and a text. On success it reads the file at localPath and passes its bytes. On every
 * failure path the byte argument is null and the text describes the failure.
 */
package app.aws;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;

import app.util3.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

public final class CosBytesDownloadListener implements CosXmlResultListener
{
    public final String localPath;
    public final SoundDownloadCallback callback;

    public CosBytesDownloadListener(@NotNull String localPath, @NotNull SoundDownloadCallback callback) {
        this.localPath = localPath;
        this.callback = callback;
    }

    @Override
    public void onFail(@NotNull CosXmlRequest request, @Nullable CosXmlClientException exception, @Nullable CosXmlServiceException error) {
        // Only one stack trace is printed. When both are set, the client exception's trace wins.
        if(exception != null)
        {
            exception.printStackTrace();
        }
        else if(error != null)
        {
            error.printStackTrace();
        }

        String message = null;
        // For the message the order is reversed: the service error's text is preferred over the
        // client exception's.
        if (error != null) {
            message = error.getLocalizedMessage();
        } else if (exception != null) {
            message = exception.getLocalizedMessage();
        }

        message = com.umeng.commonsdk.a_2.t("download failed: ", message);
        callback.invoke(null, message);
    }

    @Override
    public void onSuccess(@NotNull CosXmlRequest request, @NotNull CosXmlResult downloadResult) {
        // The cast throws ClassCastException if the SDK hands back any other result type.
        COSXMLDownloadTask.COSXMLDownloadTaskResult result = (COSXMLDownloadTask.COSXMLDownloadTaskResult) downloadResult;
        String path = localPath;
        File file = new File(path);
        // There are three outcomes. An existing file with content gives its bytes, an empty file
        // gives "data is null.", and a missing file gives "data is not found.".
        if(file.exists())
        {
            byte[] temp = AppUtils.readFileBytes(file);
            if(temp.length > 0)
            {
                callback.invoke(temp, null);
                // This runs only after the callback has been handed the bytes, which are already
                // read into memory.
                android.support.v4.media.session.a_2.r(path);
            }
            else
            {
                callback.invoke(null, "data is null.");
            }
        }
        else
        {
            callback.invoke(null, "data is not found.");
        }
    }
}
