package pagecache;

import java.util.WeakHashMap;

/** ViewCompat's map of views to their property animators (private in the library): a map of its own. */
public final class PageCacheHolder {
    public static final WeakHashMap cache = new WeakHashMap();

    private PageCacheHolder() {
    }
}
