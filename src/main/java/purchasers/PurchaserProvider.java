package purchasers;

import app.purchase.ConsumablePurchaser;

/** The shared consumable purchaser under the name that the member screen calls. */
public final class PurchaserProvider {
    private PurchaserProvider() {
    }

    public static ConsumablePurchaser getConsumablePurchaser() {
        return (ConsumablePurchaser) ((kotlin.Lazy) ConsumablePurchaser.lock).getValue();
    }
}
