/*
 * Receives the product lists loaded for the member screen and stores them on the activity. Mode 0
 * filters and sorts the list into subscriptionProducts, and any other mode sorts it into
 * consumableProducts. Either load may finish first, so each branch checks whether the other's data
 * is ready before building the price buttons, the submit button and the description.
 */
package app.member;

import com.huawei.hms.iap.entity.ProductInfo;
import com.ou.zhika.root.setting.member.HwMemberActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import compat.SortComparator;
import helper.AppHelper;
import app.purchase.LoadFinishedListener;

public final class ProductListCallback implements LoadFinishedListener {
    @Override
    public void onLoadFinished(List products) {
        switch (mode) {
            case 0: {
                HwMemberActivity activity = this.activity;
                List sorted;
                if (products != null) {
                    ArrayList filtered = new ArrayList<>();
                    // Keep only the products that are enabled for this screen
                    for (Object item : (Iterable) products) {
                        String productId = ((ProductInfo) item).getProductId();
                        boolean available;
                        // When showConsumableButtons is off, every product is dropped. When it is
                        // on, four listed ids follow their own activity flags and any other id is
                        // kept.
                        if (!activity.showConsumableButtons) {
                            available = false;
                        } else if (Objects.equals(productId, "com.ko.zhika.member7")) {
                            available = activity.show1YearButton;
                        } else if (Objects.equals(productId, "com.ko.zhika.member8")) {
                            available = activity.showPlan1;
                        } else if (Objects.equals(productId, "com.ko.zhika.member9")) {
                            available = activity.showPlan2;
                        } else if (Objects.equals(productId, "com.ko.zhika.member10")) {
                            available = activity.showPlan3;
                        } else {
                            available = true;
                        }
                        if (available) {
                            filtered.add(item);
                        }
                    }
                    sorted = J6.i_2.q0(filtered, new SortComparator(5));
                } else {
                    sorted = null;
                }
                // updateButtonVisibility runs after every load in this mode, even when the list is
                // null.
                activity.subscriptionProducts = sorted;
                activity.updateButtonVisibility();
                // The buttons are built only once consumableProducts exists and, when
                // showConsumableButtons is on, subscriptionProducts as well. For example, with the
                // flag off, a null subscription list does not block the build.
                if (activity.consumableProducts != null && (!activity.showConsumableButtons || activity.subscriptionProducts != null)) {
                    activity.buildPriceButtons();
                    activity.updateSubmitButton();
                    activity.updateDescriptionText();
                }

                return;
            }
            default: {
                // A null list means the load failed: the field is set to null, a toast is shown,
                // and the check below skips the build.
                List sorted = products != null ? J6.i_2.q0((Iterable) products, new SortComparator(6)) : null;
                HwMemberActivity activity = this.activity;
                activity.consumableProducts = sorted;
                if (products == null) {
                    AppHelper.showToastText("Can not connect to Huawei App Store!", false);
                }

                if (activity.consumableProducts != null && (!activity.showConsumableButtons || activity.subscriptionProducts != null)) {
                    activity.buildPriceButtons();
                    activity.updateSubmitButton();
                    activity.updateDescriptionText();
                }
            }
        }
    }

    public final HwMemberActivity activity;
    public final int mode;


    public ProductListCallback(HwMemberActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
}
