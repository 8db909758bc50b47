package app.member;

import app.order.OrderStatus2;

/**
 * Branch numbers of the order states polled on the pay-code screen: 1 waiting, 2 paid, 3 deleted.
 */
public final class WxPayCodeSwitchMap {
    public static final int[] $SwitchMap$app$order$OrderStatus2;

    static {
        int[] map = new int[OrderStatus2.values().length];
        map[OrderStatus2.Initial.ordinal()] = 1;
        map[OrderStatus2.Succeed.ordinal()] = 2;
        map[OrderStatus2.Deleted.ordinal()] = 3;
        $SwitchMap$app$order$OrderStatus2 = map;
    }

    private WxPayCodeSwitchMap() {
    }
}
