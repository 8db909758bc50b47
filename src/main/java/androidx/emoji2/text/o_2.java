package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.fonts.FontInfo;
import app.util2.AppHelper;

/**
 * The loader of emoji2's downloadable emoji font under the obfuscated name: a is the context, d
 * the lock that guards h, the callback told about the loaded font or the error.
 */
public class o_2 {
    public final Context a;
    public final FontRequest request;
    public final Object d = new Object();
    public AppHelper h;

    public o_2(Context context, FontRequest request) {
        this.a = context.getApplicationContext();
        this.request = request;
    }

    /** Asks the font provider for the font; a failed request or no font at all throws. */
    public FontInfo d() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(a, null, request);
        } catch (Exception e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontInfo(fonts[0]);
    }

    /** Drops the callback once the load has been reported. */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
