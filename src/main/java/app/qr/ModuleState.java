package app.qr;

/** The state of one QR module. */
public enum ModuleState {
    DarkPixel,
    LightPixel,
    Background
}
