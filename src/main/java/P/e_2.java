package P;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** The ContentInfoCompat builder for older releases: b is the clip and c the source, set by the caller. */
public final class e_2 implements d_2 {
    public ClipData b;
    public int c;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void l(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public g_2 e() {
        return new g_2(new ContentInfoCompat.Builder(b, c).setLinkUri(linkUri).setExtras(extras).build());
    }
}
