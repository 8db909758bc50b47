/*
 * Runs a membership purchase page with seven price buttons: slots tagged 0 to 2 hold subscription
 * products and slots tagged 3 to 6 hold consumable products, with each button's Integer tag as its
 * index. onStart reads remote feature flags into the show fields, asks the subscription manager
 * and the consumable purchaser for product lists, and then picks a default button. The stored
 * product lists feed buildPriceButtons, which binds prices and badges. Choosing a button goes
 * through selectPriceButton, which recomputes the visible section, the purchase button's enabled
 * state and the description from the selected tag. onCreate reads binding right after
 * super.onCreate, so createContentView must have set it by then.
 */
package com.ou.zhika.root.setting.member;

import app.dictation.ClickAction;
import app.dictation.DispatchRunnable;

import app.callbacks.ActionDispatcher;

import core.KeyValuePair;
import core.LazyHolder;
import kotlin.Lazy;

import collections.ArrayUtils;
import collections.ArrayUtilsKt;
import collections.ListUtils;

import builder.ItemList;


import app.base.BaseActivity;

import app.binding.HwMemberBinding;

import app.member.MemberClickListener;
import app.member.ProductListCallback;
import app.member.SelectToggleListener;
import app.member.SubscriptionChangeListener;

import app.login.DispatchListener;

import helper.AppHelper;
import helper.EventLogger;
import app.helper.TextLinkifier;

import range.IndexRange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.hms.iap.entity.ProductInfo;
import com.ou.android.customui.button.IconTextButton;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.prefs.AppSettings;
import app.prefs.ConfigKey;

import app.purchase.ConsumablePurchaser;
import app.purchase.PurchaseCallback;
import app.purchase.SubscriptionManager;

import app.edge.NotificationCenter;

import app.subscribe.SubscribeItem;
import app.subscribe.SubscribeManager;

import app.quota.LimitGuard;

import app.core2.AppCompatUtils;

import app.model.StringFormatter;

import app.plan.PlanViewHelper;

import pay.PurchaserProvider;

import renew.RenewPolicy;

import app.settings.AppUtilsKt;

import views.ChildViews;

import vip.VipRepository;

public final class HwMemberActivity extends BaseActivity implements PurchaseCallback {
    public static final int UNSET_INDEX = 0;
    /**
     * Assigned only in createContentView and read by every update method, so none of them may run
     * before the content view is created.
     */
    public HwMemberBinding binding;

    // Feature flags
    public boolean showConsumableButtons = true;
    /**
     * These flags start true (the last one false) and are overwritten from remote config in
     * onStart, so the updateButtonVisibility call in onCreate sees these defaults.
     */
    public boolean show1YearButton = true;
    public boolean showPlan1 = true;
    public boolean showPlan2 = true;
    public boolean showPlan3 = true;
    /**
     * When true, getPlanName labels the multi-year consumables by month count, such as 24, instead
     * of by year count, such as 2.
     */
    public boolean consumablePriceAsMonths = false;

    // Product lists
    public List<ProductInfo> subscriptionProducts;
    /**
     * A null list means not loaded yet, and the two lists are null-checked separately. The
     * consumable at position i belongs to the button tagged i + 3.
     */
    public List<ProductInfo> consumableProducts;
    /**
     * Null until the first selectPriceButton call. The update methods read its tag, and a missing
     * or non-Integer tag counts as no selection (-1 in the section and submit logic).
     */
    public PriceButtonView selectedPriceButton;

    // Lazily created list of the price button views
    public final LazyHolder priceButtonViews = new LazyHolder(new ActionDispatcher(5, this));

    // Callbacks
    public final SubscriptionChangeListener subscriptionChangeListener = new SubscriptionChangeListener(0, this);
    /**
     * Passed to the subscription manager both for the initial product load and for
     * querySubscriptions in restorePurchases.
     */
    public final ProductListCallback loadFinishedCallback = new ProductListCallback(this, 1);
    /**
     * Passed only to the consumable purchaser's loadProducts, which onStart calls only while
     * consumable buttons are shown.
     */
    public final ProductListCallback syncFinishedCallback = new ProductListCallback(this, 0);

    /**
     * When the product is marked best value and the repository enables that badge, a fixed label
     * is returned at once. Otherwise the id's trailing number is compared with the repository's
     * configured badge product number. Example: member8 maps to 8, so if getBadgeProductNumber
     * returns 8 the repository's badge label is returned. An id outside the seven known ones
     * leaves productNumber null, and the result is null (no badge).
     */
    public static String getBadgeText(String productId, boolean isBestValue) {
        if (isBestValue) {
            Object settings = AppSettings.companion;
            if (AppUtilsKt.getRepository().showBestValueBadge()) {
                return "\u6700\u5212\u7b97";
            }
        }

        // This is the number in the product id, not a month count. For example, member8 gives 8
        // here, while getMonthsForProduct gives 24.
        Integer productNumber = null;
        if (Objects.equals(productId, "com.ko.zhika.member1")) {
            productNumber = 1;
        } else if (Objects.equals(productId, "com.ko.zhika.member2")) {
            productNumber = 2;
        } else if (Objects.equals(productId, "com.ko.zhika.member3")) {
            productNumber = 3;
        } else if (Objects.equals(productId, "com.ko.zhika.member7")) {
            productNumber = 7;
        } else if (Objects.equals(productId, "com.ko.zhika.member8")) {
            productNumber = 8;
        } else if (Objects.equals(productId, "com.ko.zhika.member9")) {
            productNumber = 9;
        } else if (Objects.equals(productId, "com.ko.zhika.member10")) {
            productNumber = 10;
        }

        Object settings = AppSettings.companion;
        int badgeProductNumber = AppUtilsKt.getRepository().getBadgeProductNumber();
        return (productNumber != null && productNumber == badgeProductNumber)
                ? AppUtilsKt.getRepository().getBadgeLabel()
                : null;
    }

