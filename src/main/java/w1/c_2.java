package w1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

import P.d_2;
import P.g_2;

/**
 * Two roles under one obfuscated name: the content an IME commits (b its implementation, an
 * R.g_2), and the ContentInfoCompat builder of API 31 and later, built from a clip and a source.
 */
public final class c_2 implements d_2 {
    public Object b;
    public ContentInfoCompat.Builder builder;

    public c_2(Object impl) {
        this.b = impl;
    }

    public c_2(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void l(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public g_2 e() {
        return new g_2(builder.build());
    }
}
