package app.quota;

/**
 * Companion object of the enum EncourageType; the enum's callers use it only as its companion instance.
 */
public final class EncourageTypeCompanion {
}
