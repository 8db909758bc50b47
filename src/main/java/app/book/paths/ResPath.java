/*
 * Immutable record of one bundled resource: a short name, its path inside the app's assets, and
 * the local file path where it is kept. Equality and hashing are defined over those three values.
 */
package app.book.paths;

import app.model.StringFormatter;
import app.core2.AppCompatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ResPath {

    public final String name;
    public final String assetPath;
    public final String filePath;
    /** filePath and name under the names some callers use. */
    public final String path;
    /**
     * dbName is an alias of name, as path is of filePath. Neither alias takes part in equals or
     * hashCode, which stays consistent because each alias is copied from a compared field.
     */
    public final String dbName;

    public ResPath(String name, String assetPath, String filePath) {
        // Only filePath is checked for null at construction, so a null filePath fails here rather
        // than at first use.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.name = name;
        this.assetPath = assetPath;
        this.filePath = filePath;
        this.path = filePath;
        this.dbName = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResPath)) {
            return false;
        }
        ResPath otherPath = (ResPath) other;
        if (!Intrinsics.areEqual(this.name, otherPath.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetPath, otherPath.assetPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, otherPath.filePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, using a multiplier of 31, so two
        // equal paths always hash equally.
        return (((this.name.hashCode() * 31) + this.assetPath.hashCode()) * 31) + this.filePath.hashCode();
    }

    @Override
    public final String toString() {
        return com.umeng.commonsdk.a_2.k(new StringBuilder("ResPath(name=").append(this.name).append(", assetPath=").append(this.assetPath).append(", filePath="), this.filePath, ")");
    }

    // The local file lives under the "Document" directory, mirroring the asset path.
    public ResPath(String name, String assetPath) {
        this(name, assetPath, com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StringFormatter.filesDir(0, "Document"), "/"), assetPath));
    }
}
