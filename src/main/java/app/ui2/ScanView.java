package app.ui2;

/**
 * A scan overlay that shows a hint text over the camera preview.
 */
public interface ScanView {
    void setText(String text);
}
