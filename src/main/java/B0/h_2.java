package B0;

import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

/**
 * Two roles under one obfuscated name: kind 25 is the helper that draws a card's rounded
 * rectangles for the ActionDispatcher target; built from a platform ContentInfo it is that
 * content as a ContentInfoCompat (a).
 */
public final class h_2 {
    public final int kind;
    public final Object target;
    public final ContentInfoCompat a;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.a = null;
    }

    public h_2(ContentInfo contentInfo) {
        this.kind = 0;
        this.target = contentInfo;
        this.a = ContentInfoCompat.toContentInfoCompat(contentInfo);
    }
}
