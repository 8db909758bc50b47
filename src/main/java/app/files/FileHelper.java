package app.files;

import android.util.Log;

/** Handling of a file that a task has finished with: its name is recorded in the log. */
public final class FileHelper {
    private FileHelper() {
    }

    public static void process(String fileName) {
        Log.d("FileHelper", "file done: " + fileName);
    }
}
