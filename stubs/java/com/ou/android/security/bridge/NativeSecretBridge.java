// Stand-in for the app's native secret bridge (a JNI library whose .so is not part of the first
// commit). Without the native code no secret part is available, so every lookup answers "" and
// CosSecrets resolves no secret (the COS store is a local stand-in anyway).
package com.ou.android.security.bridge;

public final class NativeSecretBridge {

    private NativeSecretBridge() {
    }

    public static String nativePart(String name) {
        return "";
    }
}
