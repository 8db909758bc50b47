package app.storage;

import app.core2.AppCompatUtils;

/** The app's private directories under the name that the download and resource code call. */
public final class StoragePaths {
    private StoragePaths() {
    }

    /** The path of the app's private directory name, created with mode if missing. */
    public static String resolveDir(int mode, String name) {
        return AppCompatUtils.getAppContext().getDir(name, mode).getPath();
    }
}
