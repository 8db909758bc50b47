package app.crypto;

import android.content.Context;

import app.handler.FrameReader;

/**
 * Where encrypted settings are read: the context and package (path) whose resources hold them,
 * and the decryptor, made on first use. kind 0 uses the fixed key parts only; other kinds first try
 * the key material stored as "crypto_component".
 */
public final class CryptoSource {
    public final int kind;
    public FrameReader decryptor;
    public final String path;
    public final Context context;

    public CryptoSource(int kind, FrameReader decryptor, String path, Context context) {
        this.kind = kind;
        this.decryptor = decryptor;
        this.path = path;
        this.context = context;
    }
}
