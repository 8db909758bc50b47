/*
 * Static helpers over the platform ContentInfo.Builder: c starts a builder from a clip and a
 * source, and each setter helper returns the same builder it was given, so calls chain before the
 * caller builds it.
 */
package F0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** ContentInfo.Builder calls (API 31) under the obfuscated name that the content receiver calls. */
public final class b_2 {
    /**
     * Not meant to be instantiated; every member is static.
     */
    private b_2() {
    }

    public static ContentInfo.Builder c(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder g(ContentInfo.Builder builder, int flags) {
        return builder.setFlags(flags);
    }

    public static ContentInfo.Builder h(ContentInfo.Builder builder, Uri linkUri) {
        return builder.setLinkUri(linkUri);
    }

    public static ContentInfo.Builder i(ContentInfo.Builder builder, Bundle extras) {
        return builder.setExtras(extras);
    }
}
