package app.ui2;

/**
 * Callback of the OCR camera preview: errors of the camera and each preview frame with its
 * rotation; the frame result is the detection code of the frame.
 */
public interface ScanCallback {
    void onError(Throwable e);

    int onFrame(int rotation, byte[] data);
}
