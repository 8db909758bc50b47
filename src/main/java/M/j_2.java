package M;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

/** A font of a font provider (AndroidX's FontsContractCompat.FontInfo): c is its weight, d whether it is italic. */
public class j_2 extends FontsContractCompat.FontInfo {
    public final int c;
    public final boolean d;

    public j_2(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        super(uri, ttcIndex, weight, italic, resultCode);
        this.c = weight;
        this.d = italic;
    }
}
