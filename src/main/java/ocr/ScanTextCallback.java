/*
 * Holds a manager and a result callback, and hands raw JSON responses to
 * ScanTextManager.parseResult.
 */
package ocr;

public final class ScanTextCallback {
    public final ScanTextManager manager;
    public final ScanResultCallback callback;

    public ScanTextCallback(ScanTextManager manager, ScanResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public void parseResponse(String json) {
        ScanResultCallback callback = this.callback;
        // No error is passed, so a null json reports failure with a null error.
        ScanTextManager.parseResult(this.manager, json, null, callback);
    }
}
