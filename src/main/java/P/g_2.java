package P;

import androidx.core.view.ContentInfoCompat;

/** AndroidX's ContentInfoCompat under the obfuscated name that the builders return. */
public final class g_2 {
    public final ContentInfoCompat a;

    public g_2(ContentInfoCompat a) {
        this.a = a;
    }

    /** The ContentInfoCompat that a platform content's wrapper holds. */
    public g_2(B0.h_2 impl) {
        this(impl.a);
    }
}
