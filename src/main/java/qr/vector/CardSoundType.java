package qr.vector;

/**
 * Padding kept around the QR code's logo. Only the default (no extra padding) is used.
 */
public enum CardSoundType {
    DEFAULT
}
