package app.resource;

import android.content.Context;

/**
 * Reads a string resource of a package by name: prefix + key. Keys that are no valid resource
 * name, or resources the package lacks, give null.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String read(Context context, String packageName, String prefix, String key) {
        int id = context.getResources().getIdentifier(prefix + key, "string", packageName);
        return id != 0 ? context.getResources().getString(id) : null;
    }
}
