/*
 * Receives the two product lists loaded for the membership screen and stores each one sorted on
 * the activity: kind 0 fills subscriptionProducts and other kinds fill consumableProducts. The two
 * loads can finish in either order. Each callback therefore rebuilds the price buttons only once
 * consumableProducts is present and, when consumable buttons are shown, subscriptionProducts as
 * well. A null list leaves its field null, and while the field that is required stays null the
 * buttons are not built.
 */
package app.member.purchase;

import app.helper.AppHelper;
import app.purchase.LoadFinishedListener;

import com.huawei.hms.iap.entity.ProductInfo;
import com.ou.zhika.root.setting.member2.HwMember2Activity;

import compat.SortComparator;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListCallback implements LoadFinishedListener {
    public final int kind;
    public final HwMember2Activity activity;

    public ProductListCallback(HwMember2Activity hwMember2Activity, int i) {
        this.kind = i;
        this.activity = hwMember2Activity;
    }

    @Override
    public final void onLoadFinished(List list) {
        switch (this.kind) {
            case 0: {
                HwMember2Activity activity = this.activity;
                List sorted;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    ArrayList<Object> filtered = new ArrayList<>();
                    for (Object obj : iterable) {
                        String productId = ((ProductInfo) obj).getProductId();
                        // Only offered products pass; all are skipped unless consumable buttons are shown
                        if (!activity.showConsumableButtons ? false
                                : Intrinsics.areEqual(productId, "com.ko.zhika.member7") ? activity.showOneYearButton
                                : Intrinsics.areEqual(productId, "com.ko.zhika.member8") ? activity.showTwoYearButton
                                : Intrinsics.areEqual(productId, "com.ko.zhika.member9") ? activity.showThreeYearButton
                                : Intrinsics.areEqual(productId, "com.ko.zhika.member10") ? activity.showFiveYearButton : true) {
                            filtered.add(obj);
                        }
                    }
                    // The filtered products are sorted with SortComparator(7); when consumable
                    // buttons are hidden the filter passes nothing, so the field becomes an empty
                    // list rather than null.
                    sorted = CollectionsKt.sortedWith(filtered, new SortComparator(7));
                } else {
                    sorted = null;
                }
                activity.subscriptionProducts = sorted;
                // Button visibility is refreshed on every subscription load, even before both
                // lists are present.
                activity.updateButtonVisibility();
                if (activity.consumableProducts != null && (!activity.showConsumableButtons || activity.subscriptionProducts != null)) {
                    activity.populateButtons();
                    activity.updateConfirmButton();
                    activity.updatePriceLabel();
                }
                return;
            }
            default: {
                List sorted = list != null ? CollectionsKt.sortedWith((Iterable) list, new SortComparator(8)) : null;
                HwMember2Activity activity = this.activity;
                activity.consumableProducts = sorted;
                if (list == null) {
                    // A null list means the load failed, so a connection error toast is shown; the
                    // field has already been set to null above.
                    AppHelper.showToastText("Can not connect to Huawei App Store!", false);
                }
                if (activity.consumableProducts != null && (!activity.showConsumableButtons || activity.subscriptionProducts != null)) {
                    activity.populateButtons();
                    activity.updateConfirmButton();
                    activity.updatePriceLabel();
                }
                return;
            }
        }
    }
}
