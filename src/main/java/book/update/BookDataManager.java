/*
 * Keeps one lazily created instance and works with per-book SQLite files. Each file path is the
 * book directory, derived from StringFormatter.resolvePath(0, "Document"), plus the base name and
 * ".sqlite". The static path helpers recreate that directory with mkdirs on every call before they
 * build the path. checkForUpdates limits how often remote checks run: it returns early unless the
 * id is non-null, the network check passes, the matching auto-check setting is 1 and the per-book
 * interval has elapsed. It then asks the storage client about the zipped file and hands the answer
 * to a BookUpdateAction, and the check time is recorded as soon as the request is issued.
 */
package book.update;

import app.callback.TaskLambda;

import functions.ChoiceCallback;
import kotlin.jvm.functions.Function2;

import util.Helpers;

import android.content.Context;

import androidx.recyclerview.widget.N0;

import app.cloud.CosStorageClient;

import app.core2.AppCompatUtils;

import app.helper.AppHelper;

import app.model.StringFormatter;

import app.prefs.AppSettings;

import app.prefs.ConfigKey;

import app.refresh.RefreshTimer;

import app.settings.AppUtilsKt;

import app.startup2.ObjectFactory;

import com.ou.zhika.app.ate.TEApplication;

import java.io.File;

public final class BookDataManager {

    /**
     * getInstance casts this lazy's value to BookDataManager; cachedHolder and Companion refer to
     * this same object.
     */
    public static final Object lazyMetaInfo =
            AppHelper.wrapLazy(new ObjectFactory(9));
    /** The lazy holder under the name the callers use. */
    public static final Object cachedHolder = lazyMetaInfo;
    public static final Object Companion = lazyMetaInfo;

    public static BookDataManager getInstance() {
        return (BookDataManager) ((kotlin.Lazy) lazyMetaInfo).getValue();
    }

    /**
     * Only checkForUpdates uses it, passing it the remote zip name and the TaskLambda that carries
     * the callback.
     */
    public final CosStorageClient downloader = new CosStorageClient();
    /**
     * bookInfo is an alias of this same instance.
     */
    public final N0 metaInfoStore = new N0("CMetaInfo_Book");

    /**
     * Example: baseName "B1" returns the book directory followed by "B1.sqlite"; the directory is
     * created first, so the parent exists when the caller receives the path.
     */
    public static String getBookPath(String baseName) {
        Helpers.checkNotNull(baseName, "baseName");
        Context context = TEApplication.appContext;
        String sqliteDir = com.umeng.commonsdk.a_2.f(
                com.umeng.commonsdk.a_2.f(StringFormatter.resolvePath(0, "Document"), "/"),
                "CBookDatas/"
        );
        new File(sqliteDir).mkdirs();
        String sqliteFile = sqliteDir + baseName + ".sqlite";
        String archiveFile = baseName.concat(".sqlite.zip");
        Helpers.checkNotNull(sqliteFile, "sqlite");
        Helpers.checkNotNull(archiveFile, "fileName");
        return sqliteFile;
    }

    /**
     * Repeats getBookPath's path construction, so any change to the directory or extension must
     * also be made in getBookPath, deleteBookFile and checkForUpdates.
     */
    public static boolean hasBookFile(String baseName) {
        Helpers.checkNotNull(baseName, "baseName");
        Context context = TEApplication.appContext;
        String sqliteDir = com.umeng.commonsdk.a_2.f(
                com.umeng.commonsdk.a_2.f(StringFormatter.resolvePath(0, "Document"), "/"),
                "CBookDatas/"
        );
        new File(sqliteDir).mkdirs();
        String sqliteFile = sqliteDir + baseName + ".sqlite";
        String archiveFile = baseName.concat(".sqlite.zip");
        Helpers.checkNotNull(sqliteFile, "sqlite");
        Helpers.checkNotNull(archiveFile, "fileName");
        return android.support.v4.media.session.a_2.M(sqliteFile);
    }

