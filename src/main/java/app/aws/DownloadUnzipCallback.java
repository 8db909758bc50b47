package app.aws;

import app.settings2.UserFragmentCallback;

/**
 * Unzips a downloaded user-data archive into the data directory and reports to the user screen:
 * the (success, message) handler of SoundDownloadCallback's mode 1, under the name the HTTP
 * download uses.
 */
public final class DownloadUnzipCallback implements V6.p_2 {
    public final SoundDownloadCallback handler;

    public DownloadUnzipCallback(String zipPath, String unzipDir, UserFragmentCallback callback, String targetDir, String tempPath) {
        this.handler = new SoundDownloadCallback(zipPath, unzipDir, callback.callback, targetDir, tempPath);
    }

    @Override
    public Object g(Object success, Object message) {
        return handler.g(success, message);
    }
}
