/*
 * Shows a membership purchase screen: it inflates and checks a fixed view tree, turns the product
 * list into up to one price button per product, and keeps a single selected button that drives the
 * confirm button and price tip. onStart reads remote config flags, filters and orders allProducts
 * into filteredProducts, then either fetches products or binds buttons, and finally makes sure
 * some button is selected. filteredProducts is the shared state: each bound button's tag is its
 * index into that list, and hasValidSelection, updatePriceTip and updateConfirmButton read it back
 * by that tag. Subscription status text is refreshed on data change, on activity result and when
 * the sync-finished notification arrives.
 */
package com.ou.zhika.root.setting.member;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import app.support.MultiPurposeHolder;

import app.dictation.ClickAction;

import app.dictation.DispatchRunnable;

import app.callbacks.ActionDispatcher;

import app.base.BaseActivity;

import app.binding.CreatePlanBinding;
import app.binding.WxMemberBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ou.zhika.managers.product.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.StringFormatter;

import app.util5.AppUtils;

import app.settings.AppUtilsKt;

import app.helper.AppHelper;

import app.core2.AppCompatUtils;

import app.quota.LimitGuard;

import app.prefs.ConfigKey;

import app.member.MemberClickListener2;
import app.member.ProductOrderComparator;

import app.plan.PlanViewHelper;

import app.aws.CallbackDispatcher;

import app.edge.NotificationCenter;

import app.slide.SlideAction;

import app.rom.RomChecker;

public final class WxMemberActivity extends BaseActivity {

    public static final int STABLE = 0;
    public static final int ZERO = STABLE;

    /**
     * Whitelist and display order of the membership SKUs; filterProducts drops any product whose
     * SKU is not in this list and uses each SKU's position here as its sort key.
     */
    public final List memberSkus;

    /**
     * Hides the 2-, 3- and 5-year SKUs as a group when false; starts true and is overwritten from
     * remote config in onStart before any filtering.
     */
    public boolean showMoreThanOneYear;

    /**
     * Per-SKU switches for the 2-, 3- and 5-year plans, applied only after showMoreThanOneYear
     * lets those SKUs through; all start true and are reloaded from the repository in onStart.
     */
    public boolean showTwoYear;

    public boolean showThreeYear;

    public boolean showFiveYear;

    /**
     * Assigned in createContentView; every other method dereferences it, so they can only run
     * after the content view has been created.
     */
    public WxMemberBinding binding;

    /**
     * getPriceButtons reads the button list from this holder, which is built around an
     * ActionDispatcher for this activity.
     */
    public final I6.h_2 priceButtonsLazy;

    public final SlideAction slideCallback;

    /**
     * Created once in onCreate, together with payDialog; the null check there keeps a second
     * onCreate pass from replacing an existing slide.
     */
    public PaySlideView paySlideView;

    /**
     * Slide overlay holding paySlideView; onKeyDown hides it on back while it is active, and its
     * listener is slideCallback.
     */
    public MultiPurposeHolder payDialog;

    /**
     * Unfiltered products; filterProducts turns it into filteredProducts, and a null value is
     * accepted there.
     */
    public List allProducts;

    /**
     * Products in button order: index i belongs to the i-th price button, and buttons carry that
     * index as their tag.
     */
    public List filteredProducts;

    /**
     * Currently chosen price button, or null; set only through selectButton so that selection
     * marks, confirm state and price tip stay consistent.
     */
    public PriceButtonView selectedButton;

    public WxMemberActivity() {
        this.memberSkus = ArraysKt.asList(new String[]{"com.ko.zhika.member1", "com.ko.zhika.member2", "com.ko.zhika.member3", "com.ko.zhika.member8", "com.ko.zhika.member9", "com.ko.zhika.member10"});
        ActionDispatcher loader = new ActionDispatcher(6, this);
        I6.h_2 lazyLoader = new I6.h_2(loader);
        this.priceButtonsLazy = lazyLoader;
        this.showMoreThanOneYear = true;
        this.showTwoYear = true;
        this.showThreeYear = true;
        this.showFiveYear = true;
        this.slideCallback = new SlideAction(20, this);
    }

