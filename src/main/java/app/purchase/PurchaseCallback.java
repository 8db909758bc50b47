/*
 * Told true when a purchase flow succeeds, false when it does not.
 */
package app.purchase;

public interface PurchaseCallback {

    void onPurchaseFinished(boolean isOk);
}