    public static void deleteBookFile(String baseName) {
        Helpers.checkNotNull(baseName, "baseName");
        Context context = TEApplication.appContext;
        String sqliteDir = com.umeng.commonsdk.a_2.f(
                com.umeng.commonsdk.a_2.f(StringFormatter.resolvePath(0, "Document"), "/"),
                "CBookDatas/"
        );
        new File(sqliteDir).mkdirs();
        String sqliteFile = sqliteDir + baseName + ".sqlite";
        String archiveFile = baseName.concat(".sqlite.zip");
        Helpers.checkNotNull(sqliteFile, "sqlite");
        Helpers.checkNotNull(archiveFile, "fileName");
        android.support.v4.media.session.a_2.r(sqliteFile);
    }

    public final void checkForUpdates(String bookId, String bookName, Function2 onComplete) {
        // A null id, no network, a disabled setting or an unelapsed interval all return without
        // calling onComplete, so callers get no callback in those cases.
        if (bookId == null) {
            return;
        }
        Context context = TEApplication.appContext;
        Context appContext = AppCompatUtils.getAppContext();
        if (!AppCompatUtils.checkNetwork(appContext, Boolean.FALSE)) {
            return;
        }
        // The book list and single books have separate on/off switches for automatic checks.
        if (bookId.equals("Book")) {
            Object instance = AppSettings.lazyInstance;
            Integer storedValue = (Integer) AppUtilsKt.getStore().values
                    .get("CBookList_AutoUpdateCheck_is_ON");
            int setting = storedValue == null
                    ? ConfigKey.CBookList_AutoUpdateCheck_is_ON.getDefaultValue()
                    : storedValue;
            // The check goes ahead only when the setting equals exactly 1; an unset key falls back
            // to the ConfigKey default.
            if (setting != 1) return;
        } else {
            Object instance = AppSettings.lazyInstance;
            Integer storedValue = (Integer) AppUtilsKt.getStore().values
                    .get("CBook_AutoUpdateCheck_is_ON");
            int setting = storedValue == null
                    ? ConfigKey.CBook_AutoUpdateCheck_is_ON.getDefaultValue()
                    : storedValue;
            if (setting != 1) return;
        }

        // Each book gets its own timestamp key, for example bookId "B1" uses "TimeTo_Check__B1",
        // so checking one book does not delay another.
        String timeToCheckKey = "TimeTo_Check__".concat(bookId);
        int checkIntervalMinutes;
        Integer storedInterval = (Integer) AppUtilsKt.getStore().values
                .get("CBook_AutoUpdateCheck_Interval_Minutes");
        if (storedInterval == null) {
            checkIntervalMinutes = ConfigKey.CBook_AutoUpdateCheck_Interval_Minutes.getDefaultValue();
        } else {
            checkIntervalMinutes = storedInterval;
        }
        float interval = checkIntervalMinutes;
        // Read before the request and passed on as BookUpdateAction's flag, which
        // UpdateToastCallback later uses to decide whether the toast names the book.
        boolean hasLocalFile = hasBookFile(bookId);
        if (!RefreshTimer.isIntervalElapsed(timeToCheckKey, interval)) {
            return;
        }

        ChoiceCallback callback = new BookUpdateAction(onComplete, bookName, hasLocalFile);
        String sqliteDir = com.umeng.commonsdk.a_2.f(
                com.umeng.commonsdk.a_2.f(StringFormatter.resolvePath(0, "Document"), "/"),
                "CBookDatas/"
        );
        new File(sqliteDir).mkdirs();
        String sqliteFile = sqliteDir + bookId + ".sqlite";
        // The remote side is asked about the zipped name, "<bookId>.sqlite.zip", not about the
        // local .sqlite path.
        String remoteFile = bookId.concat(".sqlite.zip");
        Helpers.checkNotNull(sqliteFile, "sqlite");
        Helpers.checkNotNull(remoteFile, "fileName");
        TaskLambda check = new TaskLambda(this, bookId, callback, 14);
        downloader.checkExists(remoteFile, check);
        // Recorded right after checkExists returns rather than from the callback, so the interval
        // restarts regardless of what the callback later receives.
        RefreshTimer.recordSuccess(timeToCheckKey);
    }

    /** The meta info store under the name the download callback uses. */
    public final N0 bookInfo = metaInfoStore;

    /** checkForUpdates under the name the book list screen calls. */
    public final void register(String bookId, String bookName, Function2 onComplete) {
        checkForUpdates(bookId, bookName, onComplete);
    }
}
