package app.ui.util;

import java.io.File;

/** Parts of a file path, under the names that the import task calls. */
public final class PathUtils {
    private PathUtils() {
    }

    /** The extension: the text after the last dot of the file name (the name itself without one). */
    public static String stripPackage(String path) {
        return misc.MiscUtils.getExtension(path);
    }

    /** The file name, without its folders. */
    public static String getFileName(String path) {
        return new File(path).getName();
    }
}
