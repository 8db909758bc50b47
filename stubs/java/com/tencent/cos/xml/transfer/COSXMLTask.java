// Stand-in for Tencent COS's COSXMLTask (library not served by any registry): copies one file
// between the local-folder store and a local path, on the main thread after the caller returns.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs one file copy, queued by start() and carried out entirely on the main thread, where the
 * state, progress and result listeners are also called. This differs from the SDK, whose transfers
 * run off the main thread: here a large copy holds the UI thread until it ends.
 */
public abstract class COSXMLTask {
    private TransferStateListener stateListener;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    final CosXmlRequest request;
    final CosXmlSimpleService service;

    COSXMLTask(CosXmlSimpleService service, String bucket, String cosPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath) {
        };
    }

    public void setTransferStateListener(TransferStateListener listener) {
        this.stateListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
    }

    void start() {
        CosXmlSimpleService.post(this::run);
    }

    /** Copies the file and returns the result, or throws when the source is missing. */
    abstract CosXmlResult transfer() throws IOException, CosXmlServiceException;

    private void run() {
        state(TransferState.IN_PROGRESS);
        CosXmlResult result;
        try {
            if (service == null) {
                throw new IOException("no COS service");
            }
            result = transfer();
        } catch (IOException e) {
            state(TransferState.FAILED);
            if (resultListener != null) {
                resultListener.onFail(request, new CosXmlClientException(e.getMessage(), e), null);
            }
            return;
        } catch (CosXmlServiceException e) {
            state(TransferState.FAILED);
            if (resultListener != null) {
                resultListener.onFail(request, null, e);
            }
            return;
        }
        state(TransferState.COMPLETED);
        if (resultListener != null) {
            resultListener.onSuccess(request, result);
        }
    }

    private void state(TransferState state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    void copy(File from, File to) throws IOException {
        File dir = to.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        long total = from.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                if (progressListener != null) {
                    progressListener.onProgress(done, total);
                }
            }
        }
    }
}
