/*
 * Resolves named secrets by joining a part fetched from native code with a string supplied by the
 * caller, then keeps each result in a shared map. getSecretId and getSecretKey look up fixed names
 * for the COS credentials.
 */
package app.verify;

import android.support.v4.media.session.a_2;
import android.support.v4.media.session.SessionHolder;

import com.ou.android.security.bridge.NativeSecretBridge;

import java.util.LinkedHashMap;

public final class CosSecrets {
    public static final CosSecrets INSTANCE;
    public static final LinkedHashMap cache;

    static {
        INSTANCE = new CosSecrets();
        cache = new LinkedHashMap();
    }
    public final String getSecretId() {
        return resolveSecret("cos_secret_id", "laSYXSFhiYSO0YAnqRFdzz6Kl");
    }
    public final String getSecretKey() {
        return resolveSecret("cos_secret_key", "kttx7H3FxJiR3Yza1A9AiB=");
    }
    // Derives a secret from its native part and the given local part; results are cached by name.
    public final synchronized String resolveSecret(String name, String obfuscated) {
        LinkedHashMap cached = cache;
        String value = (String)cached.get(name);
        if (value != null) {
            return value;
        } else {
            String nativePart = NativeSecretBridge.nativePart(name);
            // An empty native part returns an empty string and caches nothing, so the next call
            // for that name tries the native lookup again.
            if (nativePart.length() == 0) {
                return "";
            } else {
                String secret = a_2.p(a_2.W(nativePart.concat(obfuscated)));
                // A null result is stored as an empty string, so later calls for that name return
                // it without another native lookup.
                if (secret == null) {
                    secret = "";
                }
                cached.put(name, secret);
                return secret;
            }
        }
    }
}
