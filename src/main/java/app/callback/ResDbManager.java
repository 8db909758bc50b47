/*
 * Manages one local resource database per DataType in the CResDbDatas folder under the Document
 * directory. resolvePath is the main entry, and getTableName, pathFor and getFilePath all return
 * its result. When the feature flags and the network allow it and the per-type interval has
 * elapsed, it asks the storage client to download the zipped database and marks the check time. It
 * then returns the local database if openable accepts it, or the bundled one otherwise. deleteDb
 * drops a type's file, its meta info entry and, for dictionary types, the cached word data;
 * resetAll does this for every type and resets each type's check timer.
 */
package app.callback;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.N0;

import app.book.paths.ResourceLists;
import app.cloud.CosStorageClient;
import app.cloud.FileMetaInfo;
import app.core2.AppCompatUtils;
import dictation.model.DictationDataSource;
import app.dictionary.DictionaryDao;
import app.helper.AppHelper;
import app.prefs.ConfigKey;
import app.refresh.RefreshTimer;
import app.settings.AppUtilsKt;
import app.storage.StoragePaths;
import app.ui.text.AppUtils;
import app.util4.EntrySource;

import runtime.NoWhenBranchException;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import app.book.paths.BookDatabases;

import java.io.File;

public final class ResDbManager {
    /**
     * Set once in the static initializer from a ServiceFactory wrapped by AppHelper.wrapLazy.
     */
    public static final Object lazyValue;
    /**
     * Every database download of resolvePath goes through this client.
     */
    public final CosStorageClient cache = new CosStorageClient();
    /**
     * Meta info store created with the name "CMetaInfo_ResDb"; DownloadAction kind 0 hands new
     * meta info to its D method, and deleteDb removes entries through its v() preferences.
     */
    public final N0 metaInfo = new N0("CMetaInfo_ResDb");

