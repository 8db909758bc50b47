package text;

import java.util.Collections;
import java.util.List;

/** The print adapter's helpers: Kotlin's listOf(element) (an immutable one-element list) and a path's file name. */
public final class AppUtils {
    private AppUtils() {
    }

    public static <T> List<T> singletonListOf(T item) {
        return Collections.singletonList(item);
    }

    /** The file name of path, without its folders. */
    public static String getFileName(String path) {
        return app.ui.text.AppUtils.getFileName(path);
    }
}
