/*
 * Enumerates order states with integer codes, Initial -1, Deleted -2 and Succeed 0, which getValue
 * returns; entries keeps the constants in declaration order.
 */
package app.order;

import kotlin.enums.EnumEntries;


public enum OrderStatus2 {
    Initial(-1),
    Deleted(-2),
    Succeed(0);

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final OrderStatusCompanion Companion = new OrderStatusCompanion();
    private final int value;

    OrderStatus2(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
