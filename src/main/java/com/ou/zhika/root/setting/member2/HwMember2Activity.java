/*
 * Drives a membership purchase screen: it binds a layout holding seven price buttons, fills them
 * from two lists of in-app products, tracks which button is selected and refreshes the texts,
 * visibility and purchase button that depend on that choice. Each price button carries an Integer
 * tag giving its slot: slots 0 to 2 hold consumableProducts in list order and slots 3 to 6 hold
 * subscriptionProducts shifted by 3, and the refreshers map the selected tag back to a product the
 * same way. onStart reads config flags, starts the IAP environment check when products are absent
 * and picks a default selection; selectButton then runs updateBottomPanel, updateConfirmButton and
 * updatePriceLabel in that order. Purchase outcomes return through onPurchaseFinished and
 * onActivityResult, and every view access goes through binding, which createContentView must set
 * before any other method runs.
 */
package com.ou.zhika.root.setting.member2;

import app.dictation.ClickAction;
import app.dictation.DispatchRunnable;

import app.callbacks.ActionDispatcher;

import core.KeyValuePair;
import core.LazyHolder;
import kotlin.Lazy;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.IndexChecks;
import collections.ListUtils;

import app.base.BaseActivity;

import app.binding.DetailBinding;

import app.member.SelectToggleListener;
import app.member.SubscriptionChangeListener;

import checks.RuntimeChecks;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ProductInfo;
import com.ou.android.customui.button.IconTextButton;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager;
import com.ou.zhika.root.setting.member2.utility.PriceButtonView2;
import com.umeng.commonsdk.DeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import app.purchase.ConsumablePurchaser;
import app.purchase.PurchaseCallback;
import app.purchase.SubscriptionManager;
import app.member.purchase.MemberPurchaseClickListener;
import app.member.purchase.ProductListCallback;
import app.work.DayOfHolder;
import app.login.DispatchListener;
import lists.ListBuilder;
import ranges.IndexRange;
import app.model.StringFormatter;
import app.helper.AnalyticsEvents;
import helper.AppHelper;
import helper.TextHelper;
import pricing.AppUtils;
import pricing.HighlightHelper;
import app.util3.AppUtils2;
import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.settings.AppUtilsKt;
import app.subscribe.SubscribeItem;
import app.subscribe.SubscribeManager;
import app.quota.LimitGuard;
import limits.LimitProvider;
import app.core2.AppCompatUtils;
import app.plan.PlanViewHelper;
import purchasers.PurchaserProvider;
import app.text.StringSplitter;
import app.edge.NotificationCenter;
import formatting.TermTransform;
import common.CommonUtils;
import billing.IntroductoryOffer;
import billing.SubscriptionPeriod;
import iap.request.IapRequestAdapter;

/**
 * As a PurchaseCallback the activity receives purchase outcomes through onPurchaseFinished, which
 * refreshes state on every outcome and closes the screen on success.
 */
public final class HwMember2Activity extends BaseActivity implements PurchaseCallback {
    public static final int DEFAULT_POSITION = 0;
    /**
     * View binding created once in createContentView; each method re-reads this field and throws
     * an uninitialized-property exception while it is still null, so no refresher may run before
     * the content view exists.
     */
    public DetailBinding binding;
    /**
     * Set in onStart from config; only getPlanDescription reads it, to choose between the two
     * labels it keeps for each of member7 to member10.
     */
    public boolean consumablePriceAsMonths;
    /**
     * First product group, shown on price buttons 0 to 2 with tags equal to their list index. Null
     * means the products are not loaded yet, and onStart relies on that to decide whether to start
     * the IAP environment check.
     */
    public List<ProductInfo> consumableProducts;
    /**
     * Latched true when onStart sends the isEnvReady request, so later onStart calls while
     * products are still null do not send another one.
     */
    public boolean envCheckStarted;
    /**
     * The four year flags and showConsumableButtons start true, so the first
     * updateButtonVisibility in onCreate counts 4 and shows all of buttons 3 to 6; onStart
     * replaces them with config values before its own visibility pass.
     */
    public boolean showThreeYearButton = true;
    public boolean showFiveYearButton = true;
    public boolean showTwoYearButton = true;
    /**
     * Gates the second group: when false, updateButtonVisibility hides buttons 3 to 6 and
     * populateButtons leaves subscriptionProducts out of both the best-value comparison and the
     * button binding.
     */
    public boolean showConsumableButtons = true;
    public boolean showOneYearButton = true;
    /**
     * Second product group, bound to price buttons 3 onward with tag index + 3. Once it is
     * non-null, its size rather than the year flags decides how many of buttons 3 to 6 are shown.
     */
    public List<ProductInfo> subscriptionProducts;
    /**
     * Lazily built list of the price buttons, indexed by slot: populateButtons fetches slot n with
     * get(n), so the list order must match tags 0 to 6.
     */
    public final LazyHolder priceButtons = new LazyHolder(new ActionDispatcher(7, this));
    /**
     * Currently chosen price button, or null before onStart picks one; its Integer tag is the slot
     * that the refreshers decode into a product.
     */
    public PriceButtonView2 selectedButton;
    /**
     * Registered in onCreate for the subscription-info-changed-with-sync-finished notification.
     */
    public final SubscriptionChangeListener subscriptionChangeListener = new SubscriptionChangeListener(1, this);
    public final ProductListCallback subscribeListener = new ProductListCallback(this, 1);
    public final ProductListCallback closeListener = new ProductListCallback(this, 0);

    @Override
    public final int[] getTransitionAnimations() {
        return new int[]{2130772000, 2130772006};
    }

    @Override
    public final int getStatusBarColor() {
        return AppHelper.getColorCompat(this, 2131034268);
    }

