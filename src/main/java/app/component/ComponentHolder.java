package app.component;

import android.content.Context;

import app.crypto.CryptoSource;

/** The AGConnect component that reads the encrypted settings of a package: target is its CryptoSource. */
public final class ComponentHolder {
    public final Object target;

    public ComponentHolder(Context context, String packageName) {
        this.target = new CryptoSource(1, null, packageName, context);
    }
}
