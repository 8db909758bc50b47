package app.order;

/**
 * Companion object of the enum OrderStatus2; the enum's callers use it only as its companion instance.
 */
public final class OrderStatusCompanion {
}
