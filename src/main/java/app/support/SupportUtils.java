package app.support;

import android.support.v4.media.session.SessionHolder;
import com.ou.zhika.managers.user.HwLoginManager;

/** The file and value helpers of SessionHolder under the name that the action tasks call. */
public final class SupportUtils {
    private SupportUtils() {
    }

    public static boolean isValid(String value) {
        return SessionHolder.isSupportedValue(value);
    }

    public static boolean deleteFile(String path) {
        return SessionHolder.deleteFile(path);
    }

    /** The login manager, which holds the signed-in user. */
    public static HwLoginManager getUserManager() {
        return SessionHolder.getHwLoginManager();
    }
}