    /**
     * Works whether or not the file exists: a_2.r runs only when a_2.M holds for the sqlite path,
     * but the meta info removal and the cache clearing always run.
     */
    public final void deleteDb(DataType key) {
        String dir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StoragePaths.resolveDir(0, "Document"), "/"), "CResDbDatas/");
        new File(dir).mkdirs();
        String sqlite = com.umeng.commonsdk.a_2.g(dir, key.getBaseName(), ".sqlite");
        String fileName = key.getBaseName() + ".sqlite.zip";
        if (android.support.v4.media.session.a_2.M(sqlite)) {
            android.support.v4.media.session.a_2.r(sqlite);
        }
        FileMetaInfo fileMetaInfo = new FileMetaInfo();
        String metaDir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StoragePaths.resolveDir(0, "Document"), "/"), "CResDbDatas/");
        new File(metaDir).mkdirs();
        String metaSqlite = com.umeng.commonsdk.a_2.g(metaDir, key.getBaseName(), ".sqlite");
        String metaFileName = key.getBaseName() + ".sqlite.zip";
        // Meta info is keyed by the zip name, so base name X removes the key "X.sqlite.zip"; the
        // FileMetaInfo exists only to carry that name.
        fileMetaInfo.fileName = metaFileName;
        N0 n0 = this.metaInfo;
        String storedName = fileMetaInfo.fileName;
        // Forget the stored meta info of the removed database
        if (storedName != null) {
            SharedPreferences.Editor editor = n0.v().edit();
            editor.remove(storedName);
            // apply writes the removal asynchronously, so the call does not wait for the disk.
            editor.apply();
        }
        switch (key) {
            case entry:
            case phrase:
            // Entry, phrase and idiom share the DictionaryDao cache, so their lists and search
            // cache are cleared to stop later lookups from using data from the removed file.
            case idiom: {
                DictionaryDao cacheInstance = AppUtils.getCacheInstance();
                cacheInstance.allWords = null;
                cacheInstance.idiomWords = null;
                cacheInstance.searchCache = null;
                break;
            }
            case dictation:
            case entryEn:
            case stroke:
                break;
            default:
                throw new NoWhenBranchException(0);
        }
    }

    /**
     * Creates the folder as a side effect and returns whatever a_2.M gives for the sqlite path.
     */
    public static boolean exists(DataType key) {
        String dir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StoragePaths.resolveDir(0, "Document"), "/"), "CResDbDatas/");
        new File(dir).mkdirs();
        String sqlite = com.umeng.commonsdk.a_2.g(dir, key.getBaseName(), ".sqlite");
        String fileName = key.getBaseName() + ".sqlite.zip";
        return android.support.v4.media.session.a_2.M(sqlite);
    }

    /**
     * A missing file returns false before any type-specific check runs.
     */
    public static boolean openable(DataType key) {
        if (!exists(key)) {
            return false;
        }
        String dir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StoragePaths.resolveDir(0, "Document"), "/"), "CResDbDatas/");
        new File(dir).mkdirs();
        String sqlite = com.umeng.commonsdk.a_2.g(dir, key.getBaseName(), ".sqlite");
        String fileName = key.getBaseName() + ".sqlite.zip";
        switch (key) {
            case entry:
                // The cache instance is fetched before each static canOpen call for the three
                // dictionary types.
                AppUtils.getCacheInstance();
                return DictionaryDao.canOpen(sqlite, DataType.entry);
            case phrase:
                AppUtils.getCacheInstance();
                return DictionaryDao.canOpen(sqlite, DataType.phrase);
            case idiom:
                AppUtils.getCacheInstance();
                return DictionaryDao.canOpen(sqlite, DataType.idiom);
            case dictation:
                return ((DictationDataSource) ((Lazy) DictationDataSource.lock).getValue()).isValid(sqlite);
            case entryEn:
                return ((EntrySource) ((Lazy) EntrySource.tableLazy).getValue()).isValid(sqlite);
            case stroke:
                return AppCompatUtils.getStrokeDatabase().canOpen(sqlite);
            default:
                throw new NoWhenBranchException(0);
        }
    }

    public final void resetAll() {
        // The timer key is "TimeTo_Check__" plus the base name, the same key resolvePath checks
        // before downloading.
        for (DataType dataType : DataType.values()) {
            deleteDb(dataType);
            String baseName = dataType.getBaseName();
            RefreshTimer.resetDailyTimer("TimeTo_Check__".concat(baseName));
        }
    }

    public final String getTableName(DataType key) {
        return resolvePath(key);
    }

    public final String resolvePath(DataType key) {
        String baseName = key.getBaseName();
        // Missing config values fall back to the ConfigKey defaults, and a flag is on only when
        // its value is exactly 1.
        Integer useable = (Integer) AppUtilsKt.getRepository().values.get("CResDb_Useable_is_ON");
        if ((useable != null ? useable.intValue() : ConfigKey.CResDb_Useable_is_ON.getDefaultValue()) == 1) {
            Integer autoCheck = (Integer) AppUtilsKt.getRepository().values.get("CResDb_AutoUpdateCheck_is_ON");
            if ((autoCheck != null ? autoCheck.intValue() : ConfigKey.CResDb_AutoUpdateCheck_is_ON.getDefaultValue()) == 1) {
                if (AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(), Boolean.FALSE)) {
                    String timerKey = "TimeTo_Check__".concat(key.getBaseName());
                    Integer interval = (Integer) AppUtilsKt.getRepository().values.get("CResDb_AutoUpdateCheck_Interval_Minutes");
                    // The interval is in minutes and is tracked separately for each type through
                    // its own timer key.
                    if (RefreshTimer.isIntervalElapsed(timerKey,
                            interval != null ? interval.intValue()
                            : ConfigKey.CResDb_AutoUpdateCheck_Interval_Minutes.getDefaultValue())) {
                        // Check the server for a newer resource database
                        DispatchLambda dispatchLambda = new DispatchLambda(baseName, 0, key);
                        String dir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StoragePaths.resolveDir(0, "Document"), "/"), "CResDbDatas/");
                        new File(dir).mkdirs();
                        String sqlite = com.umeng.commonsdk.a_2.g(dir, key.getBaseName(), ".sqlite");
                        String zipName = key.getBaseName() + ".sqlite.zip";
                        TaskLambda taskLambda = new TaskLambda(this, key, dispatchLambda, 0);
                        // The download is requested by zip name, and the TaskLambda is given this
                        // manager, the type and the listener.
                        this.cache.download(zipName, taskLambda);
                        // The check time is recorded as soon as the request is issued, not when it
                        // succeeds, so a failed download waits for the next interval.
                        RefreshTimer.markChecked(timerKey);
                    }
                }
            }
        }
        Integer useableAgain = (Integer) AppUtilsKt.getRepository().values.get("CResDb_Useable_is_ON");
        // The flag is read again here, so with the feature off the bundled database is used even
        // if a valid local copy exists.
        if ((useableAgain != null ? useableAgain.intValue() : ConfigKey.CResDb_Useable_is_ON.getDefaultValue()) == 1
                && openable(key)) {
            String dir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StoragePaths.resolveDir(0, "Document"), "/"), "CResDbDatas/");
            new File(dir).mkdirs();
            String sqlite = com.umeng.commonsdk.a_2.g(dir, key.getBaseName(), ".sqlite");
            String fileName = key.getBaseName() + ".sqlite.zip";
            return sqlite;
        }
        // Fall back to the bundled database
        switch (key) {
            case entry:
                return ResourceLists.entryDb.path;
            case phrase:
                return ResourceLists.phraseDb.path;
            case idiom:
                return ResourceLists.idiomDb.path;
            case dictation:
                return ResourceLists.dictationDb.path;
            case entryEn:
                return ResourceLists.entryEnDb.path;
            case stroke:
                return ResourceLists.strokesDb.filePath;
            default:
                throw new NoWhenBranchException(0);
        }
    }

    static {
        lazyValue = AppHelper.wrapLazy(new ServiceFactory(0));
    }

    /** The lazy holder under the name the callers use. */
    public static final Object cachedHolder = lazyValue;

    /**
     * The shared instance is held by AppCompatUtils and is not created here.
     */
    public static ResDbManager getInstance() {
        return AppCompatUtils.getPrefsHolder();
    }

    public final String pathFor(DataType key) {
        // Same result as getTableName and getFilePath, including any update check it triggers.
        return resolvePath(key);
    }

    /** Deletes every resource database and resets its update timer (clearing the cache). */
    public final void deleteAll() {
        resetAll();
    }

    /** resolvePath under the name that the stroke data asks for its file with. */
    public final String getFilePath(DataType key) {
        return resolvePath(key);
    }
}
