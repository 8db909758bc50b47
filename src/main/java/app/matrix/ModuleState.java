package app.matrix;

/**
 * What one module of a QR code's matrix holds: a dark or light pixel of the code, or background
 * that no shape draws on.
 */
public enum ModuleState {
    DarkPixel,
    LightPixel,
    Background
}