    /**
     * Drops the decimals for whole prices and otherwise rounds to one decimal in the default
     * locale, e.g. 12.0f gives "12", 12.5f gives "12.5" and 33.333f gives "33.3".
     */
    public static final String formatPrice(float price) {
        if (price % 1.0f == 0.0f) {
            return String.valueOf((int) price);
        }
        return String.format("%.1f", new Object[]{Float.valueOf(price)});
    }

    /**
     * Plan length in months per SKU; returns null for any other SKU, which leaves that product out
     * of the best-value comparison and the per-month label in bindPriceButtons.
     */
    public static Integer getMonthsForSku(String sku) {
        if (StringFormatter.isEqual(sku, "com.ko.zhika.member1")) {
            return 1;
        }
        if (StringFormatter.isEqual(sku, "com.ko.zhika.member2")) {
            return 3;
        }
        if (StringFormatter.isEqual(sku, "com.ko.zhika.member3")) {
            return 12;
        }
        if (StringFormatter.isEqual(sku, "com.ko.zhika.member8")) {
            return 24;
        }
        if (StringFormatter.isEqual(sku, "com.ko.zhika.member9")) {
            return 36;
        }
        if (StringFormatter.isEqual(sku, "com.ko.zhika.member10")) {
            return 60;
        }
        return null;
    }

    @Override
    public final int[] getTransitionAnimations() {
        return new int[]{2130772000, 2130772006};
    }

    @Override
    public final int getStatusBarColor() {
        return AppHelper.getColorCompat(this, 2131034164);
    }

    @Override
    public final View createContentView() {
        // Looks up each required child by ID in turn; the first one that is missing breaks out of
        // the labelled block with i still holding its ID, so the exception below can name exactly
        // that view.
        View view = getLayoutInflater().inflate(2131493031, null, false);
        int i;
        missing:
        {
            i = 2131296420;
            Button button = (Button) g1.b_2.j(view, i);
            if (button == null) {
                break missing;
            }
            i = 2131296421;
            Button button1 = (Button) g1.b_2.j(view, i);
            if (button1 == null) {
                break missing;
            }
            i = 2131296480;
            Button button2 = (Button) g1.b_2.j(view, i);
            if (button2 == null) {
                break missing;
            }
            i = 2131296504;
            PriceButtonView view1 = (PriceButtonView) g1.b_2.j(view, i);
            if (view1 == null) {
                break missing;
            }
            i = 2131296505;
            PriceButtonView view2 = (PriceButtonView) g1.b_2.j(view, i);
            if (view2 == null) {
                break missing;
            }
            i = 2131296506;
            PriceButtonView view3 = (PriceButtonView) g1.b_2.j(view, i);
            if (view3 == null) {
                break missing;
            }
            i = 2131296507;
            PriceButtonView view4 = (PriceButtonView) g1.b_2.j(view, i);
            if (view4 == null) {
                break missing;
            }
            i = 2131296508;
            PriceButtonView view5 = (PriceButtonView) g1.b_2.j(view, i);
            if (view5 == null) {
                break missing;
            }
            i = 2131296509;
            PriceButtonView view6 = (PriceButtonView) g1.b_2.j(view, i);
            if (view6 == null) {
                break missing;
            }
            i = 2131296513;
            Button button3 = (Button) g1.b_2.j(view, i);
            if (button3 == null) {
                break missing;
            }
            i = 2131296524;
            Button button4 = (Button) g1.b_2.j(view, i);
            if (button4 == null) {
                break missing;
            }
            i = 2131296548;
            Button button5 = (Button) g1.b_2.j(view, i);
            if (button5 == null) {
                break missing;
            }
            i = 2131296621;
            // These views are only checked for presence and are not passed to the binding.
            if ((LinearLayout) g1.b_2.j(view, i) == null) {
                break missing;
            }
            i = 2131296688;
            if ((RelativeLayout) g1.b_2.j(view, i) == null) {
                break missing;
            }
            i = 2131296990;
            if ((RelativeLayout) g1.b_2.j(view, i) == null) {
                break missing;
            }
            i = 2131297017;
            if ((RelativeLayout) g1.b_2.j(view, i) == null) {
                break missing;
            }
            i = 2131297058;
            LinearLayout layout = (LinearLayout) g1.b_2.j(view, i);
            if (layout == null) {
                break missing;
            }
            i = 2131297111;
            HorizontalScrollView view7 = (HorizontalScrollView) g1.b_2.j(view, i);
            if (view7 == null) {
                break missing;
            }
            i = 2131297317;
            RelativeLayout layout1 = (RelativeLayout) g1.b_2.j(view, i);
            if (layout1 == null) {
                break missing;
            }
            i = 2131297319;
            if ((RelativeLayout) g1.b_2.j(view, i) == null) {
                break missing;
            }
            i = 2131297363;
            if ((TextView) g1.b_2.j(view, i) == null) {
                break missing;
            }
            i = 2131297375;
            TextView view8 = (TextView) g1.b_2.j(view, i);
            if (view8 == null) {
                break missing;
            }
            i = 2131297382;
            TextView view9 = (TextView) g1.b_2.j(view, i);
            if (view9 == null) {
                break missing;
            }
            i = 2131297430;
            if ((TextView) g1.b_2.j(view, i) == null) {
                break missing;
            }
            i = 2131297459;
            TextView view10 = (TextView) g1.b_2.j(view, i);
            if (view10 == null) {
                break missing;
            }
            i = 2131297460;
            if ((TextView) g1.b_2.j(view, i) == null) {
                break missing;
            }
            // The inflated root must itself be a ScrollView, since it is cast here and used as the
            // binding root.
            ScrollView root = (ScrollView) view;
            this.binding = new WxMemberBinding(root, button, button1, button2, view1, view2, view3, view4, view5,
                    view6, button3, button4, button5, layout, view7, layout1, view8, view9, view10);
            return root;
        }
        // Reached only through a break, when the view whose ID is in i was not found; the resource
        // entry name makes the failing ID readable.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        return 2131493031;
    }

