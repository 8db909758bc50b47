package P;

import android.net.Uri;
import android.os.Bundle;

/** A ContentInfoCompat builder under the obfuscated name: l() sets the link Uri, e() builds. */
public interface d_2 {
    void l(Uri linkUri);

    void setExtras(Bundle extras);

    g_2 e();
}
