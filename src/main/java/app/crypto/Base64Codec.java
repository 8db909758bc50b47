package app.crypto;

import android.util.Base64;

/** Android's Base64 under the name that the settings reader calls. */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
