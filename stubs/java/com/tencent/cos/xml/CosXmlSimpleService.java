// Stand-in for Tencent COS's CosXmlSimpleService (library not served by any registry). No
// network: objects live in a local folder, <app files dir>/cos-local/<bucket>/<key>, so what is
// uploaded through TransferManager can be downloaded again. Results arrive on the main thread.
package com.tencent.cos.xml;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.object.HeadObjectRequest;
import com.tencent.cos.xml.model.object.HeadObjectResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlSimpleService {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final File root;
    private final CosXmlServiceConfig config;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider provider) {
        this.root = new File(context.getFilesDir(), "cos-local");
        this.config = config;
    }

    /** The local file that holds the object key of bucket. */
    public File objectFile(String bucket, String key) {
        return new File(new File(root, bucket), key);
    }

    /** Runs work on the main thread after the caller has returned (and set its listeners). */
    public static void post(Runnable work) {
        MAIN.post(work);
    }

    public void headObjectAsync(final HeadObjectRequest request, final CosXmlResultListener listener) {
        post(() -> {
            File file = objectFile(request.bucket, request.cosPath);
            if (file.isFile()) {
                listener.onSuccess(request, new HeadObjectResult(file));
            } else {
                listener.onFail(request, null, new CosXmlServiceException("NoSuchKey: " + request.cosPath));
            }
        });
    }
}