    /**
     * Returns null for unknown ids and for one-month plans, and buildPriceButtons then shows a
     * subtitle instead. For other plans the price is divided by the month count. Example: member3
     * at 120,000,000 micros gives 120 / 12 = 10.0, so priceText is "10". At 100,000,000 micros it
     * gives 8.333…, so priceText is "8.3".
     */
    public static String formatMonthlyPrice(ProductInfo productInfo) {
        String productId = productInfo.getProductId();
        Integer months = getMonthsForProduct(productId);
        if (months == null || months <= 1) {
            return null;
        }
        // Micros are millionths of the price unit, so dividing by 1,000,000 gives whole units
        // before the split per month.
        float priceYuan = (productInfo.getMicrosPrice() / 1_000_000f) / months;
        // Whole values print with no decimals. Anything else prints with one decimal through
        // String.format, which uses the default locale's decimal separator.
        String priceText = (priceYuan % 1.0f == 0.0f)
                ? String.valueOf((int) priceYuan)
                : String.format("%.1f", priceYuan);
        return com.umeng.commonsdk.a_2.f(priceText, "\u5143/\u6708");
    }

    /**
     * Maps each known product id to its length in months: member3 and member7 are both 12. Any
     * other id gives null. A null productId makes the String switch throw NullPointerException.
     */
    public static Integer getMonthsForProduct(String productId) {
        return switch (productId) {
            case "com.ko.zhika.member1" -> 1;
            case "com.ko.zhika.member2" -> 3;
            case "com.ko.zhika.member3", "com.ko.zhika.member7" -> 12;
            case "com.ko.zhika.member8" -> 24;
            case "com.ko.zhika.member9" -> 36;
            case "com.ko.zhika.member10" -> 60;
            default -> null;
        };
    }

    @Override
    public final int getStatusBarColor() {
        return AppHelper.getColorCompat(this, 2131034164);
    }

    @Override
    public final int[] getTransitionAnimations() {
        return new int[]{2130772000, 2130772006};
    }

    @Override
    public final int getLayoutResId() {
        return 2131493029;
    }

    @Override
    public final String getActionBarTitle() {
        String title = getString(2131886720);
        return title;
    }

    /**
     * Refreshes only the membership status line when the base activity reports a data change.
     */
    @Override
    public final void onDataChanged() {
        updateVipStatusText();
    }

    /**
     * Collects three resource strings in a fixed order and passes them to TextLinkifier together
     * with the agreement view and a DispatchListener built with code 5. updateSectionVisibility
     * calls this again after each setText, so the link pass applies to the new text.
     */
    public final void setupAgreementLinks() {
        ArrayList texts = new ArrayList();
        String string = getResources().getString(2131886658);
        texts.add(string);
        String string2 = getResources().getString(2131886659);
        texts.add(string2);
        String string3 = getResources().getString(2131886657);
        texts.add(string3);
        TextLinkifier.linkify(this.binding.agreementText, texts, new DispatchListener(5, this));
    }

    /**
     * The field is set before the loop and the three refreshes, because each refresh reads
     * selectedPriceButton. A button counts as selected only when Objects.equals matches it, so
     * passing a view that is not in the list clears the selection marks on every button. The
     * refresh order is section, then purchase button, then description.
     */
    public final void selectPriceButton(PriceButtonView priceButton) {
        this.selectedPriceButton = priceButton;

        List buttons = (List) this.priceButtonViews.getValue();
        for (Object o : (Iterable) buttons) {
            PriceButtonView other = (PriceButtonView) o;
            other.setSelected(Objects.equals(other, priceButton));
        }
        updateSectionVisibility();
        updateSubmitButton();
        updateDescriptionText();
    }

