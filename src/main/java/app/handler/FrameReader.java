package app.handler;

import app.crypto.KeyMaterial;

import java.io.InputStream;

/**
 * Two roles, picked by the constructor: the reading side of a transport connection (source is the
 * socket's input stream, owner the connection it reads for), or the decryptor of the AGConnect
 * resource reader (source is the key material).
 */
public final class FrameReader {
    public final Object source;
    public Object owner;

    public FrameReader(InputStream input) {
        this.source = input;
    }

    public FrameReader(KeyMaterial material) {
        this.source = material;
    }

    /** This build holds no AGConnect keys, so no value can be decrypted: the result is null. */
    public String decrypt(String value) {
        return null;
    }
}
