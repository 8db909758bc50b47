package A0;

import app.version.Version;

/** A parsed app version (Version) under the obfuscated name that the version parser builds. */
public final class f extends Version {

    public f(int major, int minor, int patch, String preRelease) {
        super(major, minor, patch, preRelease);
    }
}
