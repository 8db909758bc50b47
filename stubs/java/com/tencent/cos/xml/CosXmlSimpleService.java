// Stand-in for Tencent COS's CosXmlSimpleService (library not served by any registry). No
// network: objects live in a local folder, <app files dir>/cos-local/<bucket>/<key> (or the folder
// named by the system property zhika.cos.local, which the backend stand-in reads too), so what is
// uploaded through TransferManager can be downloaded again. Objects the app only downloads (sound
// packs, single sounds, book updates) come from a read-only seed folder, <seed>/<bucket>/<key>,
// used when the local folder has no such object; the seed folder is the system property
// zhika.cos.seed, else stubs/data/cos of the working folder or a parent (none on a device).
// Results arrive on the main thread.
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
import java.io.IOException;

public class CosXmlSimpleService {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final File root;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider provider) {
        String local = System.getProperty("zhika.cos.local");
        this.root = local != null ? new File(local) : new File(context.getFilesDir(), "cos-local");
    }

    /** The local file that holds (or will hold, on upload) the object key of bucket. */
    public File objectFile(String bucket, String key) {
        return new File(new File(root, bucket), key);
    }

    /**
     * The file to read the object key of bucket from: the local (uploaded) copy when there is one,
     * else the seed file, else null (no such key).
     */
    public File readableObject(String bucket, String key) {
        File local = objectFile(bucket, key);
        if (local.isFile()) {
            return local;
        }
        File seeds = seedDir();
        if (seeds == null || bucket == null || key == null) {
            return null;
        }
        File seed = new File(new File(seeds, bucket), key);
        try {
            // A key must not reach outside the seed folder.
            String base = seeds.getCanonicalPath() + File.separator;
            if (!seed.getCanonicalPath().startsWith(base)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return seed.isFile() ? seed : null;
    }

    /** The seed folder: -Dzhika.cos.seed, else stubs/data/cos of the working folder or a parent. */
    public static File seedDir() {
        String set = System.getProperty("zhika.cos.seed");
        if (set != null && !set.isEmpty()) {
            File dir = new File(set);
            return dir.isDirectory() ? dir : null;
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File seed = new File(dir, "stubs/data/cos");
            if (seed.isDirectory()) {
                return seed;
            }
        }
        return null;
    }

    /** Runs work on the main thread after the caller has returned (and set its listeners). */
    public static void post(Runnable work) {
        MAIN.post(work);
    }

    public void headObjectAsync(final HeadObjectRequest request, final CosXmlResultListener listener) {
        post(() -> {
            File file = readableObject(request.bucket, request.cosPath);
            if (file != null) {
                listener.onSuccess(request, new HeadObjectResult(file));
            } else {
                listener.onFail(request, null, new CosXmlServiceException("NoSuchKey: " + request.cosPath));
            }
        });
    }
}
