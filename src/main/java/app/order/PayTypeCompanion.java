package app.order;

/**
 * Companion object of the enum PayType; the enum's callers use it only as its companion instance.
 */
public final class PayTypeCompanion {
}
