package app.io;

/** File path helpers under the name that the sound database download calls. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The folder that holds the file at path. */
    public static String getParentDir(String path) {
        return app.ui.text.AppUtils.getParentDir(path);
    }
}
