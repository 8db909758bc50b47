/*
 * Receives a failure message; ScanTextManager.onActivityResult passes null when the result codes
 * do not match.
 */
package ocr;

public interface FailureCallback {
    void onFailure(String msg);
}
