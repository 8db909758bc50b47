/*
 * Downloads and checks objects under the booksDb/v2/ prefix of a Tencent COS bucket, using one
 * CosXmlSimpleService that the constructor builds with short-lived credentials. The three-argument
 * download checks the name and the network, claims a key in pendingKeys, and starts a transfer
 * into a CosDownloads folder. Its outcome goes through ObjectDownloadListener to a DownloadAction
 * wrapping the caller's callback. checkExists sends an asynchronous HEAD request for the same key,
 * and the two-argument download and enqueue only forward to it.
 */
package app.cloud;

import app.aws.PercentProgressListener;
import app.callback.DownloadAction;
import app.core2.AppCompatUtils;
import app.listener.CallbackHandler;
import app.ui.util.AppUtils;
import app.umeng.UmengBucketConfig;
import app.verify.CosSecrets;

import functions.ActivityCallback;
import functions.Callback;
import functions.ChoiceCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import androidx.recyclerview.widget.N0;

import com.ou.zhika.app.ate.TEApplication;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.object.HeadObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.File;
import java.util.LinkedHashSet;

public final class CosStorageClient {

    public final CosXmlSimpleService cosService;
    /**
     * Holds the keys of downloads already started, and is guarded by synchronizing on the set
     * itself; each key is "booksDb/v2/|" plus the raw name and is handed to DownloadAction with
     * this client.
     */
    public final LinkedHashSet<String> pendingKeys;

    /**
     * Answers through callback as (path, meta, message); an empty name or no network gets two
     * nulls and a message at once, otherwise the answer arrives later from ObjectDownloadListener,
     * not when this method returns.
     */
    public final void download(final String name, final Function1 progressUpdater, final Function3 callback) {
        if (name.length() == 0) {
            callback.invoke(null, null, "name is empty");
            return;
        }
        Context appContext = TEApplication.appContext;
        if (!AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(),
                false)) {
            callback.invoke(null, null, "Network is not connectable.");
            return;
        }

        final String storageKey = "booksDb/v2/|" + name;
        // Skip names whose download is already in progress
        synchronized (this.pendingKeys) {
            // A repeated name returns here without ever calling callback; contains and add share
            // one synchronized block so two threads can't both pass the check.
            if (this.pendingKeys.contains(storageKey)) {
                return;
            }
            this.pendingKeys.add(storageKey);
        }



        final DownloadAction downloadCallback = new DownloadAction(this, callback, storageKey, 4);

        // The normalized name is used for both sides, so for a normalized name n the object
        // booksDb/v2/n is saved as CosDownloads/n.
        final String fileName = AppUtils.normalizeNfd(name);
        String path = com.umeng.commonsdk.a_2.f(AppCompatUtils.getAppContext().getCacheDir().getPath(), File.separator);
        String folder = com.umeng.commonsdk.a_2.f(path, "CosDownloads/");
        String localPath = com.umeng.commonsdk.a_2.f(folder, fileName);
        File directory = new File(folder);
        // The return value is ignored, since mkdirs also returns false when the folder already
        // exists.
        directory.mkdirs();
        android.support.v4.media.session.a_2.r(localPath);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // Each call makes a new TransferManager with the default TransferConfig, and all of them
        // share cosService.
        TransferManager transferManager = new TransferManager(this.cosService, transferConfig);
        String bucket = UmengBucketConfig.bucket;
        String key = "booksDb/v2/" + fileName;
        COSXMLTask task = transferManager.download(AppCompatUtils.getAppContext(), bucket, key, folder, fileName);
        task.setTransferStateListener(new CallbackHandler(17));
        task.setCosXmlProgressListener(new PercentProgressListener(4, progressUpdater));
        task.setCosXmlResultListener(
                new ObjectDownloadListener(localPath, fileName,  downloadCallback)
        );
    }

    /**
     * An empty name or no network is answered at once with a null first argument and a message;
     * otherwise the answer comes later through HeadObjectListener, which gets the normalized file
     * name.
     */
    public final void checkExists(final String name, final ChoiceCallback callback) {
        if (name.length() == 0) {
            callback.invoke((null),
                    "name is empty");
            return;
        }
        Context appContext = TEApplication.appContext;
        if (!AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(),
                false)) {
            callback.invoke((null),
                    "Network is not connectable.");
            return;
        }
        String fileName = AppUtils.normalizeNfd(name);
        String bucket = UmengBucketConfig.bucket;
        String key = "booksDb/v2/" + fileName;
        HeadObjectRequest request = new HeadObjectRequest(bucket, key);
        CosXmlSimpleService service = this.cosService;
        if (this.cosService != null) {
            service.headObjectAsync(request, new HeadObjectListener(fileName, callback));
        }
    }

    /**
     * Targets the ap-shanghai region over HTTPS, with the CosSecrets id and key wrapped in a
     * ShortTimeCredentialProvider whose duration is 300 seconds.
     */
    public CosStorageClient() {
        CosSecrets secrets = CosSecrets.INSTANCE;
        ShortTimeCredentialProvider provider = new ShortTimeCredentialProvider(secrets.getSecretId(), secrets.getSecretKey(), 300L);
        CosXmlServiceConfig config = (new CosXmlServiceConfig.Builder()).setRegion("ap-shanghai").setDebuggable(true).isHttps(true).builder();
        Context context = AppCompatUtils.getAppContext();
        String bucket = UmengBucketConfig.bucket;
        this.cosService = new CosXmlSimpleService(context, config, provider);
        this.pendingKeys = new LinkedHashSet<>();
    }

    /** Looks up the object's meta info only: the callback gets (meta, null) or (null, message). */
    public final void download(final String name, final ChoiceCallback callback) {
        checkExists(name, callback);
    }

    /** Queues the existence check of name; callback gets the answer as in checkExists. */
    public final void enqueue(final String name, final ChoiceCallback callback) {
        checkExists(name, callback);
    }
}