    @Override
    public final String getActionBarTitle() {
        return this.getString(2131886720);
    }

    @Override
    public final void onDataChanged() {
        // Any data change only refreshes the subscription status line; prices and buttons are not
        // rebound here.
        this.refreshSubscriptionInfo();
    }

    public final List getPriceButtons() {
        return (List) this.priceButtonsLazy.a();
    }

    /**
     * True only if a button is selected, visible, tagged with an Integer index inside the button
     * range, and a product is found at that index of filteredProducts; onStart re-picks the
     * default button whenever this fails, e.g. after a rebind hid the selected button.
     */
    public final boolean hasValidSelection() {
        if (this.selectedButton == null) {
            return false;
        }
        if (this.selectedButton.getVisibility() != View.VISIBLE) {
            return false;
        }
        Object tag = this.selectedButton.getTag();
        Integer idx;
        if (tag instanceof Integer) {
            idx = (Integer) tag;
        } else {
            idx = null;
        }
        if (idx != null) {
            final int i = idx.intValue();
            if (i >= 0 && i < getPriceButtons().size()) {
                Product product;
                if (this.filteredProducts != null) {
                    product = (Product) J6.i_2.f0(i, this.filteredProducts);
                } else {
                    product = null;
                }
                if (product != null) {
                    return true;
                }
            }
        }
        return false;
    }

