package app.fonts;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

/** A font a font provider returned, with its uri and the provider's result code readable as fields. */
public class FontInfo extends FontsContractCompat.FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        super(uri, ttcIndex, weight, italic, resultCode);
        this.uri = uri;
        this.resultCode = resultCode;
    }

    public FontInfo(FontsContractCompat.FontInfo info) {
        this(info.getUri(), info.getTtcIndex(), info.getWeight(), info.isItalic(), info.getResultCode());
    }
}
