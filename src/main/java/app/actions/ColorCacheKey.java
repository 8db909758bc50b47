/*
 * Identifies the Resources and theme whose color lists ColorCache stores; equality and hashing
 * both use just these two fields.
 */
package app.actions;

import android.content.res.Resources;

/** The resources and theme that ColorCache keeps the color lists of. */
public final class ColorCacheKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ColorCacheKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColorCacheKey)) {
            return false;
        }
        ColorCacheKey key = (ColorCacheKey) other;
        // Objects.equals allows a null theme, which matches only another null theme.
        return resources.equals(key.resources) && java.util.Objects.equals(theme, key.theme);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, as hash maps require.
        return java.util.Objects.hash(resources, theme);
    }
}