    public final List filterProducts(List source) {
        // Pipeline: map each SKU to its position in memberSkus, drop multi-year SKUs when the
        // group flag is off, drop individually disabled plans, drop unknown SKUs, then order by
        // position.
        final Iterable skus = (Iterable) this.memberSkus;
        final Iterable indexedSkus = kotlin.collections.CollectionsKt.withIndex(skus);
        final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedSkus, 10));
        int initialCapacity;
        // The map never starts smaller than 16 buckets, even for a six-entry whitelist.
        if (capacity < 16) {
            initialCapacity = 16;
        } else {
            initialCapacity = capacity;
        }
        // sku -> position in memberSkus, used for ordering
        final Map orderIndex = new LinkedHashMap(initialCapacity);
        final Iterator skuIterator = indexedSkus.iterator();
        while (true) {
            final Iterator indexingIterator = skuIterator;
            if (!indexingIterator.hasNext()) {
                break;
            }
            final kotlin.collections.IndexedValue indexed = (kotlin.collections.IndexedValue) indexingIterator.next();
            // Each SKU maps to its whitelist position, e.g. "com.ko.zhika.member3" maps to 2 and
            // "com.ko.zhika.member10" to 5.
            orderIndex.put(indexed.getValue(), indexed.getIndex());
        }
        Iterable candidates;
        if (source == null) {
            candidates = (Iterable) J6.s_2.a;
        } else {
            candidates = (Iterable) source;
        }
        final ArrayList allowed = new ArrayList();
        for (Object e : candidates) {
            final Product product = (Product) e;
            // Group switch: with showMoreThanOneYear false, the 2-, 3- and 5-year SKUs are removed
            // regardless of their individual flags.
            if (!this.showMoreThanOneYear) {
                final String sku = product.getSku();
                if (StringFormatter.isEqual(sku, "com.ko.zhika.member8") || StringFormatter.isEqual(sku, "com.ko.zhika.member9")
                        || StringFormatter.isEqual(sku, "com.ko.zhika.member10")) {
                    continue;
                }
            }
            allowed.add(e);
        }
        final ArrayList enabled = new ArrayList();
        for (Object e : allowed) {
            final String sku = ((Product) e).getSku();
            boolean keep;
            // Individual switches apply only to the three multi-year SKUs; the 1-, 3- and 12-month
            // plans always pass this stage.
            if (StringFormatter.isEqual(sku, "com.ko.zhika.member8")) {
                keep = this.showTwoYear;
            } else if (StringFormatter.isEqual(sku, "com.ko.zhika.member9")) {
                keep = this.showThreeYear;
            } else if (StringFormatter.isEqual(sku, "com.ko.zhika.member10")) {
                keep = this.showFiveYear;
            } else {
                keep = true;
            }
            if (keep) {
                enabled.add(e);
            }
        }
        final ArrayList ordered = new ArrayList();
        for (Object e : enabled) {
            // Products whose SKU has no whitelist position are dropped here, so
            // ProductOrderComparator only sees SKUs that have an entry in orderIndex.
            if (orderIndex.containsKey(((Product) e).getSku())) {
                ordered.add(e);
            }
        }
        // Orders the survivors with ProductOrderComparator over orderIndex and hands the
        // price-button count along with the result, keeping the list tied to the buttons that can
        // display it.
        return J6.i_2.r0((Iterable) J6.i_2.q0(ordered, new ProductOrderComparator(0, orderIndex)), getPriceButtons().size());
    }

    public final PriceButtonView findDefaultButton() {
        final List filteredProducts = this.filteredProducts;
        // With products present, the 12-month plan is preferred: for filteredProducts [member1,
        // member2, member3] its position is 2, so the third button is returned.
        if (filteredProducts != null && !filteredProducts.isEmpty()) {
            final List filteredProducts2 = this.filteredProducts;
            int pos = -1;
            if (filteredProducts2 != null) {
                int i = 0;
                for (Object next : filteredProducts2) {
                    if (StringFormatter.isEqual(((Product) next).getSku(), "com.ko.zhika.member3")) {
                        pos = i;
                        break;
                    }
                    ++i;
                }
            }
            // The position is also checked against the button count, since a product index without
            // a matching button cannot be selected.
            if (pos >= 0 && pos < getPriceButtons().size()) {
                return (PriceButtonView) getPriceButtons().get(pos);
            }
            PriceButtonView visibleButton = null;
            // Without a usable 12-month position, the first visible button is taken, and the
            // binding's fallback button if none is visible.
            for (Object next : getPriceButtons()) {
                if (((PriceButtonView) next).getVisibility() == View.VISIBLE) {
                    visibleButton = (PriceButtonView) next;
                    break;
                }
            }
            if (visibleButton == null) {
                return (PriceButtonView) this.binding.fallbackPriceButton;
            }
            return visibleButton;
        }
        // With no products at all, the binding's default price button is returned.
        return (PriceButtonView) this.binding.defaultPriceButton;
    }

    public final void updateConfirmButton() {
        final View confirmButton = this.binding.confirmButton;
        // Enabled first, then disabled again only at the end when there are no filtered products,
        // so purchase is possible exactly when at least one product is listed.
        confirmButton.setEnabled(true);
        final List filteredProducts = this.filteredProducts;
        int size;
        if (filteredProducts != null) {
            size = filteredProducts.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId != null) {
                Object tag;
                if (this.selectedButton != null) {
                    tag = this.selectedButton.getTag();
                } else {
                    tag = null;
                }
                Integer idx;
                if (tag instanceof Integer) {
                    idx = (Integer) tag;
                } else {
                    idx = null;
                }
                if (idx != null) {
                    final List products = this.filteredProducts;
                    if (products != null) {
                        final Product product = (Product) products.get(idx.intValue());
                        if (product != null) {
                            product.getSku();
                        }
                    }
                }
            }
            return;
        }
        confirmButton.setEnabled(false);
    }

    public final void updatePriceTip() {
        // A missing remote config value falls back to the ConfigKey default; only the value 1
        // shows the tip.
        final Integer configValue = (Integer) AppUtilsKt.getRepository().values.get("Android_SubscribePrice_is_Show_PriceTip");
        int isShowPriceTip;
        if (configValue != null) {
            isShowPriceTip = configValue.intValue();
        } else {
            isShowPriceTip = ConfigKey.Android_SubscribePrice_is_Show_PriceTip.getDefaultValue();
        }
        if (isShowPriceTip == 1) {
            Object tag;
            if (this.selectedButton != null) {
                tag = this.selectedButton.getTag();
            } else {
                tag = null;
            }
            Integer idx;
            if (tag instanceof Integer) {
                idx = (Integer) tag;
            } else {
                idx = null;
            }
            // With no tagged selection the text keeps whatever it held before, while the tip is
            // still made visible below.
            if (idx != null) {
                final List filteredProducts = this.filteredProducts;
                Product product;
                if (filteredProducts != null && (product = (Product) filteredProducts.get(idx.intValue())) != null) {
                    final String sku = product.getSku();
                    final Float price = product.getPrice();
                    String tipText = "";
                    // Unknown SKUs or a missing price leave the tip empty; otherwise it shows the
                    // total and, for plans longer than a month, the monthly equivalent, e.g.
                    // member3 at 240 gives 240 / 12 = 20 per month.
                    if (sku != null && price != null) {
                        final String formatPrice = formatPrice(price.floatValue());
                        if (sku.equals("com.ko.zhika.member1")) {
                            tipText = StringFormatter.concat("1个月会员，", formatPrice, "元");
                        } else if (sku.equals("com.ko.zhika.member2")) {
                            tipText = com.umeng.commonsdk.a_2.h("3个月会员，", formatPrice, "元，相当于", formatPrice(price.floatValue() / 3.0f), "元/月");
                        } else if (sku.equals("com.ko.zhika.member3")) {
                            tipText = com.umeng.commonsdk.a_2.h("1年会员，", formatPrice, "元，相当于", formatPrice(price.floatValue() / 12.0f), "元/月");
                        } else if (sku.equals("com.ko.zhika.member8")) {
                            tipText = com.umeng.commonsdk.a_2.h("2年会员，", formatPrice, "元，相当于", formatPrice(price.floatValue() / 24.0f), "元/月");
                        } else if (sku.equals("com.ko.zhika.member9")) {
                            tipText = com.umeng.commonsdk.a_2.h("3年会员，", formatPrice, "元，相当于", formatPrice(price.floatValue() / 36.0f), "元/月");
                        } else if (sku.equals("com.ko.zhika.member10")) {
                            tipText = com.umeng.commonsdk.a_2.h("5年会员，", formatPrice, "元，相当于", formatPrice(price.floatValue() / 60.0f), "元/月");
                        }
                    }
                    this.binding.priceTipText.setText(tipText);
                } else {
                    this.binding.priceTipText.setText(null);
                }
            }
            // Tip is shown whenever the config flag is on, even if its text ended up empty or
            // null.
            PlanViewHelper.setGone(this.binding.priceTipText, false);
            return;
        }
        // Flag off: text is cleared and the view is hidden.
        this.binding.priceTipText.setText(null);
        PlanViewHelper.setGone(this.binding.priceTipText, true);
    }

    public final void selectButton(PriceButtonView selected) {
        // Stored before the loop, so exactly the matching button ends up selected; a null argument
        // clears every button's selected state.
        this.selectedButton = selected;
        for (final Object next : this.getPriceButtons()) {
            ((PriceButtonView) next).setSelected(Intrinsics.areEqual(next, selected));
        }
        // Confirm state and tip both read selectedButton, so they are refreshed only after it
        // changes.
        this.updateConfirmButton();
        this.updatePriceTip();
    }

    @Override
    public final void onNotified(Object source, String identifier) {
        super.onNotified(source, identifier);
        // Only the sync-finished notification, which onCreate subscribes to, triggers a refresh of
        // the status line.
        if (identifier.equals("Subscribe.SubscriptionInfo_Changed_with_sync_finished")) {
            this.refreshSubscriptionInfo();
        }
    }

    public final void refreshSubscriptionInfo() {
        // No effective start date clears the line; otherwise the date is formatted into one of two
        // strings whose text and color depend on whether the subscription has expired.
        if (LimitGuard.getEffectiveStartDate() != null) {
            if (!StringFormatter.isSubscriptionExpired()) {
                final String infoText = this.getString(2131886724, LimitGuard.getEffectiveStartDateText());
                this.binding.subscriptionInfoText.setText(infoText);
                this.binding.subscriptionInfoText.setTextColor(AppHelper.getColorCompat(this, 2131034325));
            } else {
                final String infoText = this.getString(2131886725, LimitGuard.getEffectiveStartDateText());
                this.binding.subscriptionInfoText.setText(infoText);
                this.binding.subscriptionInfoText.setTextColor(AppHelper.getColorCompat(this, 2131034334));
            }
        } else {
            this.binding.subscriptionInfoText.setText(null);
        }
    }

    public final void bindPriceButtons() {
        final Iterable products;
        // A null filteredProducts is replaced with the J6.s_2.a value, so the loop below still has
        // something to iterate.
        if (this.filteredProducts != null) {
            products = (Iterable) this.filteredProducts;
        } else {
            products = (Iterable) J6.s_2.a;
        }
        // (sku, (price, months)) for every product with a known duration and price
        final ArrayList pricedSkus = new ArrayList();
        final Iterator iterator = products.iterator();
        while (iterator.hasNext()) {
            final Product product = (Product) iterator.next();
            I6.e_2 entry = null;
            final Integer monthsForSku = getMonthsForSku(product.getSku());
            // Only products with a known plan length and a price join the best-value comparison;
            // others can still get a button but never the best-value badge.
            if (monthsForSku != null) {
                final int monthInt = monthsForSku.intValue();
                final Float price = product.getPrice();
                if (price != null) {
                    final String sku = product.getSku();
                    entry = new I6.e_2(sku, new I6.e_2(Double.valueOf(price.floatValue()), Long.valueOf(monthInt)));
                }
            }
            if (entry != null) {
                pricedSkus.add(entry);
            }
        }
        // keep only the entries that no other entry beats on price per month
        final ArrayList cheapest = new ArrayList();
        // An entry is dropped as soon as any other entry has a strictly lower price per month,
        // compared by cross-multiplying to avoid division; entries that tie at the lowest rate all
        // stay.
        candidates:
        for (Object candidate : pricedSkus) {
            final I6.e_2 entry = (I6.e_2) candidate;
            if (!pricedSkus.isEmpty()) {
                for (Object otherObject : pricedSkus) {
                    final I6.e_2 other = (I6.e_2) otherObject;
                    final double otherPrice = ((Number) ((I6.e_2) other.b).a).doubleValue();
                    final double scaledOtherPrice = ((Number) ((I6.e_2) entry.b).b).doubleValue() * otherPrice;
                    final double ownPrice = ((Number) ((I6.e_2) entry.b).a).doubleValue();
                    // Example: one month at 30 against 12 months at 240: for the 1-month entry, 1
                    // × 240 = 240 < 12 × 30 = 360, so it is dropped; for the 12-month entry, 12 ×
                    // 30 = 360 < 1 × 240 is false, so it is kept.
                    if (scaledOtherPrice < ((Number) ((I6.e_2) other.b).b).doubleValue() * ownPrice) {
                        continue candidates;
                    }
                }
            }
            cheapest.add(candidate);
        }
        final ArrayList cheapestSkus = new ArrayList();
        for (Object o : cheapest) {
            final String sku = (String) ((I6.e_2) o).a;
            if (sku != null) {
                cheapestSkus.add(sku);
            }
        }
        final Set cheapestSkuSet = J6.i_2.z0(cheapestSkus);
        int i = 0;
        // Buttons are matched to products by position; a button with no product at its index is
        // hidden and untagged, which makes hasValidSelection reject it.
        for (Object next : this.getPriceButtons()) {
            final int nextIndex = i + 1;
            final PriceButtonView button = (PriceButtonView) next;
            Product product;
            if (this.filteredProducts != null) {
                product = (Product) J6.i_2.f0(i, this.filteredProducts);
            } else {
                product = null;
            }
            if (product == null) {
                button.setVisibility(View.GONE);
                button.setTag(null);
                button.bindData("", "", "", null, null);
            } else {
                button.setVisibility(View.VISIBLE);
                // The tag is the index into filteredProducts that the selection helpers use to
                // find this button's product.
                button.setTag(Integer.valueOf(i));
                final boolean isCheapest = J6.i_2.c0(cheapestSkuSet, product.getSku());
                final String sku = product.getSku();
                String badgeText;
                // The best-value badge needs both the lowest per-month rate and the repository's
                // best-deal switch; otherwise a configured tag text can still apply.
                if (isCheapest && AppUtilsKt.getRepository().isBestDealTagOn()) {
                    badgeText = "最划算";
                } else {
                    Integer skuNumber;
                    if (StringFormatter.isEqual(sku, "com.ko.zhika.member1")) {
                        skuNumber = 1;
                    } else if (StringFormatter.isEqual(sku, "com.ko.zhika.member2")) {
                        skuNumber = 2;
                    } else if (StringFormatter.isEqual(sku, "com.ko.zhika.member3")) {
                        skuNumber = 3;
                    } else if (StringFormatter.isEqual(sku, "com.ko.zhika.member8")) {
                        skuNumber = 8;
                    } else if (StringFormatter.isEqual(sku, "com.ko.zhika.member9")) {
                        skuNumber = 9;
                    } else if (StringFormatter.isEqual(sku, "com.ko.zhika.member10")) {
                        skuNumber = 10;
                    } else {
                        skuNumber = null;
                    }
                    // The configured tier is compared with the number at the end of the SKU, e.g.
                    // tier 8 puts getTagText on the member8 button only; unknown SKUs never get a
                    // badge.
                    final int taggedSkuNumber = AppUtilsKt.getRepository().getTagTier();
                    if (skuNumber == null || skuNumber.intValue() != taggedSkuNumber) {
                        badgeText = null;
                    } else {
                        badgeText = AppUtilsKt.getRepository().getTagText();
                    }
                }
                final String sku2 = product.getSku();
                String planTitle;
                if (StringFormatter.isEqual(sku2, "com.ko.zhika.member1")) {
                    planTitle = "1月会员";
                } else if (StringFormatter.isEqual(sku2, "com.ko.zhika.member2")) {
                    planTitle = "3月会员";
                } else if (StringFormatter.isEqual(sku2, "com.ko.zhika.member3")) {
                    planTitle = "1年会员";
                } else if (StringFormatter.isEqual(sku2, "com.ko.zhika.member8")) {
                    planTitle = "2年会员";
                } else if (StringFormatter.isEqual(sku2, "com.ko.zhika.member9")) {
                    planTitle = "3年会员";
                } else if (StringFormatter.isEqual(sku2, "com.ko.zhika.member10")) {
                    planTitle = "5年会员";
                } else {
                    planTitle = "";
                }
                final String priceText = this.getString(2131886708, product.getPrice());
                final Integer months = getMonthsForSku(product.getSku());
                int monthCount;
                Float price;
                String perMonthText;
                // Per-month text appears only for plans longer than one month and with a price,
                // e.g. member2 at 45 gives 45 / 3 = 15, shown as "15元/月".
                if (months != null && (monthCount = months.intValue()) > 1 && (price = product.getPrice()) != null) {
                    final float perMonth = price.floatValue() / monthCount;
                    perMonthText = com.umeng.commonsdk.a_2.f(perMonth % 1.0f == 0.0f ? String.valueOf((int) perMonth)
                            : String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(perMonth)}, 1)), "元/月");
                } else {
                    perMonthText = null;
                }
                button.bindData(planTitle, priceText, "", badgeText, perMonthText);
            }
            i = nextIndex;
        }
        ((HorizontalScrollView) this.binding.priceButtonScrollView).post(new DispatchRunnable(11, this));
        // Refreshed after binding, because visibility and tags changed and the tip and confirm
        // state read them.
        this.updatePriceTip();
        this.updateConfirmButton();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity refreshes the status line, whatever its request or result code.
        this.refreshSubscriptionInfo();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int noticeRes;
        // The ROM check picks one of two notice strings.
        if (RomChecker.isHuawei().booleanValue()) {
            noticeRes = 2131886721;
        } else {
            noticeRes = 2131886722;
        }
        final String noticeText = this.getString(noticeRes);
        this.binding.noticeText.setText(noticeText);
        this.binding.infoButton.setOnClickListener(new MemberClickListener2(this, 0));
        final Iterator iterator = this.getPriceButtons().iterator();
        while (iterator.hasNext()) {
            final PriceButtonView priceButtonView = (PriceButtonView) iterator.next();
            // Each price button gets its own ClickAction, constructed with that button.
            priceButtonView.setOnClickListener(new ClickAction(this, 5, priceButtonView));
        }
        if (this.paySlideView == null) {
            this.paySlideView = new PaySlideView(this, null);
            this.payDialog = AppUtils.ensureSlideOverlay(this.paySlideView, this, -1);
            this.payDialog.listener = this.slideCallback;
        }
        this.binding.confirmButton.setOnClickListener(new MemberClickListener2(this, 1));
        ((Button) this.binding.optionButton).setOnClickListener(new MemberClickListener2(this, 2));
        ((Button) this.binding.secondOptionButton).setOnClickListener(new MemberClickListener2(this, 3));
        this.binding.restoreButton.setOnClickListener(new MemberClickListener2(this, 4));
        // Secondary button starts hidden; the option button and extra layout start shown.
        PlanViewHelper.setGone(this.binding.secondaryButton, true);
        PlanViewHelper.setGone((Button) this.binding.optionButton, false);
        PlanViewHelper.setGone((RelativeLayout) this.binding.extraLayout, false);
        ((HorizontalScrollView) this.binding.priceButtonScrollView).post(new DispatchRunnable(11, this));
        // Registers for the sync-finished notification that onNotified reacts to.
        NotificationCenter.instance.addObserver("Subscribe.SubscriptionInfo_Changed_with_sync_finished", this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final MultiPurposeHolder payDialog = this.payDialog;
            // While the pay slide is active, back only hides it and consumes the event; otherwise
            // the base class handles the key.
            if (payDialog != null && payDialog.isSlideActive()) {
                final MultiPurposeHolder payDialog2 = this.payDialog;
                if (payDialog2 != null) {
                    payDialog2.hide();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        // Resume work is delegated entirely to handleResume.
        this.handleResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Config is reread on every start, so changes to the flags take effect the next time the
        // screen starts.
        final Integer configValue = (Integer) AppUtilsKt.getRepository().values.get("Android_WxMember_Show_PriceButtons_MoreThan1Year_is_ON");
        int onByDefault;
        if (configValue != null) {
            onByDefault = configValue.intValue();
        } else {
            onByDefault = ConfigKey.Android_WxMember_Show_PriceButtons_MoreThan1Year_is_ON.getDefaultValue();
        }
        this.showMoreThanOneYear = onByDefault == 1;
        this.showTwoYear = AppUtilsKt.getRepository().isTwoYearOn();
        this.showThreeYear = AppUtilsKt.getRepository().isThreeYearOn();
        this.showFiveYear = AppUtilsKt.getRepository().isFiveYearOn();
        // Filtering runs before the count check, so a product list whose SKUs are all disabled
        // counts as empty and triggers a fetch.
        this.filteredProducts = this.filterProducts(this.allProducts);
        if (!AppCompatUtils.isNetworkAvailable(this)) {
            AppHelper.showToastText("Network is not available!", false);
        }
        final List filteredProducts = this.filteredProducts;
        int count;
        if (filteredProducts != null) {
            count = filteredProducts.size();
        } else {
            count = 0;
        }
        // Empty list: products are fetched, with a CallbackDispatcher for this activity receiving
        // the result; otherwise buttons are bound straight away from a freshly filtered list.
        if (count == 0) {
            AppUtilsKt.getAppSettings().fetchProducts(new CallbackDispatcher(8, this));
        } else {
            this.filteredProducts = this.filterProducts(this.allProducts);
            this.bindPriceButtons();
        }
        this.refreshSubscriptionInfo();
        // The default selection replaces the current one when there is none or it no longer points
        // at a visible button and an existing product.
        if (this.selectedButton == null || !this.hasValidSelection()) {
            this.selectButton(this.findDefaultButton());
        }
        // A subscription refresh is requested on each start; its outcome reaches this screen
        // through the sync-finished notification.
        AppHelper.getSubscriptionManager().refreshSubscriptionInfo(true);
    }

    /** The index the startup toast task reads before it shows its message. */
    public static final int TWO = 2;
}