    /**
     * Works out how many of the four buttons after priceButton3 to show. Once the consumables are
     * loaded, this is the list size. Before that, it is the count of true flags. Example: with the
     * products not loaded and flags true, false, true, true, the count is 3, so priceButton4 to
     * priceButton6 are shown and priceButton7 is gone. When showConsumableButtons is false the
     * count is 0. Visibility 0 is View.VISIBLE and 8 is View.GONE.
     */
    public final void updateButtonVisibility() {
        int visibleCount;
        if (this.showConsumableButtons) {
            List consumables = this.consumableProducts;
            if (consumables != null) {
                visibleCount = consumables.size();
            } else {
                // Count the enabled consumable buttons until the products are loaded
                Iterable buttonFlags = (Iterable) ArrayUtils.asList(
                        new Boolean[]{this.show1YearButton, this.showPlan1, this.showPlan2, this.showPlan3});
                if (!(buttonFlags instanceof Collection) || !((Collection) buttonFlags).isEmpty()) {
                    int count = 0;
                    for (Object visible : buttonFlags) {
                        if (((Boolean) visible).booleanValue()) {
                            if (++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    visibleCount = count;
                } else {
                    visibleCount = 0;
                }
            }
        } else {
            visibleCount = 0;
        }

        this.binding.priceButton4.setVisibility(visibleCount > 0 ? 0 : 8);
        this.binding.priceButton5.setVisibility(visibleCount > 1 ? 0 : 8);
        this.binding.priceButton6.setVisibility(visibleCount > 2 ? 0 : 8);
        this.binding.priceButton7.setVisibility(visibleCount > 3 ? 0 : 8);

        // With consumables hidden, a selection whose tag lies in the range built from 3 to 6 moves
        // to priceButton3, so no hidden button stays selected.
        if (!this.showConsumableButtons) {
            IndexRange consumableRange = new IndexRange(3, 6, 1);
            Object selectedTag = this.selectedPriceButton != null ? this.selectedPriceButton.getTag() : null;
            Integer selectedIndex = selectedTag instanceof Integer ? (Integer) selectedTag : null;
            if (selectedIndex != null && consumableRange.contains(selectedIndex)) {
                selectPriceButton(this.binding.priceButton3);
            }
        }

        Integer tagValue = null;
        Object tag = this.selectedPriceButton != null ? this.selectedPriceButton.getTag() : null;
        if (tag instanceof Integer tagInt) {
            tagValue = tagInt;
        }

        // This second check covers consumables that are shown but fewer than four. Example: with
        // visibleCount 2 and tag 5, the offset 5 - 3 = 2 is not below 2, so that button is hidden
        // and the selection falls back to priceButton3.
        if (tagValue != null) {
            int tagInt = tagValue.intValue();
            if (new IndexRange(3, 6, 1).contains(tagValue) &&
                    (tagInt - 3) >= visibleCount) {
                selectPriceButton(this.binding.priceButton3);
            }
        }

        // View.post queues the runnable (built with code 10) on the UI thread's message queue, so
        // it runs after the visibility changes above have been handed to layout.
        DispatchRunnable dispatchRunnable = new DispatchRunnable(10, this);
        this.binding.priceScrollView.post(dispatchRunnable);
    }

    /**
     * Tags 3 to 6 get the consumable layout: the purchase info is shown, the tip and subscription
     * info are hidden, and the consumable button replaces the subscription button. Every other
     * value, including -1 for no selection, gets the subscription layout, with the title and
     * panels chosen by RenewPolicy.isAutoRenew. This matches the setup in onCreate.
     */
    public final void updateSectionVisibility() {
        Object selectedIndex = this.selectedPriceButton != null ? this.selectedPriceButton.getTag() : null;
        Integer selectedNum = null;
        if (selectedIndex instanceof Integer) {
            selectedNum = (Integer) selectedIndex;
        }

        int selectedIntValue = -1;
        if (selectedNum != null) {
            selectedIntValue = selectedNum.intValue();
        }

        int titleRes = 2131886722;
        if (3 <= selectedIntValue && selectedIntValue < 7) {
            this.binding.titleText.setText(getString(2131886722));
            PlanViewHelper.setVisible(this.binding.tipLayout, false);
            PlanViewHelper.setVisible(this.binding.purchaseInfoLayout, true);
            PlanViewHelper.setVisible(this.binding.subscriptionInfoLayout, false);
            this.binding.subscriptionButton.setVisibility(8);
            this.binding.consumableButton.setVisibility(0);
            this.binding.agreementText.setText(getString(2131886656));
        } else {
            // titleRes holds the non-auto-renew title, so under auto-renew only the title resource
            // changes.
            this.binding.titleText.setText(getString(RenewPolicy.isAutoRenew() ? 2131886721 : titleRes));

            if (RenewPolicy.isAutoRenew()) {
                PlanViewHelper.setVisible(this.binding.tipLayout, false);
                PlanViewHelper.setVisible(this.binding.purchaseInfoLayout, true);
                PlanViewHelper.setVisible(this.binding.subscriptionInfoLayout, false);
            } else {
                PlanViewHelper.setVisible(this.binding.purchaseInfoLayout, false);
                PlanViewHelper.setVisible(this.binding.subscriptionInfoLayout, true);
                PlanViewHelper.setVisible(this.binding.tipLayout, true);
            }

            this.binding.subscriptionButton.setVisibility(0);
            this.binding.consumableButton.setVisibility(8);
            this.binding.agreementText.setText(getString(2131886661));
        }
        // The agreement text was just replaced, so the links are applied again to the new text.
        setupAgreementLinks();
    }

    /**
     * The purchase button is enabled only when a product exists in the selected slot. For
     * subscription slots (0 to 2), that product must also not be the active subscription's sku.
     * Example: tag 4 with a one-item consumable list looks up position 1, getOrNull returns null,
     * and the button is disabled. No selection (-1) also disables it.
     */
    public final void updateSubmitButton() {
        Object selectedIndex = this.selectedPriceButton != null ? this.selectedPriceButton.getTag() : null;
        Integer selectedNum = null;
        if (selectedIndex instanceof Integer) {
            selectedNum = (Integer) selectedIndex;
        }

        int intValue = selectedNum != null ? selectedNum.intValue() : -1;

        boolean enabled = true;
        boolean hasProduct;
        if (intValue >= 0 && intValue < 3) {
            List<ProductInfo> list = this.subscriptionProducts;
            hasProduct = (list != null ? (ProductInfo) ListUtils.getOrNull(intValue, list) : null) != null;
        } else if (3 > intValue || intValue >= 7) {
            hasProduct = false;
        } else {
            List<ProductInfo> list = this.consumableProducts;
            hasProduct = (list != null ? (ProductInfo) ListUtils.getOrNull(intValue - 3, list) : null) != null;
        }

        if (hasProduct) {
            if (intValue >= 0 && intValue < 3) {
                List<ProductInfo> list = this.subscriptionProducts;
                ProductInfo productInfo;
                String productId;
                // A null list, product or id falls back to "", which cannot equal a real sku, so
                // the button stays enabled.
                if (list == null ||
                        (productInfo = list.get(intValue)) == null ||
                        (productId = productInfo.getProductId()) == null) {
                    productId = "";
                }

                // The plan that is already subscribed cannot be bought again
                Object manager = SubscribeManager.lazyInstance;
                SubscribeItem subscribeItem = AppUtilsKt.getSubscribeManager().subscribeItem;
                // The button is disabled only when the active subscription's sku equals this
                // slot's product id.
                if (subscribeItem != null && subscribeItem.isActive() && Objects.equals(subscribeItem.sku, productId)) {
                    enabled = false;
                }
            }
        } else {
            enabled = false;
        }

        this.binding.purchaseButton.setEnabled(enabled);
    }

    /**
     * Tags 0 to 2 read subscriptionProducts at the tag, and every other tag reads
     * consumableProducts at tag - 3. The text joins fixed strings, the formatted full price and,
     * for multi-month plans, the price per month. Example: member2 at 30,000,000 micros gives
     * priceString "30" and 30 / 3 = 10.0, so "10" for each month. A known product with an
     * unmatched id leaves the text "". No product gives null. With no selection the text is left
     * as it was, but the view is still made visible.
     */
    public final void updateDescriptionText() {
        Object selectedIndex = this.selectedPriceButton != null ? this.selectedPriceButton.getTag() : null;
        Integer selectedNum = null;
        if (selectedIndex instanceof Integer) {
            selectedNum = (Integer) selectedIndex;
        }

        if (selectedNum != null) {
            int intValue = selectedNum.intValue();
            ProductInfo productInfo;
            if (intValue >= 0 && intValue < 3) {
                List<ProductInfo> list = this.subscriptionProducts;
                productInfo = list != null ? list.get(intValue) : null;
            } else {
                List<ProductInfo> list = this.consumableProducts;
                productInfo = list != null ? list.get(intValue - 3) : null;
            }

            String description;
            if (productInfo != null) {
                String productId = productInfo.getProductId();
                float priceYuan = productInfo.getMicrosPrice() / 1000000f;
                String priceString = formatPrice(priceYuan);
                description = "";
                boolean autoRenew = RenewPolicy.isAutoRenew();
                String prefix;
                // The prefix is used only by the three subscription ids. The consumable ids start
                // from getPlanName instead.
                if (autoRenew) {
                    prefix = "\u8fde\u7eed";
                } else {
                    prefix = "";
                }

                if (productId.equals("com.ko.zhika.member1")) {
                    description = prefix + "\u5305\u6708\u4f1a\u5458\uff0c" + priceString + "\u5143/\u6708";
                } else if (productId.equals("com.ko.zhika.member2")) {
                    description = prefix + "\u5305\u5b63\u4f1a\u5458\uff0c" + priceString + "\u5143/\u5b63\uff0c\u76f8\u5f53\u4e8e" +
                            formatPrice(priceYuan / 3.0f) + "\u5143/\u6708";
                } else if (productId.equals("com.ko.zhika.member3")) {
                    description = prefix + "\u5305\u5e74\u4f1a\u5458\uff0c" + priceString + "\u5143/\u5e74\uff0c\u76f8\u5f53\u4e8e" +
                            formatPrice(priceYuan / 12.0f) + "\u5143/\u6708";
                } else if (productId.equals("com.ko.zhika.member7")) {
                    description = getPlanName(productId) + "\uff0c" + priceString + "\u5143\uff0c\u76f8\u5f53\u4e8e" +
                            formatPrice(priceYuan / 12.0f) + "\u5143/\u6708";
                } else if (productId.equals("com.ko.zhika.member8")) {
                    description = getPlanName(productId) + "\uff0c" + priceString + "\u5143\uff0c\u76f8\u5f53\u4e8e" +
                            formatPrice(priceYuan / 24.0f) + "\u5143/\u6708";
                } else if (productId.equals("com.ko.zhika.member9")) {
                    description = getPlanName(productId) + "\uff0c" + priceString + "\u5143\uff0c\u76f8\u5f53\u4e8e" +
                            formatPrice(priceYuan / 36.0f) + "\u5143/\u6708";
                } else if (productId.equals("com.ko.zhika.member10")) {
                    description = getPlanName(productId) + "\uff0c" + priceString + "\u5143\uff0c\u76f8\u5f53\u4e8e" +
                            formatPrice(priceYuan / 60.0f) + "\u5143/\u6708";
                }
            } else {
                description = null;
            }

            this.binding.descriptionText.setText(description);
        }

        TextView descriptionView = this.binding.descriptionText;
        PlanViewHelper.setVisible(descriptionView, true);
    }

    /**
     * When LimitGuard has an effective start date, one of two format strings is filled with that
     * date's text. StringFormatter.isExpired chooses the string and its color. With no date the
     * text is cleared and the color is left as it was.
     */
    public final void updateVipStatusText() {
        Object lock = LimitGuard.lock;
        VipRepository.getInstance();

        if (LimitGuard.getEffectiveStartDate() != null) {
            if (StringFormatter.isExpired()) {
                VipRepository.getInstance();
                String statusText = getString(2131886725, LimitGuard.getEffectiveStartDateText());
                this.binding.vipStatusText.setText(statusText);
                int colorCompat = AppHelper.getColorCompat(this, 2131034334);
                this.binding.vipStatusText.setTextColor(colorCompat);
                return;
            }
            VipRepository.getInstance();
            String statusText = getString(2131886724, LimitGuard.getEffectiveStartDateText());
            this.binding.vipStatusText.setText(statusText);
            int colorCompat = AppHelper.getColorCompat(this, 2131034325);
            this.binding.vipStatusText.setTextColor(colorCompat);
            return;
        }
        this.binding.vipStatusText.setText(null);
    }

    /**
     * Uses the same rounding rule as formatMonthlyPrice. For example, 25.0 gives "25", 19.9 gives
     * "19.9" and 8.333… gives "8.3". The descriptions and the monthly figures rely on this.
     */
    public static final String formatPrice(float yuan) {
        if (yuan % 1 == 0.0f) {
            return String.valueOf((int) yuan);
        }
        String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{yuan}, 1));
        return formatted;
    }

    /**
     * The three subscription ids get fixed labels. member7 to member10 read
     * consumablePriceAsMonths: true gives a month-count label (12, 24, 36, 60) and false gives a
     * year-count label (1, 2, 3, 5). Any other id gives "".
     */
    public final String getPlanName(String productId) {
        return switch (productId) {
            case "com.ko.zhika.member1" -> "\u8fde\u7eed\u5305\u6708";
            case "com.ko.zhika.member2" -> "\u8fde\u7eed\u5305\u5b63";
            case "com.ko.zhika.member3" -> "\u8fde\u7eed\u5305\u5e74";
            case "com.ko.zhika.member7" -> {
                String result = this.consumablePriceAsMonths ? "12\u4e2a\u6708\u4f1a\u5458" : "1\u5e74\u4f1a\u5458";
                yield result;
            }
            case "com.ko.zhika.member8" -> {
                String result = this.consumablePriceAsMonths ? "24\u4e2a\u6708\u4f1a\u5458" : "2\u5e74\u4f1a\u5458";
                yield result;
            }
            case "com.ko.zhika.member9" -> {
                String result = this.consumablePriceAsMonths ? "36\u4e2a\u6708\u4f1a\u5458" : "3\u5e74\u4f1a\u5458";
                yield result;
            }
            case "com.ko.zhika.member10" -> {
                String result = this.consumablePriceAsMonths ? "60\u4e2a\u6708\u4f1a\u5458" : "5\u5e74\u4f1a\u5458";
                yield result;
            }
            default -> "";
        };
    }

    /**
     * Each known id pairs a count digit with a string resource, and unknown ids give "".
     * buildPriceButtons asks for this only when formatMonthlyPrice returns null, which for known
     * ids happens only with member1.
     */
    public final String getPlanSubtitle(String productId) {
        return switch (productId) {
            case "com.ko.zhika.member1" -> com.umeng.commonsdk.a_2.t("1", getString(2131886714));
            case "com.ko.zhika.member2" -> com.umeng.commonsdk.a_2.t("3", getString(2131886715));
            case "com.ko.zhika.member3" -> com.umeng.commonsdk.a_2.t("1", getString(2131886718));
            case "com.ko.zhika.member7" -> com.umeng.commonsdk.a_2.t("1", getString(2131886718));
            case "com.ko.zhika.member8" -> com.umeng.commonsdk.a_2.t("2", getString(2131886718));
            case "com.ko.zhika.member9" -> com.umeng.commonsdk.a_2.t("3", getString(2131886718));
            case "com.ko.zhika.member10" -> com.umeng.commonsdk.a_2.t("5", getString(2131886718));
            default -> "";
        };
    }

    /**
     * Collects subscription products, plus consumables when they are shown, to work out which ids
     * have the lowest price per month. It then binds each product to the button at its slot:
     * subscriptions at 0 onward and consumables at 3 onward. Each bound button's tag is set to
     * that slot, which is what the update methods read.
     */
    public final void buildPriceButtons() {
        ItemList list = new ItemList(10);

        if (this.subscriptionProducts != null) {
            list.addAll((Collection) this.subscriptionProducts);
        }
        if (this.showConsumableButtons && this.consumableProducts != null) {
            list.addAll((Collection) this.consumableProducts);
        }

        List builtProducts = list;
        List intermediateList = new ArrayList();

        // Pair every product id with its price and its number of months
        for (Object o : builtProducts) {
            // Each entry becomes (id, (micros, months)). Ids with no known month count are dropped
            // here, so they can never be marked best value.
            ProductInfo priceInfo = (ProductInfo) o;
            KeyValuePair result = null;
            String productId = priceInfo.getProductId();
            Integer months = getMonthsForProduct(productId);
            if (months != null) {
                int monthCount = months.intValue();
                String pid = priceInfo.getProductId();
                Long microsPrice = priceInfo.getMicrosPrice();
                Long monthsLong = (long) monthCount;
                KeyValuePair entry = new KeyValuePair(microsPrice, monthsLong);
                result = new KeyValuePair(pid, entry);
            }

            if (result != null) {
                intermediateList.add(result);
            }
        }

        // Keep only the products with the lowest price per month
        List keptItems = new ArrayList<>();
        // Cross-multiplying avoids division. A product is dropped when another has months ×
        // otherPrice < otherMonths × price, which means a lower price per month. Example: A at
        // 30,000,000/3 against B at 120,000,000/12 gives 3 × 120M = 360M and 12 × 30M = 360M, so
        // neither beats the other and ties keep both. C at 100,000,000/12 gives 3 × 100M = 300M <
        // 360M, so A is dropped.
        for (Object o : intermediateList) {
            KeyValuePair pair = (KeyValuePair) o;
            boolean isBest = true;

            if (!intermediateList.isEmpty()) {
                for (Object otherObj : intermediateList) {
                    KeyValuePair other = (KeyValuePair) otherObj;
                    long otherPrice = ((Number) ((KeyValuePair) other.second).first).longValue();
                    long monthsTimesOtherPrice = ((Number) ((KeyValuePair) pair.second).second).longValue() * otherPrice;
                    long price = ((Number) ((KeyValuePair) pair.second).first).longValue();
                    if (monthsTimesOtherPrice < ((Number) ((KeyValuePair) other.second).second).longValue() * price) {
                        isBest = false;
                        break;
                    }
                }
            }
            if (isBest) {
                keptItems.add(o);
            }
        }

        List productIds = new ArrayList<>(ArrayUtilsKt.collectionSizeOrDefault(keptItems));
        for (Object o : keptItems) {
            productIds.add((String) ((KeyValuePair) o).first);
        }
        // Turning the ids into a set removes duplicates, so the contains checks below are plain
        // membership tests.
        Set bestValues = ListUtils.toSet(productIds);

        List<ProductInfo> subscriptions = this.subscriptionProducts;
        if (subscriptions != null) {
            int index = 0;
            for (ProductInfo priceInfo : subscriptions) {
                boolean isBestValue = bestValues.contains(priceInfo.getProductId());
                String badge = getBadgeText(priceInfo.getProductId(), isBestValue);
                String monthlyPrice = formatMonthlyPrice(priceInfo);
                String subtitle;
                // A button shows either the monthly price or the subtitle, never both. The
                // empty-string fallbacks keep bindData free of null subtitle and price text.
                if (monthlyPrice == null) {
                    subtitle = getPlanSubtitle(priceInfo.getProductId());
                    if (subtitle == null) {
                        subtitle = "";
                    }
                } else {
                    subtitle = "";
                }
                PriceButtonView buttonView = (PriceButtonView) ((List) this.priceButtonViews.getValue()).get(index);
                // The tag is set to the slot index here, and from then on selection, visibility
                // and description logic read it.
                buttonView.setTag(Integer.valueOf(index));
                String planName = getPlanName(priceInfo.getProductId());
                String priceValue = priceInfo.getPrice();
                if (priceValue == null) {
                    priceValue = "";
                }
                buttonView.bindData(planName, priceValue, subtitle, badge, monthlyPrice);
                index++;
            }
        }

        if (this.showConsumableButtons) {
            List<ProductInfo> consumables = this.consumableProducts;
            if (consumables != null) {
                int index = 0;
                for (ProductInfo priceInfo : consumables) {
                    boolean isBestValue = bestValues.contains(priceInfo.getProductId());
                    String badge = getBadgeText(priceInfo.getProductId(), isBestValue);
                    String monthlyPrice = formatMonthlyPrice(priceInfo);
                    String subtitle;
                    if (monthlyPrice == null) {
                        subtitle = getPlanSubtitle(priceInfo.getProductId());
                        if (subtitle == null) {
                            subtitle = "";
                        }
                    } else {
                        subtitle = "";
                    }
                    // Consumable buttons follow the three subscription buttons
                    int buttonIndex = index + 3;
                    PriceButtonView buttonView = (PriceButtonView) ((List) this.priceButtonViews.getValue()).get(buttonIndex);
                    buttonView.setTag(Integer.valueOf(buttonIndex));
                    String planName = getPlanName(priceInfo.getProductId());
                    String priceValue = priceInfo.getPrice();
                    if (priceValue == null) {
                        priceValue = "";
                    }
                    buttonView.bindData(planName, priceValue, subtitle, badge, monthlyPrice);
                    index++;
                }
            }
        }

        // Posts the same runnable as updateButtonVisibility, after the new texts have been bound.
        DispatchRunnable dispatchRunnable = new DispatchRunnable(10, this);
        this.binding.priceScrollView.post(dispatchRunnable);
    }

    @Override
    public final View createContentView() {
        // Inflated with no parent and without attaching, and the root returned here becomes the
        // activity's content.
        View view = getLayoutInflater().inflate(2131493029, null, false);

        // Look up every required child view; a missing one is reported by the id tried last
        int id;
        // Each lookup records its id before testing for null, so a break leaves id set to the view
        // that failed. Completing the block returns root, so the code after the block runs only
        // after a break.
        lookup:
        {
            id = 2131296407;
            IconTextButton iconButton = (IconTextButton) ChildViews.find(view, 2131296407);
            if (iconButton == null) break lookup;
            id = 2131296420;
            Button purchaseButton = (Button) ChildViews.find(view, 2131296420);
            if (purchaseButton == null) break lookup;
            id = 2131296421;
            Button actionButton = (Button) ChildViews.find(view, 2131296421);
            if (actionButton == null) break lookup;
            id = 2131296480;
            Button subscriptionButton = (Button) ChildViews.find(view, 2131296480);
            if (subscriptionButton == null) break lookup;
            id = 2131296504;
            PriceButtonView priceButton1 = (PriceButtonView) ChildViews.find(view, 2131296504);
            if (priceButton1 == null) break lookup;
            id = 2131296505;
            PriceButtonView priceButton2 = (PriceButtonView) ChildViews.find(view, 2131296505);
            if (priceButton2 == null) break lookup;
            id = 2131296506;
            PriceButtonView priceButton3 = (PriceButtonView) ChildViews.find(view, 2131296506);
            if (priceButton3 == null) break lookup;
            id = 2131296507;
            PriceButtonView priceButton4 = (PriceButtonView) ChildViews.find(view, 2131296507);
            if (priceButton4 == null) break lookup;
            id = 2131296508;
            PriceButtonView priceButton5 = (PriceButtonView) ChildViews.find(view, 2131296508);
            if (priceButton5 == null) break lookup;
            id = 2131296509;
            PriceButtonView priceButton6 = (PriceButtonView) ChildViews.find(view, 2131296509);
            if (priceButton6 == null) break lookup;
            id = 2131296510;
            PriceButtonView priceButton7 = (PriceButtonView) ChildViews.find(view, 2131296510);
            if (priceButton7 == null) break lookup;
            id = 2131296513;
            Button extraButton = (Button) ChildViews.find(view, 2131296513);
            if (extraButton == null) break lookup;
            id = 2131296524;
            Button consumableButton = (Button) ChildViews.find(view, 2131296524);
            if (consumableButton == null) break lookup;
            id = 2131296548;
            Button optionButton = (Button) ChildViews.find(view, 2131296548);
            if (optionButton == null) break lookup;
            id = 2131296621;
            // Some views are only checked for presence and are not passed to the binding.
            if ((LinearLayout) ChildViews.find(view, 2131296621) == null) break lookup;
            id = 2131296688;
            if ((RelativeLayout) ChildViews.find(view, 2131296688) == null) break lookup;
            id = 2131296990;
            if ((RelativeLayout) ChildViews.find(view, 2131296990) == null) break lookup;
            id = 2131297017;
            RelativeLayout purchaseInfoLayout = (RelativeLayout) ChildViews.find(view, 2131297017);
            if (purchaseInfoLayout == null) break lookup;
            id = 2131297018;
            LinearLayout subscriptionInfoLayout = (LinearLayout) ChildViews.find(view, 2131297018);
            if (subscriptionInfoLayout == null) break lookup;
            id = 2131297058;
            LinearLayout buttonsLayout = (LinearLayout) ChildViews.find(view, 2131297058);
            if (buttonsLayout == null) break lookup;
            id = 2131297111;
            HorizontalScrollView priceScrollView = (HorizontalScrollView) ChildViews.find(view, 2131297111);
            if (priceScrollView == null) break lookup;
            id = 2131297317;
            RelativeLayout tipLayout = (RelativeLayout) ChildViews.find(view, 2131297317);
            if (tipLayout == null) break lookup;
            id = 2131297319;
            if ((RelativeLayout) ChildViews.find(view, 2131297319) == null) break lookup;
            id = 2131297350;
            TextView agreementText = (TextView) ChildViews.find(view, 2131297350);
            if (agreementText == null) break lookup;
            id = 2131297363;
            if ((TextView) ChildViews.find(view, 2131297363) == null) break lookup;
            id = 2131297375;
            TextView titleText = (TextView) ChildViews.find(view, 2131297375);
            if (titleText == null) break lookup;
            id = 2131297382;
            TextView vipStatusText = (TextView) ChildViews.find(view, 2131297382);
            if (vipStatusText == null) break lookup;
            id = 2131297430;
            if ((TextView) ChildViews.find(view, 2131297430) == null) break lookup;
            id = 2131297459;
            TextView descriptionText = (TextView) ChildViews.find(view, 2131297459);
            if (descriptionText == null) break lookup;
            id = 2131297460;
            if ((TextView) ChildViews.find(view, 2131297460) == null) break lookup;

            // The layout's root must be a ScrollView. Any other type makes this cast throw
            // ClassCastException.
            ScrollView root = (ScrollView) view;
            this.binding = new HwMemberBinding(root, iconButton,
                    purchaseButton, actionButton, subscriptionButton, priceButton1, priceButton2,
                    priceButton3, priceButton4, priceButton5, priceButton6, priceButton7,
                    extraButton, consumableButton, optionButton, purchaseInfoLayout,
                    subscriptionInfoLayout, buttonsLayout, priceScrollView, tipLayout, agreementText,
                    titleText, vipStatusText, descriptionText);
            return root;
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPurchaseFinished(boolean success) {
        updateVipStatusText();
        updateSubmitButton();

        if (success) {
            AppHelper.showToast(2131886667);
            EventLogger.logEvent("memberPurchaseSucceed");
            finishWithTransition();

            Object manager = SubscriptionInfoManager.sharedHolder;
            AppHelper.getSubscriptionInfoManager().refreshSubscriptionInfo(false);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object lock = SubscriptionManager.companion;
        PlanViewHelper.getSubscriptionManager().handleActivityResult(this, requestCode, resultCode, data);
        Object consumableLock = ConsumablePurchaser.companion;
        PurchaserProvider.getConsumablePurchaser().handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView titleView = this.binding.titleText;
        String titleText = getString(RenewPolicy.isAutoRenew() ? 2131886721 : 2131886722);
        titleView.setText(titleText);

        this.binding.actionButton.setOnClickListener(new MemberClickListener(this, 0));

        Iterator it = ((List) this.priceButtonViews.getValue()).iterator();
        while (it.hasNext()) {
            PriceButtonView buttonView = (PriceButtonView) it.next();
            buttonView.setOnClickListener(new ClickAction(this, 4, buttonView));
        }

        this.binding.purchaseButton.setOnClickListener(new MemberClickListener(this, 1));
        this.binding.subscriptionButton.setOnClickListener(new MemberClickListener(this, 2));
        this.binding.optionButton.setOnClickListener(new MemberClickListener(this, 3));
        this.binding.extraButton.setOnClickListener(new MemberClickListener(this, 4));

        setupAgreementLinks();
        this.binding.iconButton.setOnClickListener(new SelectToggleListener(0));

        if (RenewPolicy.isAutoRenew()) {
            PlanViewHelper.setVisible(this.binding.tipLayout, false);
            PlanViewHelper.setVisible(this.binding.purchaseInfoLayout, true);
            PlanViewHelper.setVisible(this.binding.subscriptionInfoLayout, false);
        } else {
            PlanViewHelper.setVisible(this.binding.purchaseInfoLayout, false);
            PlanViewHelper.setVisible(this.binding.subscriptionInfoLayout, true);
            PlanViewHelper.setVisible(this.binding.tipLayout, true);
        }

        // At this point the flags still hold their field defaults. onStart repeats this call after
        // reading the remote values.
        updateButtonVisibility();
        Object manager = SubscriptionManager.companion;
        PlanViewHelper.getSubscriptionManager().attach(this, true);
        NotificationCenter.instance.addObserver("Subscribe.SubscriptionInfo_Changed_with_sync_finished", this.subscriptionChangeListener);
    }

    @Override
    public final void onResume() {
        handleResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Object settings = AppSettings.companion;
        Object consumableVisible = AppUtilsKt.getRepository().values.get("Android_HwMember_Show_ConsumablePriceButtons_is_ON");
        this.showConsumableButtons = (consumableVisible != null
                ? (Integer) consumableVisible
                : ConfigKey.Android_HwMember_Show_ConsumablePriceButtons_is_ON.getDefaultValue()) == 1;
        Object show1Year = AppUtilsKt.getRepository().values.get("Android_HwMember_Show_1YearPriceButton_is_ON");
        this.show1YearButton = (show1Year != null
                ? (Integer) show1Year
                : ConfigKey.Android_HwMember_Show_1YearPriceButton_is_ON.getDefaultValue()) == 1;
        this.showPlan1 = AppUtilsKt.getRepository().isPlan1ButtonOn();
        this.showPlan2 = AppUtilsKt.getRepository().isPlan2ButtonOn();
        this.showPlan3 = AppUtilsKt.getRepository().isPlan3ButtonOn();
        Object asMonths = AppUtilsKt.getRepository().values.get("Android_HwMember_Show_ConsumablePriceAsMonths_is_ON");
        this.consumablePriceAsMonths = (asMonths != null
                ? (Integer) asMonths
                : ConfigKey.Android_HwMember_Show_ConsumablePriceAsMonths_is_ON.getDefaultValue()) == 1;
        // Runs again now that the flags are current, which may hide consumable buttons and move
        // the selection away from them.
        updateButtonVisibility();
        Object consumableLock = ConsumablePurchaser.companion;
        ConsumablePurchaser purchaser = PurchaserProvider.getConsumablePurchaser();
        purchaser.attach(this);
        // This only warns the user; product loading below still goes ahead without a network.
        if (!AppCompatUtils.isNetworkAvailable(this)) {
            AppHelper.showMessage("Network is not available!", false);
        }

        // A null subscription list means nothing has loaded yet, so both lists are requested, and
        // consumables only while they are shown. If both lists are already present, the buttons
        // are rebuilt from them. If only subscriptions are present, nothing is loaded or rebuilt
        // here.
        if (this.subscriptionProducts == null) {
            Object lock = SubscriptionManager.companion;
            PlanViewHelper.getSubscriptionManager().loadProducts(this, this.loadFinishedCallback);
            if (this.showConsumableButtons) {
                PurchaserProvider.getConsumablePurchaser().loadProducts(this, this.syncFinishedCallback);
            }
        } else if (this.consumableProducts != null) {
            buildPriceButtons();
        }

        updateVipStatusText();
        // priceButton3 is used when there is no active subscription or when its sku is not one of
        // the three subscription ids. When a button was already selected, for example on returning
        // to the page, only the three dependent views are refreshed.
        if (this.selectedPriceButton == null) {
            // Preselect the plan that is currently subscribed
            Object manager = SubscribeManager.lazyInstance;
            SubscribeItem selectedSubscription = AppUtilsKt.getSubscribeManager().subscribeItem;
            PriceButtonView defaultSelection = this.binding.priceButton3;
            if (selectedSubscription != null && selectedSubscription.isActive()) {
                String sku = selectedSubscription.sku;
                if (sku.equals("com.ko.zhika.member1")) {
                    defaultSelection = this.binding.priceButton1;
                } else if (sku.equals("com.ko.zhika.member2")) {
                    defaultSelection = this.binding.priceButton2;
                } else if (sku.equals("com.ko.zhika.member3")) {
                    defaultSelection = this.binding.priceButton3;
                }
            }

            selectPriceButton(defaultSelection);
        } else {
            updateSectionVisibility();
            updateSubmitButton();
            updateDescriptionText();
        }
    }
    /**
     * Restore button: asks the store again for the owned consumables and subscriptions; the
     * answers refresh the page through the same callbacks as on start.
     */
    public final void restorePurchases() {
        ((ConsumablePurchaser) ((Lazy) ConsumablePurchaser.lock).getValue()).queryOwned(this);
        ((SubscriptionManager) ((Lazy) SubscriptionManager.lock).getValue()).querySubscriptions(this, this.loadFinishedCallback);
    }

    /** The index the startup toast task reads before it shows its message. */
    public static final int INDEX = 0;
}
