package app.typeface;

/**
 * Holder of cached resources (fonts, dialogs) that can drop them: release() frees what it holds,
 * clear() empties its caches. AppCompatUtils implements it.
 */
public interface TypefaceProvider {
    void release();

    void clear();
}
