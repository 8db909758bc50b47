package F1;

/**
 * Error correction level of a QR code. Auto lets the drawable pick the level: the lowest while no
 * logo covers modules.
 */
public enum e_2 {
    Auto
}
