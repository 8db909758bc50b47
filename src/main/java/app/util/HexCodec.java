package app.util;

/** The hex coding of app.util3.AppUtils under the name that the request signing calls. */
public final class HexCodec {
    private HexCodec() {
    }

    public static byte[] decodeHex(String hex) {
        return app.util3.AppUtils.hexToBytes(hex);
    }

    public static String encodeHex(byte[] bytes) {
        return app.util3.AppUtils.bytesToHex(bytes);
    }
}