    @Override
    public final View createContentView() {
        // Inflates the layout without attaching it and resolves every view the binding needs; the
        // first lookup that returns null skips the rest of the chain and reaches the throw at the
        // end.
        View rootView = getLayoutInflater().inflate(2131493027, null, false);
        // i always holds the ID of the lookup in progress, so the exception names exactly the view
        // that was missing.
        int i = 2131296407;
        IconTextButton iconTextButton = (IconTextButton) AppUtils2.findChildViewById(rootView, 2131296407);
        if (iconTextButton != null) {
            i = 2131296420;
            Button button1 = (Button) AppUtils2.findChildViewById(rootView, 2131296420);
            if (button1 != null) {
                i = 2131296421;
                Button button2 = (Button) AppUtils2.findChildViewById(rootView, 2131296421);
                if (button2 != null) {
                    i = 2131296480;
                    Button button3 = (Button) AppUtils2.findChildViewById(rootView, 2131296480);
                    if (button3 != null) {
                        i = 2131296504;
                        PriceButtonView2 priceButton0 = (PriceButtonView2) AppUtils2.findChildViewById(rootView, 2131296504);
                        if (priceButton0 != null) {
                            i = 2131296505;
                            PriceButtonView2 priceButton1 = (PriceButtonView2) AppUtils2.findChildViewById(rootView, 2131296505);
                            if (priceButton1 != null) {
                                i = 2131296506;
                                PriceButtonView2 priceButton2 = (PriceButtonView2) AppUtils2.findChildViewById(rootView, 2131296506);
                                if (priceButton2 != null) {
                                    i = 2131296507;
                                    PriceButtonView2 priceButton3 = (PriceButtonView2) AppUtils2.findChildViewById(rootView, 2131296507);
                                    if (priceButton3 != null) {
                                        i = 2131296508;
                                        PriceButtonView2 priceButton4 = (PriceButtonView2) AppUtils2.findChildViewById(rootView, 2131296508);
                                        if (priceButton4 != null) {
                                            i = 2131296509;
                                            PriceButtonView2 priceButton5 = (PriceButtonView2) AppUtils2.findChildViewById(rootView, 2131296509);
                                            if (priceButton5 != null) {
                                                i = 2131296510;
                                                PriceButtonView2 priceButton6 = (PriceButtonView2) AppUtils2.findChildViewById(rootView, 2131296510);
                                                if (priceButton6 != null) {
                                                    i = 2131296524;
                                                    Button button4 = (Button) AppUtils2.findChildViewById(rootView, 2131296524);
                                                    if (button4 != null) {
                                                        i = 2131296621;
                                                        // Checked for presence only and not passed to the
                                                        // binding, yet the layout must still contain it or
                                                        // the method throws below.
                                                        if ((LinearLayout) AppUtils2.findChildViewById(rootView, 2131296621) != null) {
                                                            i = 2131296688;
                                                            if ((RelativeLayout) AppUtils2.findChildViewById(rootView, 2131296688) != null) {
                                                                i = 2131296990;
                                                                if ((RelativeLayout) AppUtils2.findChildViewById(rootView, 2131296990) != null) {
                                                                    i = 2131297018;
                                                                    LinearLayout linearLayout1 = (LinearLayout) AppUtils2.findChildViewById(rootView, 2131297018);
                                                                    if (linearLayout1 != null) {
                                                                        i = 2131297058;
                                                                        LinearLayout linearLayout2 = (LinearLayout) AppUtils2.findChildViewById(rootView, 2131297058);
                                                                        if (linearLayout2 != null) {
                                                                            i = 2131297111;
                                                                            HorizontalScrollView scroller = (HorizontalScrollView) AppUtils2.findChildViewById(rootView, 2131297111);
                                                                            if (scroller != null) {
                                                                                i = 2131297317;
                                                                                RelativeLayout priceRow = (RelativeLayout) AppUtils2.findChildViewById(rootView, 2131297317);
                                                                                if (priceRow != null) {
                                                                                    i = 2131297319;
                                                                                    if ((LinearLayout) AppUtils2.findChildViewById(rootView, 2131297319) != null) {
                                                                                        i = 2131297350;
                                                                                        TextView textView1 = (TextView) AppUtils2.findChildViewById(rootView, 2131297350);
                                                                                        if (textView1 != null) {
                                                                                            i = 2131297375;
                                                                                            TextView textView2 = (TextView) AppUtils2.findChildViewById(rootView, 2131297375);
                                                                                            if (textView2 != null) {
                                                                                                i = 2131297382;
                                                                                                TextView textView3 = (TextView) AppUtils2.findChildViewById(rootView, 2131297382);
                                                                                                if (textView3 != null) {
                                                                                                    i = 2131297459;
                                                                                                    TextView textView4 = (TextView) AppUtils2.findChildViewById(rootView, 2131297459);
                                                                                                    if (textView4 != null) {
                                                                                                        i = 2131297460;
                                                                                                        TextView textView5 = (TextView) AppUtils2.findChildViewById(rootView, 2131297460);
                                                                                                        if (textView5 != null) {
                                                                                                            // The root is cast to FrameLayout, so the layout's
                                                                                                            // top-level view must be one or this cast throws a
                                                                                                            // ClassCastException.
                                                                                                            FrameLayout root = (FrameLayout) rootView;
                                                                                                            // Argument order must match DetailBinding's
                                                                                                            // constructor; the seven PriceButtonView2 views
                                                                                                            // become priceButton0 to priceButton6, which the
                                                                                                            // rest of the class addresses by slot.
                                                                                                            this.binding = new DetailBinding(root, iconTextButton, button1, button2, button3, priceButton0, priceButton1, priceButton2, priceButton3, priceButton4, priceButton5, priceButton6, button4, linearLayout1, linearLayout2, scroller, priceRow, textView1, textView2, textView3, textView4, textView5);
                                                                                                            RuntimeChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                            return root;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final int getLayoutResId() {
        // Same layout resource that createContentView inflates.
        return 2131493027;
    }

    @Override
    public final String getActionBarTitle() {
        String string = getString(2131886720);
        RuntimeChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final void onDataChanged() {
        // A data change refreshes only the status line; prices, visibility and selection are left
        // as they are.
        updateSubscriptionStatus();
    }

    /**
     * Builds an alternation of the form (a|b|c) from three resource strings, each passed through a
     * TermTransform, and hands it to linkifyWithPattern together with the terms text view, a
     * resolved color and a DispatchListener bound to this activity. It runs from onCreate and
     * again at the end of updateBottomPanel, because giving termsText new text discards the spans
     * applied earlier.
     */
    public final void setupTermsLink() {
        String str = ListUtils.joinToString((Iterable) ArrayUtils.toList(new String[]{getResources().getString(2131886658), getResources().getString(2131886659), getResources().getString(2131886657)}), "|", "(", ")", new TermTransform(6), 24);
        DetailBinding detailBinding = this.binding;
        if (detailBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextHelper.linkifyWithPattern(detailBinding.termsText, str, AppHelper.getColorCompat(this, 2131034247), true, new DispatchListener(6, this));
    }

    /**
     * Decides how many of price buttons 3 to 6 are visible and keeps the selection on a visible
     * button. The count is 0 when showConsumableButtons is false, the size of subscriptionProducts
     * once that list is loaded, and otherwise the number of true year flags. Before products load,
     * with the one-, three- and five-year flags on and the two-year flag off, the count is 3, so
     * buttons 3 to 5 stay visible and button 6 is hidden.
     */
    public final void updateButtonVisibility() {
        int iCoerceIn;
        if (this.showConsumableButtons) {
            List<ProductInfo> list = this.subscriptionProducts;
            if (list != null) {
                iCoerceIn = list.size();
            } else {
                Iterable listOf = (Iterable) ArrayUtils.toList(new Boolean[]{Boolean.valueOf(this.showOneYearButton), Boolean.valueOf(this.showTwoYearButton), Boolean.valueOf(this.showThreeYearButton), Boolean.valueOf(this.showFiveYearButton)});
                // Counts how many of the four year flags are true, giving 0 when none is.
                if ((listOf instanceof Collection) && ((Collection) listOf).isEmpty()) {
                    iCoerceIn = 0;
                } else {
                    iCoerceIn = 0;
                    for (Object item : listOf) {
                        if (((Boolean) item).booleanValue() && (iCoerceIn = iCoerceIn + 1) < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
            }
        } else {
            iCoerceIn = 0;
        }
        // Button k of this group, priceButton3 plus k, becomes VISIBLE (0) when the count exceeds
        // k and GONE (8) otherwise; a count above 4 still shows only these four buttons.
        DetailBinding detailBinding = this.binding;
        if (detailBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PriceButtonView2) detailBinding.priceButton3).setVisibility(iCoerceIn > 0 ? 0 : 8);
        DetailBinding detailBinding3 = this.binding;
        if (detailBinding3 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PriceButtonView2) detailBinding3.priceButton4).setVisibility(iCoerceIn > 1 ? 0 : 8);
        DetailBinding detailBinding4 = this.binding;
        if (detailBinding4 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PriceButtonView2) detailBinding4.priceButton5).setVisibility(iCoerceIn > 2 ? 0 : 8);
        DetailBinding detailBinding5 = this.binding;
        if (detailBinding5 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PriceButtonView2) detailBinding5.priceButton6).setVisibility(iCoerceIn > 3 ? 0 : 8);
        // With the whole group hidden, a selection whose tag lies in IndexRange(3, 6, 1) would sit
        // on an invisible button, so it falls back to priceButton2.
        if (!this.showConsumableButtons) {
            IndexRange indexRange = new IndexRange(3, 6, 1);
            PriceButtonView2 priceButtonView2 = this.selectedButton;
            Object tag = priceButtonView2 != null ? priceButtonView2.getTag() : null;
            Integer num = tag instanceof Integer ? (Integer) tag : null;
            if (num != null && indexRange.contains(num)) {
                DetailBinding detailBinding6 = this.binding;
                if (detailBinding6 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                selectButton((PriceButtonView2) detailBinding6.priceButton2);
            }
        }
        PriceButtonView2 priceButtonView22 = this.selectedButton;
        Object tag2 = priceButtonView22 != null ? priceButtonView22.getTag() : null;
        Integer num2 = tag2 instanceof Integer ? (Integer) tag2 : null;
        // The same fallback for a partly hidden group: tag t is on a hidden button when t - 3 is
        // at least the count. With count 2 and tag 5, 5 - 3 = 2 is not below 2, so selection moves
        // to priceButton2, which also reruns the three refreshers through selectButton.
        if (num2 != null && new IndexRange(3, 6, 1).contains(num2) && num2.intValue() - 3 >= iCoerceIn) {
            DetailBinding detailBinding7 = this.binding;
            if (detailBinding7 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            selectButton((PriceButtonView2) detailBinding7.priceButton2);
        }
        // The DispatchRunnable is queued on the scroll view, so it runs on the UI thread after
        // this method returns rather than inside it.
        DetailBinding detailBinding8 = this.binding;
        if (detailBinding8 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HorizontalScrollView) detailBinding8.pricesScroll).post(new DispatchRunnable(13, this));
    }

    /**
     * Returns a per-month price subtitle for plans longer than one month, or null. Months come
     * from the same table as getMonthsForProduct, with 0 for unknown IDs. The price is the
     * introductory offer's microPrice when getIntroductoryOffer finds an offer, else the regular
     * micros price. For member3 at 128,000,000 micros: 128.0 / 12 = 10.666..., formatted as 10.7.
     * A one-month plan, an unknown ID or a non-positive price gives null, which makes
     * populateButtons show the duration label instead.
     */
    public final String getPriceSubtitle(ProductInfo product) {
        String productId = product.getProductId();
        RuntimeChecks.checkNotNullExpressionValue(productId, "getProductId(...)");
        int monthsCount = 0;
        switch (productId) {
            case "com.ko.zhika.member1":
                monthsCount = 1;
                break;
            case "com.ko.zhika.member2":
                monthsCount = 3;
                break;
            case "com.ko.zhika.member3":
                monthsCount = 12;
                break;
            case "com.ko.zhika.member7":
                monthsCount = 12;
                break;
            case "com.ko.zhika.member8":
                monthsCount = 24;
                break;
            case "com.ko.zhika.member9":
                monthsCount = 36;
                break;
            case "com.ko.zhika.member10":
                monthsCount = 60;
                break;
        }
        IntroductoryOffer info = AppUtils.getIntroductoryOffer(product);
        long microsPrice = info != null ? info.microPrice : product.getMicrosPrice();
        // Micros are millionths of the currency unit, hence the division by 1,000,000 before
        // splitting the price over the months.
        Double dValueOf = (monthsCount <= 1 || microsPrice <= 0) ? null : Double.valueOf((((double) microsPrice) / 1000000.0d) / monthsCount);
        if (dValueOf != null) {
            return getString(2131886647, formatPrice(dValueOf.doubleValue()));
        }
        return null;
    }

    /**
     * Whole values print without decimals, so 30.0 gives 30; other values print with one decimal
     * under Locale.ROOT, so the separator is a dot whatever the device locale, and 10.666 gives
     * 10.7.
     */
    public static String formatPrice(double value) {
        if (value % 1.0d == 0.0d) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
    }

    /**
     * Month length of each known product, boxed so unknown IDs can return null; populateButtons
     * leaves such products out of its best-value comparison and updatePriceLabel leaves its notice
     * empty for them.
     */
    public static Integer getMonthsForProduct(String productId) {
        switch (productId) {
            case "com.ko.zhika.member1":
                return 1;
            case "com.ko.zhika.member2":
                return 3;
            case "com.ko.zhika.member3":
                return 12;
            case "com.ko.zhika.member7":
                return 12;
            case "com.ko.zhika.member8":
                return 24;
            case "com.ko.zhika.member9":
                return 36;
            case "com.ko.zhika.member10":
                return 60;
            default:
                return null;
        }
    }

    /**
     * Builds the introductory-offer description for a product, or an empty string when
     * getIntroPriceInfo finds no offer, when the product's billing period text is blank, or when
     * its period cannot be parsed. Free trials and the three priced cases each format their own
     * string resource.
     */
    public final String getDiscountText(ProductInfo product) {
        IntroductoryOffer offer = AppUtils.getIntroPriceInfo(product);

        if (offer == null) {
            return "";
        }
        String billingPeriod = AppUtils.periodToText(product.getSubPeriod());
        if (StringSplitter.isBlank(billingPeriod)) {
            return "";
        }
        String str = offer.periodUnit;
        boolean isFreeTrial = offer.isFreeTrial;
        int pr = offer.cycles;
        int i2 = offer.periodCount;
        // Free trial: the trial length is the offer's periodCount followed by its unit label, and
        // the message also carries the cycle count, the regular price with zero decimals stripped
        // and the billing period text.
        if (isFreeTrial) {
            StringBuilder sb = new StringBuilder();
            sb.append(i2);
            sb.append(AppUtils.unitToLabel(str));
            String periodDesc = sb.toString();
            String price = product.getPrice();
            if (price == null) {
                price = "";
            }
            String free = AppUtils.stripDecimalZeros(price);
            String string = getString(2131886641, periodDesc, Integer.valueOf(pr), free, billingPeriod);
            RuntimeChecks.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }

        // strAppendUnit is the offer period as periodCount plus unit label; string2 is the
        // product's billing period text, the same value as billingPeriod.
        String strAppendUnit = i2 + AppUtils.unitToLabel(str);
        String string2 = AppUtils.periodToText(product.getSubPeriod());
        String introOriginalP = AppUtils.stripDecimalZeros(offer.localPrice);
        String totalPrice = product.getPrice();
        String realPrice = AppUtils.stripDecimalZeros(totalPrice == null ? "" : totalPrice);
        SubscriptionPeriod period = AppUtils.parsePeriod(product.getSubPeriod());
        Integer valueOf = period != null ? period.count : null;
        if (valueOf != null) {
            int pVal = valueOf.intValue();
            // An intro period count above the billing period count, with one cycle, is passed as 1
            // plus the unit label together with periodCount: for an offer of 3 units against a
            // billing count of 1, the arguments are the intro price, 1 with the unit label, 3, the
            // regular price and the billing period.
            if (i2 > pVal && pr == 1) {
                String strAppendUnit2 = "1".concat(AppUtils.unitToLabel(str));
                String string3 = getString(2131886646, introOriginalP, strAppendUnit2, Integer.valueOf(i2), realPrice, billingPeriod);
                RuntimeChecks.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
            }
            // A single cycle whose period text equals the billing period text, by plain string
            // equality, gets a product-specific resource, but only for member1, member2 and
            // member3; any other ID falls through to the general message.
            if (pr == 1 && RuntimeChecks.areEqual(strAppendUnit, string2)) {
                int monthlyResId = 0;
                String productId = product.getProductId();
                if (productId != null) {
                    switch (productId) {
                        case "com.ko.zhika.member1":
                            monthlyResId = 2131886643;
                            break;
                        case "com.ko.zhika.member2":
                            monthlyResId = 2131886645;
                            break;
                        case "com.ko.zhika.member3":
                            monthlyResId = 2131886644;
                            break;
                    }
                }
                if (monthlyResId != 0) {
                    String string4 = getString(monthlyResId, introOriginalP, realPrice);
                    RuntimeChecks.checkNotNullExpressionValue(string4, "getString(...)");
                    return string4;
                }
            }
            // General case: intro price, intro period text, cycle count, regular price and billing
            // period, in that order.
            String string5 = getString(2131886642, introOriginalP, strAppendUnit, Integer.valueOf(pr), realPrice, billingPeriod);
            RuntimeChecks.checkNotNullExpressionValue(string5, "getString(...)");
            return string5;
        }
        return "";
    }

    /**
     * Fixed display label per product ID, empty for unknown IDs. For member7 to member10,
     * consumablePriceAsMonths chooses between the label carrying 12, 24, 36 or 60 and the one
     * carrying 1, 2, 3 or 5.
     */
    public final String getPlanDescription(String productId) {
        switch (productId) {
            case "com.ko.zhika.member1":
                return "连续包月";
            case "com.ko.zhika.member2":
                return "连续包季";
            case "com.ko.zhika.member3":
                return "连续包年";
            case "com.ko.zhika.member7":
                if (this.consumablePriceAsMonths) {
                    return "12个月会员";
                }
                return "1年会员";
            case "com.ko.zhika.member8":
                if (this.consumablePriceAsMonths) {
                    return "24个月会员";
                }
                return "2年会员";
            case "com.ko.zhika.member9":
                if (this.consumablePriceAsMonths) {
                    return "36个月会员";
                }
                return "3年会员";
            case "com.ko.zhika.member10":
                if (this.consumablePriceAsMonths) {
                    return "60个月会员";
                }
                return "5年会员";
            default:
                return "";
        }
    }

    /**
     * Duration label built by DeviceInfo.formatDuration from a count and a unit string resource;
     * member3 and member7 get the same count and unit, and unknown IDs give an empty string.
     */
    public final String getPlanDuration(String productId) {
        switch (productId) {
            case "com.ko.zhika.member1":
                return DeviceInfo.formatDuration("1", getString(2131886714));
            case "com.ko.zhika.member2":
                return DeviceInfo.formatDuration("3", getString(2131886715));
            case "com.ko.zhika.member3":
                return DeviceInfo.formatDuration("1", getString(2131886718));
            case "com.ko.zhika.member7":
                return DeviceInfo.formatDuration("1", getString(2131886718));
            case "com.ko.zhika.member8":
                return DeviceInfo.formatDuration("2", getString(2131886718));
            case "com.ko.zhika.member9":
                return DeviceInfo.formatDuration("3", getString(2131886718));
            case "com.ko.zhika.member10":
                return DeviceInfo.formatDuration("5", getString(2131886718));
            default:
                return "";
        }
    }

    /**
     * Enables the purchase button only when the selected slot has a product behind it. Slots 0 to
     * 2 look in consumableProducts and slots 3 to 6 in subscriptionProducts at slot - 3, and
     * getOrNull turns a missing or short list into false. No selection gives position -1 and a
     * disabled button; tag 4 with a one-item subscriptionProducts list looks up index 1, finds
     * nothing and disables it.
     */
    public final void updateConfirmButton() {
        PriceButtonView2 priceButtonView2 = this.selectedButton;
        Object tag = priceButtonView2 != null ? priceButtonView2.getTag() : null;
        boolean z = true;
        Integer num = tag instanceof Integer ? (Integer) tag : null;
        int position = num != null ? num.intValue() : -1;

        boolean isSubscription;
        if (position < 0 || position >= 3) {
            if (3 > position || position >= 7) {
                isSubscription = false;
            } else {
                List<ProductInfo> products = this.subscriptionProducts;
                isSubscription = (products != null ? (ProductInfo) ListUtils.getOrNull(position - 3, products) : null) != null;
            }
        } else {
            List<ProductInfo> products2 = this.consumableProducts;
            isSubscription = (products2 != null ? (ProductInfo) ListUtils.getOrNull(position, products2) : null) != null;
        }
        DetailBinding detailBinding = this.binding;
        if (detailBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // For slots 0 to 2 the button is also disabled when the subscribe manager holds a valid
        // item whose sku equals the selected product ID; slots 3 to 6 stay enabled whenever a
        // product exists.
        if (isSubscription) {
            if (position >= 0 && position < 3) {
                List<ProductInfo> products3 = this.consumableProducts;
                // get is reached only after getOrNull found an item at this position, so the index
                // is in range here.
                ProductInfo consumableProduct = products3 != null ? products3.get(position) : null;
                String currentProductIdAfterWhetherToShowMember1 = consumableProduct != null ? consumableProduct.getProductId() : null;
                if (currentProductIdAfterWhetherToShowMember1 == null) {
                    currentProductIdAfterWhetherToShowMember1 = "";
                }
                Object subscribeManager = SubscribeManager.lazyInstance;
                SubscribeItem existing = AppUtilsKt.getSubscribeManager().subscribeItem;
                if (existing == null || !existing.isValid() || !RuntimeChecks.areEqual(existing.sku, currentProductIdAfterWhetherToShowMember1)) {
                    z = true;
                } else {
                    z = false;
                }
            }
        } else {
            z = false;
        }
        detailBinding.purchaseButton.setEnabled(z);
    }

    /**
     * Writes the description under the prices for the selected slot. The notice is the
     * introductory-offer text when getDiscountText gives one, and otherwise is built from the
     * regular price and its per-month share. A highlight part is then chosen and styled inside the
     * notice by highlightKeyword. Nothing is written when no button is selected, though the
     * description view is still passed to setGone with false.
     */
    public final void updatePriceLabel() {
        PriceButtonView2 priceButtonView2 = this.selectedButton;
        Object tag = priceButtonView2 != null ? priceButtonView2.getTag() : null;
        Integer num = tag instanceof Integer ? (Integer) tag : null;
        if (num != null) {
            int position = num.intValue();
            ProductInfo product;
            // Same slot mapping as updateConfirmButton but with get instead of getOrNull, so the
            // selected slot must already be bound to a product by populateButtons.
            if (position >= 0 && position < 3) {
                List<ProductInfo> list2 = this.consumableProducts;
                product = list2 != null ? list2.get(position) : null;
            } else {
                List<ProductInfo> list = this.subscriptionProducts;
                product = list != null ? list.get(position - 3) : null;
            }

            String discount = product != null ? getDiscountText(product) : null;
            String pricePart = "";
            if (discount == null) {
                discount = "";
            }
            String userNotice;
            if (product != null) {
                userNotice = getDiscountText(product);
                // No offer text, so the notice falls back to per-month wording. For member2 at
                // 30,000,000 micros the total is 30.0, shown as 30 with a fixed suffix, and the
                // monthly share is 30.0 / 3 = 10.0, shown as 10 inside the per-month resource.
                if (StringSplitter.isBlank(userNotice)) {
                    String monthOutsideCensor = product.getProductId();
                    RuntimeChecks.checkNotNullExpressionValue(monthOutsideCensor, "getProductId(...)");

                    Integer monthCount = getMonthsForProduct(monthOutsideCensor);
                    if (monthCount != null) {
                        int months = monthCount;
                        double originalPrice2 = product.getMicrosPrice() / 1000000.0d;
                        Double monthlyPrice = (months <= 0 || product.getMicrosPrice() <= 0) ? null : Double.valueOf((((double) product.getMicrosPrice()) / 1000000.0d) / months);
                        if (monthlyPrice != null) {
                            String monthlyFormatted = getString(2131886647, formatPrice(monthlyPrice.doubleValue()));
                            RuntimeChecks.checkNotNullExpressionValue(monthlyFormatted, "getString(...)");
                            // Each product group picks its own resource: member1 shows only the
                            // monthly share, member2 and member3 the total with a fixed suffix
                            // plus the monthly share, and member7 to member10 the plan label, the
                            // total and the monthly share; unknown IDs and non-positive prices
                            // leave the notice empty.
                            if (!(originalPrice2 <= 0.0d)) {
                                String currentProductIdAfterWhetherToShowMember1 = product.getProductId();
                                if (RuntimeChecks.areEqual(currentProductIdAfterWhetherToShowMember1, "com.ko.zhika.member1")) {
                                    userNotice = getString(2131886650, monthlyFormatted);
                                    RuntimeChecks.checkNotNullExpressionValue(userNotice, "getString(...)");
                                } else if (RuntimeChecks.areEqual(currentProductIdAfterWhetherToShowMember1, "com.ko.zhika.member2")) {
                                    String priceU = DeviceInfo.appendUnit(formatPrice(originalPrice2), "元/季");
                                    userNotice = getString(2131886651, priceU, monthlyFormatted);
                                    RuntimeChecks.checkNotNullExpressionValue(userNotice, "getString(...)");
                                } else if (RuntimeChecks.areEqual(currentProductIdAfterWhetherToShowMember1, "com.ko.zhika.member3")) {
                                    String priceU2 = DeviceInfo.appendUnit(formatPrice(originalPrice2), "元/年");
                                    userNotice = getString(2131886652, priceU2, monthlyFormatted);
                                    RuntimeChecks.checkNotNullExpressionValue(userNotice, "getString(...)");
                                } else if (RuntimeChecks.areEqual(currentProductIdAfterWhetherToShowMember1, "com.ko.zhika.member7") || RuntimeChecks.areEqual(currentProductIdAfterWhetherToShowMember1, "com.ko.zhika.member8") || RuntimeChecks.areEqual(currentProductIdAfterWhetherToShowMember1, "com.ko.zhika.member9") || RuntimeChecks.areEqual(currentProductIdAfterWhetherToShowMember1, "com.ko.zhika.member10")) {
                                    String planDesc = product.getProductId();
                                    RuntimeChecks.checkNotNullExpressionValue(planDesc, "getProductId(...)");
                                    String planDescription = getPlanDescription(planDesc);
                                    String priceU3 = DeviceInfo.appendUnit(formatPrice(originalPrice2), "元");
                                    userNotice = getString(2131886649, planDescription, priceU3, monthlyFormatted);
                                    RuntimeChecks.checkNotNullExpressionValue(userNotice, "getString(...)");
                                } else {
                                    userNotice = "";
                                }
                            } else {
                                userNotice = "";
                            }
                        } else {
                            userNotice = "";
                        }
                    } else {
                        userNotice = "";
                    }
                }
            } else {
                userNotice = null;
            }
            if (userNotice == null) {
                userNotice = "";
            }
            // Part of the text to highlight: the intro price, or the monthly price
            String highlightPart;
            if (product != null) {
                String originalPrice = getDiscountText(product);
                // With offer text present, the highlight is the offer's local price with any .00
                // not followed by a digit removed, so 6.00 becomes 6 while 6.005 stays as it is;
                // it is cleared for free trials and whenever the offer text does not contain it.
                if (!StringSplitter.isBlank(originalPrice)) {
                    IntroductoryOffer introOriginalPrice = AppUtils.getIntroPriceInfo(product);
                    if (introOriginalPrice != null) {
                        Pattern pattern = Pattern.compile("\\.00(?!\\d)");
                        RuntimeChecks.checkNotNullExpressionValue(pattern, "compile(...)");
                        String input = introOriginalPrice.localPrice;
                        RuntimeChecks.checkNotNullParameter(input, "input");
                        highlightPart = pattern.matcher(input).replaceAll("");
                        RuntimeChecks.checkNotNullExpressionValue(highlightPart, "replaceAll(...)");
                        if (introOriginalPrice.isFreeTrial || !kotlin.text.StringsKt.contains(originalPrice, highlightPart, false)) {
                            highlightPart = "";
                        }
                    } else {
                        highlightPart = "";
                    }
                } else {
                    // Without offer text, the highlight is the bare formatted monthly share, such
                    // as 10 in the member2 example above, which also appears inside the notice
                    // built from the same value.
                    String monthOutsideCensor2 = product.getProductId();
                    RuntimeChecks.checkNotNullExpressionValue(monthOutsideCensor2, "getProductId(...)");

                    Integer monthCount2 = getMonthsForProduct(monthOutsideCensor2);
                    if (monthCount2 != null) {
                        int months2 = monthCount2;
                        Double avgPrice = null;
                        if (months2 > 0 && product.getMicrosPrice() > 0) {
                            avgPrice = Double.valueOf((((double) product.getMicrosPrice()) / 1000000.0d) / months2);
                        }
                        highlightPart = avgPrice != null ? formatPrice(avgPrice.doubleValue()) : "";
                    } else {
                        highlightPart = "";
                    }
                }
            } else {
                highlightPart = null;
            }
            if (highlightPart != null) {
                pricePart = highlightPart;
            }

            DetailBinding detailBinding = this.binding;
            if (detailBinding == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Highlighting runs when there is no offer text, or when a non-empty highlight was
            // found, and the last argument tells highlightKeyword whether offer text is present;
            // offer text with nothing to highlight is shown plain.
            CharSequence strHighlightKeyword = (StringSplitter.isBlank(discount) || !StringSplitter.isBlank(pricePart)) ? HighlightHelper.highlightKeyword(this, userNotice, pricePart, !StringSplitter.isBlank(discount)) : userNotice;
            detailBinding.priceDescriptionText.setText(strHighlightKeyword);
        }

        DetailBinding detailBinding2 = this.binding;
        if (detailBinding2 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PlanViewHelper.setGone(detailBinding2.priceDescriptionText, false);
    }

    /**
     * Marks the given button as the only selected one by comparing it with every listed button,
     * then refreshes in a fixed order. selectedButton is assigned first because all three
     * refreshers read its tag.
     */
    public final void selectButton(PriceButtonView2 button) {
        this.selectedButton = button;

        Iterator iterator = ((List) this.priceButtons.getValue()).iterator();
        while (iterator.hasNext()) {
            View btn = (PriceButtonView2) iterator.next();
            btn.setSelected(RuntimeChecks.areEqual(btn, button));
        }
        updateBottomPanel();
        updateConfirmButton();
        updatePriceLabel();
    }

    /**
     * Sets the status line from the effective start date: without a date the text is cleared; with
     * one, the subscribed and not-subscribed cases each format that date's text into their own
     * resource and color.
     */
    public final void updateSubscriptionStatus() {
        Object lock = LimitGuard.lock;
        LimitProvider.getInstance().getClass();
        if (LimitGuard.getEffectiveStartDate() != null) {
            if (StringFormatter.isSubscribed()) {
                DetailBinding detailBinding = this.binding;
                if (detailBinding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LimitProvider.getInstance().getClass();
                String startDateText = LimitGuard.getEffectiveStartDateText();
                detailBinding.statusText.setText(getString(2131886725, startDateText));
                DetailBinding detailBinding3 = this.binding;
                if (detailBinding3 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                detailBinding3.statusText.setTextColor(AppHelper.getColorCompat(this, 2131034269));
                return;
            }
            DetailBinding detailBinding4 = this.binding;
            if (detailBinding4 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LimitProvider.getInstance().getClass();
            String startDateText2 = LimitGuard.getEffectiveStartDateText();
            detailBinding4.statusText.setText(getString(2131886724, startDateText2));
            DetailBinding detailBinding5 = this.binding;
            if (detailBinding5 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailBinding5.statusText.setTextColor(AppHelper.getColorCompat(this, 2131034162));
            return;
        }
        DetailBinding detailBinding6 = this.binding;
        if (detailBinding6 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailBinding6.statusText.setText((CharSequence) null);
    }

    /**
     * Fills the price buttons from both product groups. It gathers consumableProducts and, when
     * showConsumableButtons is on, subscriptionProducts, then finds the products with the lowest
     * price per month, checks whether any product has a price from getProductPrice, and binds each
     * product to its slot with labels and prices. Buttons whose slot has no product keep their
     * previous contents.
     */
    public final void populateButtons() {
        String label;
        ListBuilder listBuilder = new ListBuilder(10);
        List<ProductInfo> list = this.consumableProducts;
        if (list != null) {
            listBuilder.addAll((Collection) list);
        }
        if (this.showConsumableButtons) {
            List<ProductInfo> list2 = this.subscriptionProducts;
            if (list2 != null) {
                listBuilder.addAll((Collection) list2);
            }
        }
        java.util.ArrayList allProducts = listBuilder;
        // Pairs of product id and (price, months)
        ArrayList prices = new ArrayList();
        ListIterator it = allProducts.listIterator(0);
        while (true) {
            java.util.Iterator listIt = (java.util.Iterator) it;
            KeyValuePair keyValuePair = null;
            if (!listIt.hasNext()) {
                break;
            }
            ProductInfo product = (ProductInfo) listIt.next();
            String productId = product.getProductId();
            RuntimeChecks.checkNotNullExpressionValue(productId, "getProductId(...)");
            // Products outside the months table get no pair and take no part in the best-value
            // comparison.
            Integer months = getMonthsForProduct(productId);
            if (months != null) {
                keyValuePair = new KeyValuePair(product.getProductId(), new KeyValuePair(Long.valueOf(product.getMicrosPrice()), Long.valueOf(months.intValue())));
            }
            if (keyValuePair != null) {
                prices.add(keyValuePair);
            }
        }
        // Keep only the products with the lowest price per month
        ArrayList bestValues = new ArrayList();
        // A candidate is dropped as soon as some product is strictly cheaper per month; the test
        // compares candidateMonths × otherPrice with otherMonths × candidatePrice, which avoids
        // division. With member2 at 30,000,000 micros over 3 months and member3 at 128,000,000
        // over 12, member3 gives 12 × 30,000,000 = 360,000,000 < 3 × 128,000,000 = 384,000,000 and
        // is dropped, while member2 survives. Equal per-month prices drop neither, and a pair
        // compared with itself is never dropped.
        outer:
        for (Object candidate : prices) {
            KeyValuePair next = (KeyValuePair) candidate;
            if (!prices.isEmpty()) {
                for (Object other : prices) {
                    KeyValuePair product2 = (KeyValuePair) other;
                    long otherPrice = ((Number) ((KeyValuePair) product2.second).first).longValue();
                    long scaled = ((Number) ((KeyValuePair) next.second).second).longValue() * otherPrice;
                    long ownPrice = ((Number) ((KeyValuePair) next.second).first).longValue();
                    if (scaled < ((Number) ((KeyValuePair) product2.second).second).longValue() * ownPrice) {
                        continue outer;
                    }
                }
            }
            bestValues.add(candidate);
        }
        // Only the IDs of the surviving pairs are kept, as a set, for the membership tests below.
        ArrayList idsOfMoreThanOnePrice = new ArrayList(CollectionUtils.sizeOf(bestValues));
        Iterator list3 = bestValues.iterator();
        while (list3.hasNext()) {
            KeyValuePair pair2 = (KeyValuePair) list3.next();
            idsOfMoreThanOnePrice.add((String) pair2.first);
        }
        Set salePProductId = ListUtils.toSet(idsOfMoreThanOnePrice);
        // Set true as soon as any product has a non-blank getProductPrice value; every button then
        // receives this same flag through setOriginalPrice.
        boolean priceLackFlag = false;
        if (!allProducts.isEmpty()) {
            ListIterator itEmpty = allProducts.listIterator(0);
            while (true) {
                java.util.Iterator listError = (java.util.Iterator) itEmpty;
                if (!listError.hasNext()) {
                    break;
                }
                if (!StringSplitter.isBlank(AppUtils.getProductPrice((ProductInfo) listError.next()))) {
                    priceLackFlag = true;
                    break;
                }
            }
        }
        List<ProductInfo> list4 = this.consumableProducts;
        if (list4 != null) {
            int index = 0;
            for (Object obj : list4) {
                int i2 = index + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                ProductInfo product3 = (ProductInfo) obj;
                boolean isSale = salePProductId.contains(product3.getProductId());
                String str = getRecommendedLabel(product3.getProductId(), isSale);
                // Subtitle and duration label exclude each other: a per-month subtitle blanks the
                // duration label, and a null subtitle, as for one-month plans, unknown IDs or
                // missing prices, brings in getPlanDuration instead.
                String titlePostfix = getPriceSubtitle(product3);
                if (titlePostfix == null) {
                    String productId2 = product3.getProductId();
                    RuntimeChecks.checkNotNullExpressionValue(productId2, "getProductId(...)");
                    label = getPlanDuration(productId2);
                    if (label == null) {
                        label = "";
                    }
                } else {
                    label = "";
                }
                // Slot and tag equal the list index, so the nth consumable product lands on button
                // n and is found again through that tag by updateConfirmButton and
                // updatePriceLabel.
                PriceButtonView2 button = (PriceButtonView2) ((List) this.priceButtons.getValue()).get(index);
                button.setTag(Integer.valueOf(index));
                String productId3 = product3.getProductId();
                RuntimeChecks.checkNotNullExpressionValue(productId3, "getProductId(...)");
                String displayName = getPlanDescription(productId3);
                IntroductoryOffer introductoryOffer = AppUtils.getIntroductoryOffer(product3);
                String displayPrice;
                // Consumable buttons show the introductory local price when an offer with one
                // exists, otherwise the regular price, with zero decimals stripped either way.
                if (introductoryOffer == null || (displayPrice = introductoryOffer.localPrice) == null) {
                    displayPrice = product3.getPrice();
                    if (displayPrice == null) {
                        displayPrice = "";
                    }
                }
                String realPrice = AppUtils.stripDecimalZeros(displayPrice);
                button.bind(displayName, realPrice, label, str, titlePostfix);
                button.setOriginalPrice(AppUtils.getProductPrice(product3), priceLackFlag);

                index = i2;
            }
        }
        if (this.showConsumableButtons) {
            List<ProductInfo> list5 = this.subscriptionProducts;
            if (list5 != null) {
                int index2 = 0;
                for (Object obj2 : list5) {
                    int i4 = index2 + 1;
                    if (index2 < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw null;
                    }
                    ProductInfo product4 = (ProductInfo) obj2;
                    String s2 = getRecommendedLabel(product4.getProductId(), salePProductId.contains(product4.getProductId()));
                    String titlePostfix2 = getPriceSubtitle(product4);
                    if (titlePostfix2 == null) {
                        String productId4 = product4.getProductId();
                        RuntimeChecks.checkNotNullExpressionValue(productId4, "getProductId(...)");
                        label = getPlanDuration(productId4);
                        if (label == null) {
                            label = "";
                        }
                    } else {
                        label = "";
                    }
                    // The second group is shifted by 3: item k lands on button k + 3 with tag k +
                    // 3, the mapping that updateConfirmButton and updatePriceLabel reverse.
                    PriceButtonView2 button2 = (PriceButtonView2) ((List) this.priceButtons.getValue()).get(index2 + 3);
                    button2.setTag(Integer.valueOf(index2 + 3));
                    String productId5 = product4.getProductId();
                    RuntimeChecks.checkNotNullExpressionValue(productId5, "getProductId(...)");
                    String name = getPlanDescription(productId5);
                    // This group shows the regular price string as it is, with no intro-price
                    // substitution and no zero stripping.
                    String price = product4.getPrice();
                    String showPrice = price == null ? "" : price;
                    button2.bind(name, showPrice, label, s2, titlePostfix2);
                    button2.setOriginalPrice(AppUtils.getProductPrice(product4), priceLackFlag);

                    index2 = i4;
                }
            }
        }
        // Queues the same DispatchRunnable as updateButtonVisibility, so it runs after the new
        // labels are bound.
        DetailBinding detailBinding = this.binding;
        if (detailBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HorizontalScrollView) detailBinding.pricesScroll).post(new DispatchRunnable(13, this));
    }

    /**
     * Returns the badge text for a button. A best-value product gets a fixed label while the
     * repository's isShowBestValue is on. Otherwise the ID's number from the table below is
     * compared with the repository's member level, and on a match the repository's current product
     * ID is returned; any other case returns null. For example member8 with member level 8 yields
     * getCurrentProductId().
     */
    public static String getRecommendedLabel(String productId, boolean isRecommended) {
        if (isRecommended) {
            Object appSettings = AppSettings.instance;
            if (AppUtilsKt.getRepository().isShowBestValue()) {
                return "最划算";
            }
        }
        Integer num;
        if (RuntimeChecks.areEqual(productId, "com.ko.zhika.member1")) {
            num = 1;
        } else if (RuntimeChecks.areEqual(productId, "com.ko.zhika.member2")) {
            num = 2;
        } else if (RuntimeChecks.areEqual(productId, "com.ko.zhika.member3")) {
            num = 3;
        } else if (RuntimeChecks.areEqual(productId, "com.ko.zhika.member7")) {
            num = 7;
        } else if (RuntimeChecks.areEqual(productId, "com.ko.zhika.member8")) {
            num = 8;
        } else if (RuntimeChecks.areEqual(productId, "com.ko.zhika.member9")) {
            num = 9;
        } else if (RuntimeChecks.areEqual(productId, "com.ko.zhika.member10")) {
            num = 10;
        } else {
            num = null;
        }
        Object appSettings2 = AppSettings.instance;
        int memberLevel = AppUtilsKt.getRepository().getMemberLevel();
        if (num == null || num.intValue() != memberLevel) {
            return null;
        }
        return AppUtilsKt.getRepository().getCurrentProductId();
    }

    /**
     * Switches the lower panel between two setups by the selected slot. Slots 3 to 6 use a fixed
     * title, hide the renewal button, show the one-time note and use one terms text; slots 0 to 2,
     * or no selection, use the configurable title, show the renewal button, hide the note and use
     * the other terms text.
     */
    public final void updateBottomPanel() {
        View view = this.selectedButton;
        Object tag = view != null ? view.getTag() : null;
        Integer num = tag instanceof Integer ? (Integer) tag : null;
        int position = num != null ? num.intValue() : -1;
        // Default title resource, replaced only when CommonUtils.useAlternateTitle() is true.
        int i = 2131886722;
        boolean isSubscription = 3 <= position && position < 7;
        if (isSubscription) {
            DetailBinding detailBinding = this.binding;
            if (detailBinding == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailBinding.titleText.setText(getString(2131886722));
            DetailBinding detailBinding3 = this.binding;
            if (detailBinding3 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PlanViewHelper.setGone(detailBinding3.noticeView, false);

            DetailBinding detailBinding4 = this.binding;
            if (detailBinding4 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailBinding4.renewalButton.setVisibility(8);
            DetailBinding detailBinding5 = this.binding;
            if (detailBinding5 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailBinding5.oneTimeNoteView.setVisibility(0);
            DetailBinding detailBinding6 = this.binding;
            if (detailBinding6 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailBinding6.termsText.setText(getString(2131886656));
        } else {
            DetailBinding detailBinding7 = this.binding;
            if (detailBinding7 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailBinding7.titleText.setText(getString(CommonUtils.useAlternateTitle().booleanValue() ? 2131886721 : i));
            DetailBinding detailBinding8 = this.binding;
            if (detailBinding8 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PlanViewHelper.setGone(detailBinding8.noticeView, false);

            DetailBinding detailBinding9 = this.binding;
            if (detailBinding9 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailBinding9.renewalButton.setVisibility(0);
            DetailBinding detailBinding10 = this.binding;
            if (detailBinding10 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailBinding10.oneTimeNoteView.setVisibility(8);
            DetailBinding detailBinding11 = this.binding;
            if (detailBinding11 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailBinding11.termsText.setText(getString(2131886661));
        }
        // The new terms text has replaced the old spans, so the link pattern is applied again.
        setupTermsLink();
    }

    /**
     * Status and purchase button refresh on every outcome, so after a failed purchase the button
     * state still matches current data. On success the activity shows a toast, logs
     * memberPurchaseSucceed, closes with its transition and asks the subscription manager to
     * refresh.
     */
    @Override
    public final void onPurchaseFinished(boolean isSuccess) {
        updateSubscriptionStatus();
        updateConfirmButton();
        if (isSuccess) {
            AppHelper.showResToast(2131886667);
            AnalyticsEvents.logEvent("memberPurchaseSucceed");
            finishWithTransition();
            Object lock = SubscriptionInfoManager.sharedHolder;
            AppHelper.getSubscriptionManager().refreshSubscriptionInfo(false);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to both purchase handlers in turn, first the one from
        // PlanViewHelper.getPreferences() and then the consumable purchaser, each with the same
        // request code, result code and data.
        super.onActivityResult(requestCode, resultCode, data);
        Object lock = SubscriptionManager.lock;
        PlanViewHelper.getPreferences().handleActivityResult(this, requestCode, resultCode, data);
        Object lock2 = ConsumablePurchaser.lock;
        PurchaserProvider.getConsumablePurchaser().handleActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Sets up views and listeners; the binding must exist once super.onCreate returns because it
     * is read at once. Each price button gets a ClickAction carrying itself, the secondary,
     * purchase and renewal buttons get MemberPurchaseClickListener modes 0, 1 and 2, and the first
     * updateButtonVisibility runs on the default flags before onStart loads config.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DetailBinding detailBinding = this.binding;
        if (detailBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HighlightHelper.highlightMemberText(detailBinding.memberInfoView);
        DetailBinding detailBinding2 = this.binding;
        if (detailBinding2 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailBinding2.titleText.setText(getString(CommonUtils.useAlternateTitle().booleanValue() ? 2131886721 : 2131886722));
        DetailBinding detailBinding3 = this.binding;
        if (detailBinding3 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailBinding3.secondaryButton.setOnClickListener(new MemberPurchaseClickListener(this, 0));
        Iterator iterator = ((List) this.priceButtons.getValue()).iterator();
        while (iterator.hasNext()) {
            View button = (PriceButtonView2) iterator.next();
            button.setOnClickListener(new ClickAction(this, 6, button));
        }
        DetailBinding detailBinding4 = this.binding;
        if (detailBinding4 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailBinding4.purchaseButton.setOnClickListener(new MemberPurchaseClickListener(this, 1));
        DetailBinding detailBinding5 = this.binding;
        if (detailBinding5 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailBinding5.renewalButton.setOnClickListener(new MemberPurchaseClickListener(this, 2));
        setupTermsLink();

        DetailBinding detailBinding6 = this.binding;
        if (detailBinding6 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((IconTextButton) detailBinding6.iconTextButton).setOnClickListener(new SelectToggleListener(1));
        DetailBinding detailBinding7 = this.binding;
        if (detailBinding7 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PlanViewHelper.setGone(detailBinding7.noticeView, false);

        updateButtonVisibility();
        // Subscribes subscriptionChangeListener to the
        // subscription-info-changed-with-sync-finished notification.
        NotificationCenter.instance.addObserver("Subscribe.SubscriptionInfo_Changed_with_sync_finished", this.subscriptionChangeListener);
    }

    @Override
    public final void onResume() {
        // Delegates to the inherited handleResume.
        handleResume();
    }

    /**
     * Reloads config flags, refreshes owned purchases and products, and makes sure a button is
     * selected. Config integers are read from the repository's cached values, fall back to each
     * ConfigKey default when absent, and count as on only when equal to 1.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Object appSettings = AppSettings.instance;

        Integer cachedInt = (Integer) AppUtilsKt.getRepository().values.get("Android_HwMember_Show_ConsumablePriceButtons_is_ON");
        this.showConsumableButtons = (cachedInt != null ? cachedInt.intValue() : ConfigKey.Android_HwMember_Show_ConsumablePriceButtons_is_ON.getDefaultValue()) == 1;

        Integer cachedInt1 = (Integer) AppUtilsKt.getRepository().values.get("Android_HwMember_Show_1YearPriceButton_is_ON");
        this.showOneYearButton = (cachedInt1 != null ? cachedInt1.intValue() : ConfigKey.Android_HwMember_Show_1YearPriceButton_is_ON.getDefaultValue()) == 1;
        this.showTwoYearButton = AppUtilsKt.getRepository().isShowTwoYear();
        this.showThreeYearButton = AppUtilsKt.getRepository().isShowThreeYear();
        this.showFiveYearButton = AppUtilsKt.getRepository().isShowFiveYear();

        Integer cachedInt2 = (Integer) AppUtilsKt.getRepository().values.get("Android_HwMember_Show_ConsumablePriceAsMonths_is_ON");
        this.consumablePriceAsMonths = (cachedInt2 != null ? cachedInt2.intValue() : ConfigKey.Android_HwMember_Show_ConsumablePriceAsMonths_is_ON.getDefaultValue()) == 1;
        // Runs after every flag is set, so the visible slots match the fresh config.
        updateButtonVisibility();
        Object lock = ConsumablePurchaser.lock;
        ConsumablePurchaser purchaser = PurchaserProvider.getConsumablePurchaser();
        purchaser.getClass();
        // Owned consumables are queried on every start; a missing network only shows a toast and
        // does not stop the rest of the method.
        purchaser.queryOwned(this);
        if (!AppCompatUtils.isNetworkAvailable(this)) {
            AppHelper.showToastText("Network is not available!", false);
        }
        // With products absent, the IAP isEnvReady check is started, guarded by envCheckStarted so
        // later starts do not repeat it; success and failure both reach the same DayOfHolder
        // callback through IapRequestAdapter modes 0 and 1. With subscriptionProducts already
        // loaded, the buttons are rebound instead so their labels follow the current config.
        if (this.consumableProducts == null && !this.envCheckStarted) {
            this.envCheckStarted = true;
            IapClient iapClient = Iap.getIapClient(this);
            RuntimeChecks.checkNotNullExpressionValue(iapClient, "getIapClient(...)");
            DayOfHolder callback = new DayOfHolder(23, this);
            Log.i("IapRequestHelper", "call isEnvReady");
            iapClient.isEnvReady().addOnSuccessListener(new IapRequestAdapter(callback, 0)).addOnFailureListener(new IapRequestAdapter(callback, 1));
        } else if (this.subscriptionProducts != null) {
            populateButtons();
        }

        updateSubscriptionStatus();
        // Without a selection, a default is picked: priceButton2, or priceButton0 or priceButton1
        // when the subscribe manager holds a valid member1 or member2 item; a valid member3 item
        // or any other sku keeps priceButton2. Matching uses the sku's hashCode and then equals,
        // so a hash collision cannot pick the wrong button.
        if (this.selectedButton == null) {
            DetailBinding detailBinding = this.binding;
            if (detailBinding == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Object subscribeManager = SubscribeManager.lazyInstance;
            SubscribeItem existing = AppUtilsKt.getSubscribeManager().subscribeItem;

            PriceButtonView2 selected = (PriceButtonView2) detailBinding.priceButton2;
            if (existing != null && existing.isValid()) {
                String sku = existing.sku;

                switch (sku.hashCode()) {
                    case -853719235:
                        if (sku.equals("com.ko.zhika.member1")) {
                            selected = (PriceButtonView2) detailBinding.priceButton0;
                            break;
                        }
                        break;
                    case -853719234:
                        if (sku.equals("com.ko.zhika.member2")) {
                            selected = (PriceButtonView2) detailBinding.priceButton1;
                            break;
                        }
                        break;
                    case -853719233:
                        sku.equals("com.ko.zhika.member3");
                        break;
                    default:
                        break;
                }
            }

            selectButton(selected);
            return;
        }
        // A selection already exists, so the three refreshers run directly in selectButton's
        // order, picking up any products and status refreshed above.
        updateBottomPanel();
        updateConfirmButton();
        updatePriceLabel();
    }

    /** The index the startup toast task reads before it shows its message. */
    public static final int ZERO = 0;
}
