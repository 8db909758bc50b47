/*
 * Accepts only files whose names start with Pref_TimeTo_ and end with .xml, the prefix that
 * RefreshTimer uses for its preference files.
 */
package app.refresh;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileFilter;

public final class PrefTimeFileFilter implements FileFilter {

    @Override
    public final boolean accept(File pathname) {
        String name = pathname.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        if (name.startsWith("Pref_TimeTo_")) {
            String fileName = pathname.getName();
            Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
            if (fileName.endsWith(".xml")) {
                return true;
            }
        }
        return false;
    }
}
