/*
 * Fetches missing sound clips from cloud object storage into the app cache, stores received clip
 * bytes in the local Sound table, and checks whether a book resource exists on disk. downloadSound
 * first looks the title up in the database. It then dedupes requests through the downloader's
 * pendingDownloads set and starts a transfer whose result listener gets the cache path and a
 * handler wrapping CacheSaveCallback. saveSound inserts the bytes with keys passed through
 * AppUtilsKt.addRandomPrefix and announces the new SoundEntry to observers. The soundDownloader
 * field must be assigned before downloadSound runs.
 */
package app.callback3;

import app.aws.CosBytesDownloadListener;
import app.aws.CosDownloader;
import app.aws.NoOpProgressListener;
import app.aws.PollyConfig;
import app.aws.SoundDownloadCallback;
import app.book.paths.ResPath;
import app.book.paths.ResourceLists;
import app.callback.ServiceFactory;
import app.chapter.LanguageTag;
import app.chapter.SoundEntry;
import app.core2.AppCompatUtils;
import app.data.DatabaseProvider;
import app.db.Database;
import app.db.SoundRow;
import app.edge.NotificationCenter;
import app.helper.AppHelper;
import app.listener.CallbackHandler;
import app.settings.AppUtilsKt;
import app.plan.PlanViewHelper;
import kotlin.collections.MapsKt;
import app.ui.util.AppUtils;
import app.umeng.UmengBucketConfig;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.ou.zhika.app.ate.TEApplication;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class SoundDownloader {
    public static final Object instance;
    /**
     * Supplies the cosService, context and pendingDownloads set that downloadSound uses; if it is
     * unset when a download is needed, downloadSound throws UninitializedPropertyAccessException.
     */
    public CosDownloader soundDownloader;
    public PollyConfig listener;
    public LinkedHashSet pendingKeys;

    static {
        I6.c_2[] modes = I6.c_2.$VALUES;
        instance = AppHelper.wrapLazy(new ServiceFactory(5));
    }

    /** The lazy holder under the name the callers use. */
    public static final Object lazyInstance = instance;

    /**
     * The language is fixed to zh_cn whatever the caller wants; an effectively empty title returns
     * without any callback.
     */
    public static void downloadSound(SoundDownloader soundDownloader, String title, boolean z) {
        LanguageTag language = LanguageTag.zh_cn;
        soundDownloader.getClass();
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(title, "title");
        if (!AppUtils.isEffectivelyEmpty(title)) {
            Object lock = Database.lock;
            Database db = DatabaseProvider.getInstance();
            String value = language.getValue();
            // A stored row means the sound is already available locally, so no download starts.
            SoundRow soundRowQuerySound = db.querySound(value, title);
            SoundEntry soundEntryCopyFields;
            if (soundRowQuerySound != null) {
                language.toString();
                soundEntryCopyFields = AppUtilsKt.copyFields(soundRowQuerySound);
            } else {
                soundEntryCopyFields = null;
            }
            // Only download when the sound is not stored locally yet.
            if (soundEntryCopyFields == null) {
                CosDownloader cosDownloader = soundDownloader.soundDownloader;
                if (cosDownloader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("soundDownloader");
                    throw null;
                }
                // The result callback is built before the checks, so early failures report through
                // it with a null first argument.
                final CacheSaveCallback resultCallback = new CacheSaveCallback(soundDownloader, language, title, z);
                if (title.length() == 0) {
                    resultCallback.invoke(null, "title is empty");
                    return;
                }
                Context context = TEApplication.appContext;
                // When offline, the request fails at once through the callback and is not queued.
                if (!AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(), Boolean.TRUE)) {
                    resultCallback.invoke(null, "Network is not connectable.");
                    return;
                }
                // The dedupe key joins the language text and the title; if the key is already in
                // pendingDownloads, the call returns without starting a transfer or calling back.
                final String strBuildMessage = "language:" + language + ", title:" + title;
                Set pendingDownloads = cosDownloader.pendingDownloads;
                if (pendingDownloads.contains(strBuildMessage)) {
                    Objects.toString(language);
                    return;
                }
                pendingDownloads.add(strBuildMessage);
                Objects.toString(language);
                String languageValue = language.getValue();
                MapsKt.mapOf(new Pair("language", languageValue), new Pair("title", title));
                MobclickAgent.onEvent(TEApplication.appContext, "soundStartDownload");
                final SoundDownloadCallback downloadHandler = new SoundDownloadCallback(cosDownloader, strBuildMessage, resultCallback, language, title);
                // The clip is named after the title plus .mp3, both in the local cache folder and
                // in the bucket under sounds/.
                String fileName = AppUtils.normalizeNfd(title).concat(".mp3");
                final String dirPath = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(AppCompatUtils.getAppContext().getCacheDir().getPath(),
                        File.separator), "CosDownloads/");
                String cacheDirPath = com.umeng.commonsdk.a_2.f(dirPath, fileName);

                // Creates the CosDownloads cache folder first, so the transfer has a directory to
                // write into.
                new File(dirPath).mkdirs();

                TransferConfig transferConfig = new TransferConfig.Builder().build();

                TransferManager transferManager = new TransferManager(cosDownloader.cosService, transferConfig);

                final String bucket = UmengBucketConfig.bucket;
                String cosPath = com.umeng.commonsdk.a_2.t("sounds/", fileName);
                // Downloads the object at sounds/ plus fileName from the configured bucket into
                // dirPath under the same file name.
                COSXMLTask downloadTask = transferManager.download(cosDownloader.context, bucket, cosPath, dirPath, fileName);

                downloadTask.setTransferStateListener(new CallbackHandler(1));
                downloadTask.setCosXmlProgressListener(new NoOpProgressListener());

                // The outcome comes only through the result listener, which gets the full local
                // path and downloadHandler, built around resultCallback.
                downloadTask.setCosXmlResultListener(new CosBytesDownloadListener(cacheDirPath, downloadHandler));
                return;
            }
        }
    }

    /**
     * Returns a_2.M of the file path of the first bookList entry with this name, or false when no
     * entry matches or its path is null.
     */
    public static boolean isNameValid(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Object obj;
        Iterator it = ((Iterable) ResourceLists.bookList).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((ResPath) obj).name, name)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ResPath resPath = (ResPath) obj;
        String filePath = resPath != null ? resPath.filePath : null;
        if (filePath != null) {
            return android.support.v4.media.session.a_2.M(filePath);
        }
        return false;
    }

    public static void saveSound(LanguageTag language, String title, byte[] data) {
        // Null or empty data is ignored: nothing is stored and no observer is notified.
        if (data != null && data.length > 0) {
            String value = language.getValue();
            Object lock = Database.lock;
            Database db = DatabaseProvider.getInstance();
            db.getClass();
            Pair pair;
            // If the language value or the title is null, the insert is skipped, but observers are
            // still notified below.
            if (value == null || title == null) {
                pair = null;
            } else {
                // Parameters are bound in column order: the list from J6.i_2.w0, then the prefixed
                // language, the prefixed title (an empty string where addRandomPrefix returns
                // null) and the raw bytes.
                ArrayList arrayList = J6.i_2.w0(J6.s_2.a);
                String strAddRandomPrefix = AppUtilsKt.addRandomPrefix(value);
                arrayList.add(strAddRandomPrefix == null ? "" : strAddRandomPrefix);
                String strAddRandomPrefix2 = AppUtilsKt.addRandomPrefix(title);
                arrayList.add(strAddRandomPrefix2 != null ? strAddRandomPrefix2 : "");
                arrayList.add(data);
                pair = new Pair("INSERT INTO Sound (item1, item2, item3 ) VALUES(?, ?, ?)", arrayList);
            }
            if (pair != null) {
                PlanViewHelper.executeUpdate(db, (String) pair.getFirst(), ((Collection) pair.getSecond()).toArray(new Object[0]));
            }
            NotificationCenter notificationCenter = NotificationCenter.instance;
            SoundEntry soundEntry = new SoundEntry();
            soundEntry.index = null;
            soundEntry.language = value;
            soundEntry.title = title;
            soundEntry.data = data;
            // Observers receive the in-memory entry under SoundKey, with a null index, not a row
            // read back from the table.
            notificationCenter.notifyObservers(MapsKt.mapOf(new Pair("SoundKey", soundEntry)), "SoundManager.SoundDownloader.soundLoaded");
            language.toString();
        }
    }
}
