/*
 * Receives the end of a scan: a success flag, the parsed WordResult list or null, and an error.
 */
package ocr;

import java.util.ArrayList;

public interface ScanResultCallback {
    void onScanFinished(boolean success, ArrayList results, ScanTextError error);
}
