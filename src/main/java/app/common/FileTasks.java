package app.common;

import android.support.v4.media.session.SessionHolder;

import kotlin.jvm.functions.Function0;

/**
 * Helpers of the CSV import: the book name taken from a file name, and running the import off the
 * main thread.
 */
public final class FileTasks {
    private FileTasks() {
    }

    /**
     * The file name without its extension and surrounding blanks ("Unit 1.csv" gives "Unit 1");
     * null when nothing is left.
     */
    public static String toValidName(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        String name = (dot > 0 ? fileName.substring(0, dot) : fileName).trim();
        return name.isEmpty() ? null : name;
    }

    /**
     * Runs task on a worker thread, then whenDone on the main thread.
     */
    public static void runInBackground(Function0 task, Function0 whenDone) {
        SessionHolder.runBoth(task, whenDone);
    }

    public static boolean exists(String path) {
        return new java.io.File(path).exists();
    }
}
