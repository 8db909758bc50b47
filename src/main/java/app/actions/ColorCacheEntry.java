package app.actions;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/** A cached color list with the configuration and theme hash (0 for no theme) it was made for. */
public final class ColorCacheEntry {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ColorCacheEntry(ColorStateList colors, Configuration configuration, int themeHash) {
        this.colors = colors;
        this.configuration = configuration;
        this.themeHash = themeHash;
    }
}
