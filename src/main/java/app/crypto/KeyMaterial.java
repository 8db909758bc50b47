package app.crypto;

/** The parts a decryption key is derived from: three key parts, the salt, the algorithm and its iteration count. */
public final class KeyMaterial {
    public final String rx;
    public final String ry;
    public final String rz;
    public final String salt;
    public final String algorithm;
    public final int iterationCount;

    public KeyMaterial(String rx, String ry, String rz, String salt, String algorithm, int iterationCount) {
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
        this.salt = salt;
        this.algorithm = algorithm;
        this.iterationCount = iterationCount;
    }
}
