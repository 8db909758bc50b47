package app.common;

import java.io.File;

/** File-system checks on plain paths (the CSV import only starts for an existing regular file). */
public final class FileChecks {
    private FileChecks() {
    }

    /** True when path names an existing regular file (not a directory); false for null. */
    public static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }
}
