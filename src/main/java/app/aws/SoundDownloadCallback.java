/*
 * One callback class with two modes fixed by the constructor, in which the six fields mean
 * different things. Mode 0 ends a sound download: it drops the key from the downloader's pending
 * set, forwards the bytes and text to the cache callback, and logs a success or failure analytics
 * event tagged with language and title. Mode 1 ends a zip download: on success it unzips, moves
 * each extracted directory to the target directory, and reports the outcome to a
 * DataActionCallback.
 */
package app.aws;

import com.ou.zhika.app.ate.TEApplication;
import com.umeng.analytics.MobclickAgent;

import app.callback3.CacheSaveCallback;
import app.chapter.LanguageTag;
import app.helper.AppHelper;
import app.settings2.DataActionCallback;

import java.io.File;

public final class SoundDownloadCallback implements V6.p_2
{
    public final int mode;
    public final Object target;
    public final String key;
    public final Object callback;
    public final Object extra;
    public final String title;

    public SoundDownloadCallback(CosDownloader cosDownloader, String soundKey, CacheSaveCallback cacheSaveCallback, LanguageTag languageTag, String soundTitle) {
        // In mode 0, target is the downloader, callback is the cache callback and extra is the
        // language.
        mode = 0;
        target = cosDownloader;
        key = soundKey;
        callback = cacheSaveCallback;
        extra = languageTag;
        title = soundTitle;
    }

    public SoundDownloadCallback(String zipPath, String unzipDir, DataActionCallback dataActionCallback, String targetDir, String tempPath) {
        // In mode 1, key is the zip path, title is the unzip directory, callback is the target
        // directory and extra is a temporary path.
        mode = 1;
        key = zipPath;
        title = unzipDir;
        target = dataActionCallback;
        callback = targetDir;
        extra = tempPath;
    }

    @Override
    public final Object g(Object first, Object second) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object targetObject = target;
        Object extraObject = extra;
        Object callbackObject = callback;
        String titleValue = title;
        String keyValue = key;
        switch (mode) {
            case 0:
                byte[] bytes = (byte[]) first;
                // The key leaves pendingDownloads before the cache callback runs, so failed
                // downloads are removed as well.
                String filePath = (String) second;
                ((CosDownloader) targetObject).pendingDownloads.remove(keyValue);
                ((CacheSaveCallback) callbackObject).invoke(bytes, filePath);
                // Success is judged only by bytes being non-null. The second argument does not
                // affect the event id.
                String eventId = bytes != null ? "soundDownloadSucceed" : "soundDownloadFailed";
                String language = ((LanguageTag) extraObject).getValue();
                MobclickAgent.onEvent(TEApplication.appContext, eventId, kotlin.collections.MapsKt.mapOf(new kotlin.Pair("language", language), new kotlin.Pair("title", titleValue)));
                return unit;
            // Any mode other than 0 lands here, and only mode 1 is set by the constructors.
            default:
                String targetDir = (String) callbackObject;
                String tempPath = (String) extraObject;
                Boolean success = (Boolean) first;
                String errorText = (String) second;
                DataActionCallback downloadCallback = (DataActionCallback) targetObject;
                // Unboxing happens outside the try, so first must be a non-null Boolean.
                if (success) {
                    try {
                        AppHelper.unzip(keyValue, titleValue);
                        File unzipDir = new File(titleValue);
                        File[] files = unzipDir.listFiles();
                        // If titleValue is not a directory, listFiles returns null and this line
                        // throws. The catch below turns that into a failure report.
                        int length = files.length;
                        // 解压后将子目录移动到目标目录，并清理临时文件
                        for (int index = 0; index < length; index++) {
                            File entry = files[index];
                            // Plain files in the unzip directory are skipped. With no subdirectory
                            // at all, success is still reported.
                            if (entry.isDirectory()) {
                                android.support.v4.media.session.a_2.q(targetDir);
                                String path = entry.getPath();
                                File source = new File(path);
                                if (source.exists()) {
                                    boolean moved = false;
                                    try {
                                        // renameTo gives the directory the path targetDir itself
                                        // rather than placing it inside. Both a false result and a
                                        // caught exception lead to the IOException below, which is
                                        // reported as "download failed: rename failed ".
                                        moved = source.renameTo(new File(targetDir));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (!moved) {
                                        throw new java.io.IOException("rename failed");
                                    }
                                }
                                // These two calls run inside the loop, once for each directory
                                // entry, after that entry's move.
                                android.support.v4.media.session.a_2.q(titleValue);
                                android.support.v4.media.session.a_2.q(tempPath);
                            }
                        }
                        downloadCallback.invoke(Boolean.TRUE, "download finished");
                    } catch (Exception exception) {
                        downloadCallback.invoke(Boolean.FALSE, "download failed: " + exception.getMessage() + " ");
                    }
                } else {
                    // A null error text becomes an empty string, giving "download failed:  " with
                    // two spaces.
                    downloadCallback.invoke(Boolean.FALSE, "download failed: " + (errorText == null ? "" : errorText) + " ");
                }
                return unit;
        }
    }
}
