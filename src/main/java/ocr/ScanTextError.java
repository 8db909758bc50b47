/*
 * Unchecked Error that carries a numeric code beside its message; ScanTextManager always uses code
 * 0.
 */
package ocr;

public final class ScanTextError extends Error {
    public final int code;

    public ScanTextError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
