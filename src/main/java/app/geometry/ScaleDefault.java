package app.geometry;

/**
 * How the QR code's logo and background images are scaled into their area. Only the default
 * (stretch to fit) is used.
 */
public enum ScaleDefault {
    DEFAULT
}
