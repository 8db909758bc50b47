package R;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * The content an IME commits (InputContentInfoCompat's implementation under the obfuscated name),
 * over the framework's InputContentInfo: a() its description, b() the framework object, c() the
 * content Uri, d() asks for the read permission, e() the link Uri.
 */
public final class g_2 {
    public final InputContentInfo info;

    public g_2(InputContentInfo info) {
        this.info = info;
    }

    public ClipDescription a() {
        return info.getDescription();
    }

    public Object b() {
        return info;
    }

    public Uri c() {
        return info.getContentUri();
    }

    public void d() {
        info.requestPermission();
    }

    public Uri e() {
        return info.getLinkUri();
    }
}
