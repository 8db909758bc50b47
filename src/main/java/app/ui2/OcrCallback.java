package app.ui2;

/**
 * Receives the text recognized by the OCR camera.
 */
public interface OcrCallback {
    void onResult(String recognizedText);
}
