package app.storage;

import app.core2.AppCompatUtils;

/** Folders of the app's private storage. */
public final class TextPlacement {
    private TextPlacement() {
    }

    /** Path of the app's private folder name (made when missing), opened in mode (0: private). */
    public static String getDirectory(int mode, String name) {
        return AppCompatUtils.getAppContext().getDir(name, mode).getPath();
    }
}
