/*
 * Shows a membership purchase screen whose price buttons offer subscription products. onStart
 * reads remote switches, has filterProducts narrow the raw products to the known SKUs, and either
 * asks for products through a callback or lets bindPriceButtons fill the buttons. bindPriceButtons
 * fills each button with a title, price, per-month price and badge, and stores the product index
 * in the button's tag. The selection code and updatePriceTip read that tag back as the index into
 * filteredProducts. onCreate reads binding, which only createContentView assigns, so
 * createContentView must have run first; status text is refreshed from several lifecycle and
 * notification hooks.
 */
package com.ou.zhika.root.setting.member2;

import app.support.MultiPurposeHolder;

import app.dictation.ClickAction;
import app.dictation.DispatchRunnable;

import app.callbacks.ActionDispatcher;

import app.lang.KeyValuePair;
import app.lang.LazyHolder;
import kotlin.Lazy;

import app.collect.ArrayUtils;
import app.collect.CollectionUtils;
import app.collect.EmptyList;
import app.collect.ListUtils;

import app.base.BaseActivity;

import app.binding.WxMember2Binding;

import app.views.ViewLookup;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.zhika.managers.product.Product;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager;
import com.ou.zhika.root.setting.member.PaySlideView;
import com.ou.zhika.root.setting.member2.utility.PriceButtonView2;

import app.member.ProductOrderComparator;
import app.member.purchase.WxMemberClickListener;

import app.model.StringFormatter;
import app.aws.CallbackDispatcher;
import app.pinyin.ActionHandler;
import app.helper.AppHelper;
import app.util3.AppUtils2;
import app.util5.AppUtils;
import app.settings.AppUtilsKt;
import app.core2.AppCompatUtils;
import app.quota.LimitGuard;
import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.subscribe.SubscribeManager;
import app.plan.PlanViewHelper;
import app.startup2.VersionChecker;
import app.edge.NotificationCenter;
import app.ui2.PayCallback;
import app.overlay.SlideOverlays;
import app.vip.VipStatus;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class WxMember2Activity extends BaseActivity {
   public static final int ZERO = 0;
   /**
    * Raw product list that filterProducts narrows in onStart; a null list is treated as empty.
    */
   public List products;
   /**
    * Products actually shown: entry i belongs to price button i, and a visible button's tag holds
    * that same i.
    */
   public List filteredProducts;
   /**
    * Currently selected price button; its Integer tag indexes filteredProducts, and a null or
    * hidden button counts as no valid selection.
    */
   public PriceButtonView2 selectedButton;
   public PaySlideView paySlideView;
   /**
    * Created at most once, in onCreate; the back key hides it while its slide is active.
    */
   public MultiPurposeHolder paySlidePopup;
   public WxMember2Binding binding;
   /**
    * These four switches are overwritten in onStart from config and the client before any
    * filtering, so the initial true values only matter if filterProducts runs earlier.
    */
   public boolean showMoreThanOneYear = true;
   public boolean member8Enabled = true;
   public boolean member9Enabled = true;
   public boolean member10Enabled = true;
   /**
    * The position of each SKU in this list is the sort key filterProducts uses, so reordering it
    * reorders the buttons.
    */
   public final List vipSkus;
   /**
    * Supplies the price buttons; the list's size caps how many products are shown and bounds every
    * valid tag index.
    */
   public final LazyHolder priceButtonsProvider;
   /**
    * Installed as the listener of the pay slide popup in onCreate.
    */
   public final PayCallback dispatcher;

   public WxMember2Activity() {
      Object checker = VersionChecker.INSTANCE;
      AppUtilsKt.getAppSettings();
      AppUtilsKt.getAppSettings();
      AppUtilsKt.getAppSettings();
      AppUtilsKt.getAppSettings();
      AppUtilsKt.getAppSettings();
      AppUtilsKt.getAppSettings();
      this.vipSkus = ArrayUtils.asList(new String[]{"com.ko.zhika.member1", "com.ko.zhika.member2", "com.ko.zhika.member3", "com.ko.zhika.member8", "com.ko.zhika.member9", "com.ko.zhika.member10"});
      ActionDispatcher buttonsFactory = new ActionDispatcher(8, this);
      this.priceButtonsProvider = new LazyHolder(buttonsFactory);
      this.dispatcher = new PayCallback(21, this);
   }

   /**
    * Whole amounts print with no decimals; other amounts get one decimal in Locale.ROOT, so the
    * separator is always a dot. Examples: 30.0 gives "30", 2.5 gives "2.5", and 9.99 gives "10.0"
    * because rounding happens after the whole-number test.
    */
   public static String formatPrice(double price) {
      return price % 1.0 == 0.0 ? String.valueOf((long)price) : String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(price)}, 1));
   }

   /**
    * Maps each of the six SKUs to its term in months (1, 3, 12, 24, 36, 60); any other SKU, null
    * included, gives null, which callers use to skip per-month math.
    */
   public static Integer monthsForSku(String sku) {
      Object checker = VersionChecker.INSTANCE;
      if (StringFormatter.isSame(sku, "com.ko.zhika.member1")) {
         return 1;
      }
      if (StringFormatter.isSame(sku, "com.ko.zhika.member2")) {
         return 3;
      }
      if (StringFormatter.isSame(sku, "com.ko.zhika.member3")) {
         return 12;
      }
      if (StringFormatter.isSame(sku, "com.ko.zhika.member8")) {
         return 24;
      }
      if (StringFormatter.isSame(sku, "com.ko.zhika.member9")) {
         return 36;
      }
      if (StringFormatter.isSame(sku, "com.ko.zhika.member10")) {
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
      return AppHelper.getColorCompat(this, 2131034268);
   }

   @Override
   public final View createContentView() {
      // Inflated with no parent, so the layout root itself becomes the content view returned
      // below.
      View root = this.getLayoutInflater().inflate(2131493028, null, false);
      // Views are looked up one by one; the first missing one is reported.
      int missingId;
      // On the first null lookup the block is left early with missingId still holding that view's
      // id, which the exception message then names.
      bind: {
         missingId = 2131296420;
         Button confirmButton = (Button)ViewLookup.find(root, missingId);
         if (confirmButton == null) {
            break bind;
         }
         missingId = 2131296421;
         Button closeButton = (Button)ViewLookup.find(root, missingId);
         if (closeButton == null) {
            break bind;
         }
         missingId = 2131296480;
         Button memberBanner = (Button)ViewLookup.find(root, missingId);
         if (memberBanner == null) {
            break bind;
         }
         missingId = 2131296504;
         PriceButtonView2 priceButton1 = (PriceButtonView2)ViewLookup.find(root, missingId);
         if (priceButton1 == null) {
            break bind;
         }
         missingId = 2131296505;
         PriceButtonView2 priceButton2 = (PriceButtonView2)ViewLookup.find(root, missingId);
         if (priceButton2 == null) {
            break bind;
         }
         missingId = 2131296506;
         PriceButtonView2 priceButton3 = (PriceButtonView2)ViewLookup.find(root, missingId);
         if (priceButton3 == null) {
            break bind;
         }
         missingId = 2131296507;
         PriceButtonView2 priceButton4 = (PriceButtonView2)ViewLookup.find(root, missingId);
         if (priceButton4 == null) {
            break bind;
         }
         missingId = 2131296508;
         PriceButtonView2 priceButton5 = (PriceButtonView2)ViewLookup.find(root, missingId);
         if (priceButton5 == null) {
            break bind;
         }
         missingId = 2131296509;
         PriceButtonView2 priceButton6 = (PriceButtonView2)ViewLookup.find(root, missingId);
         if (priceButton6 == null) {
            break bind;
         }
         missingId = 2131296513;
         Button agreementText = (Button)ViewLookup.find(root, missingId);
         if (agreementText == null) {
            break bind;
         }
         missingId = 2131296524;
         Button restoreButton = (Button)ViewLookup.find(root, missingId);
         if (restoreButton == null) {
            break bind;
         }
         missingId = 2131296548;
         Button privacyText = (Button)ViewLookup.find(root, missingId);
         if (privacyText == null) {
            break bind;
         }
         missingId = 2131296621;
         // Presence-only check: this view must exist but is not passed to the binding.
         if ((LinearLayout)ViewLookup.find(root, missingId) == null) {
            break bind;
         }
         missingId = 2131296688;
         if ((RelativeLayout)ViewLookup.find(root, missingId) == null) {
            break bind;
         }
         missingId = 2131296990;
         if ((RelativeLayout)ViewLookup.find(root, missingId) == null) {
            break bind;
         }
         missingId = 2131297017;
         if ((LinearLayout)ViewLookup.find(root, missingId) == null) {
            break bind;
         }
         missingId = 2131297058;
         LinearLayout priceButtonsLayout = (LinearLayout)ViewLookup.find(root, missingId);
         if (priceButtonsLayout == null) {
            break bind;
         }
         missingId = 2131297111;
         HorizontalScrollView contentLayout = (HorizontalScrollView)ViewLookup.find(root, missingId);
         if (contentLayout == null) {
            break bind;
         }
         missingId = 2131297317;
         RelativeLayout bannerLayout = (RelativeLayout)ViewLookup.find(root, missingId);
         if (bannerLayout == null) {
            break bind;
         }
         missingId = 2131297319;
         if ((LinearLayout)ViewLookup.find(root, missingId) == null) {
            break bind;
         }
         missingId = 2131297375;
         TextView titleText = (TextView)ViewLookup.find(root, missingId);
         if (titleText == null) {
            break bind;
         }
         missingId = 2131297382;
         TextView statusText = (TextView)ViewLookup.find(root, missingId);
         if (statusText == null) {
            break bind;
         }
         missingId = 2131297459;
         TextView priceTipText = (TextView)ViewLookup.find(root, missingId);
         if (priceTipText == null) {
            break bind;
         }
         missingId = 2131297460;
         TextView memberInfoText = (TextView)ViewLookup.find(root, missingId);
         if (memberInfoText == null) {
            break bind;
         }
         // The layout's root must be a FrameLayout; any other root type fails this cast.
         FrameLayout rootLayout = (FrameLayout)root;
         this.binding = new WxMember2Binding(rootLayout, confirmButton, closeButton, memberBanner, priceButton1, priceButton2, priceButton3, priceButton4, priceButton5, priceButton6, agreementText, restoreButton, privacyText, priceButtonsLayout, contentLayout, bannerLayout, titleText, statusText, priceTipText, memberInfoText);
         return rootLayout;
      }
      // Reached only through a break, so missingId is the id of the first view that was not found.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final int getLayoutResId() {
      // The same layout resource that createContentView inflates.
      return 2131493028;
   }

   @Override
   public final String getActionBarTitle() {
      return this.getString(2131886720);
   }

   @Override
   public final void onDataChanged() {
      // Only the status text is refreshed here; the price buttons keep their current products.
      this.updateSubscriptionInfo();
   }

   public final List getPriceButtons() {
      return (List)this.priceButtonsProvider.getValue();
   }

   /**
    * Valid only when the selected button is visible (0 is View.VISIBLE), its tag is an Integer
    * within the button count, and filteredProducts has a product at that index. Example: if
    * filtering shrank the list from four to two products, a button tagged 3 fails and onStart
    * picks a default again.
    */
   public final boolean isSelectedValid() {
      View button = this.selectedButton;
      if (button == null) {
         return false;
      }
      if (button.getVisibility() != 0) {
         return false;
      }
      Object tag = button.getTag();
      Integer index = tag instanceof Integer ? (Integer)tag : null;
      if (index != null) {
         int idx = index;
         if (idx >= 0 && idx < this.getPriceButtons().size()) {
            List list = this.filteredProducts;
            Product product = list != null ? (Product)ListUtils.getOrNull(idx, list) : null;
            if (product != null) {
               return true;
            }
         }
      }
      return false;
   }

   // Keeps only the known SKUs that are switched on, ordered as in vipSkus and limited to the number of price buttons.
   public final List filterProducts(List all) {
      // Builds orderMap from each SKU to its position in vipSkus, e.g. member3 maps to 2; the map
      // later drives both the known-SKU test and the sort.
      Iterable indexedSkus = kotlin.collections.CollectionsKt.withIndex((Iterable)this.vipSkus);
      int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexedSkus, 10));
      // The map's initial capacity is never below 16.
      Map orderMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
      Iterator skuIterator = indexedSkus.iterator();
      while (true) {
         Iterator indexedIterator = skuIterator;
         if (!indexedIterator.hasNext()) {
            break;
         }
         kotlin.collections.IndexedValue pair = (kotlin.collections.IndexedValue)indexedIterator.next();
         orderMap.put(pair.getValue(), pair.getIndex());
      }

      Iterable source = (Iterable)(all == null ? EmptyList.INSTANCE : all);
      ArrayList allowed = new ArrayList();
      for (Object item : source) {
         Product product = (Product)item;
         // With the multi-year switch off, the 24-, 36- and 60-month SKUs are dropped before the
         // per-SKU switches are consulted.
         if (!this.showMoreThanOneYear) {
            String sku = product.getSku();
            Object checker = VersionChecker.INSTANCE;
            if (StringFormatter.isSame(sku, "com.ko.zhika.member8") || StringFormatter.isSame(sku, "com.ko.zhika.member9") || StringFormatter.isSame(sku, "com.ko.zhika.member10")) {
               continue;
            }
         }
         allowed.add(item);
      }

      ArrayList enabled = new ArrayList();
      for (Object item : allowed) {
         String sku = ((Product)item).getSku();
         Object checker = VersionChecker.INSTANCE;
         boolean isEnabled;
         // Each multi-year SKU has its own switch; every other SKU passes this stage.
         if (StringFormatter.isSame(sku, "com.ko.zhika.member8")) {
            isEnabled = this.member8Enabled;
         } else if (StringFormatter.isSame(sku, "com.ko.zhika.member9")) {
            isEnabled = this.member9Enabled;
         } else if (StringFormatter.isSame(sku, "com.ko.zhika.member10")) {
            isEnabled = this.member10Enabled;
         } else {
            isEnabled = true;
         }
         if (isEnabled) {
            enabled.add(item);
         }
      }

      ArrayList known = new ArrayList();
      for (Object item : enabled) {
         // Products whose SKU is not in vipSkus are dropped here, so the comparator only ever sees
         // SKUs that orderMap contains.
         if (orderMap.containsKey(((Product)item).getSku())) {
            known.add(item);
         }
      }

      // Example: with six buttons, all six known SKUs fit; with fewer buttons, the SKUs that sort
      // last are cut.
      return ListUtils.take((Iterable)ListUtils.sortedWith(known, new ProductOrderComparator(1, orderMap)), this.getPriceButtons().size());
   }

   /**
    * Prefers the button at the 12-month product's position in filteredProducts, e.g. third when
    * the list is [member1, member2, member3]; otherwise the first visible button, then
    * binding.fallbackPriceButton. With no products at all it returns priceButton1.
    */
   public final PriceButtonView2 getDefaultButton() {
      Collection products = (Collection)this.filteredProducts;
      if (products != null && !products.isEmpty()) {
         List list = this.filteredProducts;
         int index = -1;
         if (list != null) {
            int position = 0;
            for (Product product : (List<Product>)list) {
               String sku = product.getSku();
               Object checker = VersionChecker.INSTANCE;
               if (StringFormatter.isSame(sku, "com.ko.zhika.member3")) {
                  index = position;
                  break;
               }
               position++;
            }
         }

         // The index stays -1 when no 12-month product is shown, which skips straight to the
         // visibility search.
         if (index >= 0 && index < this.getPriceButtons().size()) {
            return (PriceButtonView2)this.getPriceButtons().get(index);
         }

         PriceButtonView2 firstVisible = null;
         for (Object item : this.getPriceButtons()) {
            PriceButtonView2 button = (PriceButtonView2)item;
            // Relies on bindPriceButtons having hidden buttons with no product, so a visible
            // button always has one.
            if (button.getVisibility() == 0) {
               firstVisible = button;
               break;
            }
         }

         if (firstVisible == null) {
            return this.binding.fallbackPriceButton;
         }
         return firstVisible;
      }

      return this.binding.priceButton1;
   }

   public final void updateConfirmButton() {
      View confirmButton = this.binding.confirmButton;
      // The button ends up enabled only when filteredProducts has at least one product; an empty
      // or null list disables it below.
      confirmButton.setEnabled(true);
      List list = this.filteredProducts;
      if ((list != null ? list.size() : 0) > 0) {
         Object manager = SubscribeManager.INSTANCE;
         if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId != null) {
            View button = this.selectedButton;
            Object tag = button != null ? button.getTag() : null;
            Integer index = tag instanceof Integer ? (Integer)tag : null;
            if (index != null) {
               int idx = index;
               List products = this.filteredProducts;
               if (products != null) {
                  Product product = (Product)products.get(idx);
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
      Object settings = AppSettings.INSTANCE;
      // The remote value wins when present; otherwise the ConfigKey default decides, and only the
      // value 1 shows the tip.
      Integer showTip = (Integer)AppUtilsKt.getRepository().values.get("Android_SubscribePrice_is_Show_PriceTip");
      if ((showTip != null ? showTip.intValue() : ConfigKey.Android_SubscribePrice_is_Show_PriceTip.getDefaultValue()) == 1) {
         View button = this.selectedButton;
         Object tag = button != null ? button.getTag() : null;
         Integer index = tag instanceof Integer ? (Integer)tag : null;
         if (index != null) {
            int selectedIndex = index;
            List list = this.filteredProducts;
            Product product;
            if (list != null && (product = (Product)list.get(selectedIndex)) != null) {
               String sku = product.getSku();
               Float price = product.getPrice();
               // Stays empty when the SKU has no known term or no price, so no part of the text
               // gets highlighted.
               String unitPriceText = "";
               String displayText;
               if (sku != null && price != null) {
                  // The price is formatted with formatPrice before the currency text is appended,
                  // e.g. 120.0 becomes "120".
                  String priceStr = com.umeng.commonsdk.a_2.f(formatPrice(price.floatValue()), "元");
                  ActionHandler monthly = new ActionHandler(this, 9, price);
                  Object checker = VersionChecker.INSTANCE;
                  AppUtilsKt.getAppSettings();
                  if (sku.equals("com.ko.zhika.member1")) {
                     displayText = com.umeng.commonsdk.a_2.t("1个月会员，", priceStr);
                  } else {
                     AppUtilsKt.getAppSettings();
                     if (sku.equals("com.ko.zhika.member2")) {
                        displayText = "3个月会员，" + priceStr + "，相当于" + monthly.monthlyEquivalent(3);
                     } else {
                        AppUtilsKt.getAppSettings();
                        if (sku.equals("com.ko.zhika.member3")) {
                           displayText = "1年会员，" + priceStr + "，相当于" + monthly.monthlyEquivalent(12);
                        } else {
                           AppUtilsKt.getAppSettings();
                           if (sku.equals("com.ko.zhika.member8")) {
                              displayText = "2年会员，" + priceStr + "，相当于" + monthly.monthlyEquivalent(24);
                           } else {
                              AppUtilsKt.getAppSettings();
                              if (sku.equals("com.ko.zhika.member9")) {
                                 displayText = "3年会员，" + priceStr + "，相当于" + monthly.monthlyEquivalent(36);
                              } else {
                                 AppUtilsKt.getAppSettings();
                                 if (sku.equals("com.ko.zhika.member10")) {
                                    displayText = "5年会员，" + priceStr + "，相当于" + monthly.monthlyEquivalent(60);
                                 } else {
                                    displayText = "";
                                 }
                              }
                           }
                        }
                     }
                  }
               } else {
                  displayText = "";
               }

               String productSku = product.getSku();
               Float productPrice = product.getPrice();
               Integer months = monthsForSku(productSku);
               if (months != null) {
                  int monthCount = months;
                  if (productPrice != null) {
                     // Float divided by int gives a per-month float, e.g. a 12-month product at
                     // 120 gives formatPrice(10.0), which is "10", the fragment highlighted inside
                     // the tip text.
                     unitPriceText = formatPrice(productPrice / monthCount);
                  }
               }

               SpannableString highlighted = AppUtils2.highlightKeyword(this, displayText, unitPriceText, false);
               this.binding.priceTipText.setText(highlighted);
            } else {
               // No product at the selected index (null list): the tip is cleared but still made
               // visible below.
               this.binding.priceTipText.setText(null);
            }
         }

         // The tip view is shown whenever the switch is on, even when nothing is selected and its
         // text was left unchanged.
         PlanViewHelper.setGone(this.binding.priceTipText, false);
         return;
      }

      this.binding.priceTipText.setText(null);
      PlanViewHelper.setGone(this.binding.priceTipText, true);
   }

   public final void selectPriceButton(PriceButtonView2 button) {
      // Must be stored first, since updateConfirmButton and updatePriceTip both read
      // selectedButton.
      this.selectedButton = button;
      for (Object item : this.getPriceButtons()) {
         View view = (PriceButtonView2)item;
         // Only the given button ends up selected; passing null deselects every button.
         view.setSelected(Objects.equals(view, button));
      }

      this.updateConfirmButton();
      this.updatePriceTip();
   }

   @Override
   public final void onNotified(Object messageObj, String name) {
      super.onNotified(messageObj, name);
      // The observer for this name is registered in onCreate; other notification names only reach
      // the superclass.
      if (name.equals("Subscribe.SubscriptionInfo_Changed_with_sync_finished")) {
         this.updateSubscriptionInfo();
      }
   }

   public final void updateSubscriptionInfo() {
      Object status = VipStatus.INSTANCE;
      LimitGuard.getInstance();
      // With no effective start date the status line is cleared and hidden (8 is View.GONE);
      // otherwise it is shown with one of two strings and colours depending on premium state.
      if (VipStatus.getEffectiveStartDate() != null) {
         this.binding.statusText.setVisibility(0);
         LimitGuard.getInstance();
         if (VipStatus.isPremium()) {
            LimitGuard.getInstance();
            String text = this.getString(2131886725, VipStatus.getEffectiveStartDateText());
            this.binding.statusText.setText(text);
            this.binding.statusText.setTextColor(AppHelper.getColorCompat(this, 2131034269));
            return;
         }
         LimitGuard.getInstance();
         String text = this.getString(2131886724, VipStatus.getEffectiveStartDateText());
         this.binding.statusText.setText(text);
         this.binding.statusText.setTextColor(AppHelper.getColorCompat(this, 2131034162));
         return;
      }

      this.binding.statusText.setText(null);
      this.binding.statusText.setVisibility(8);
   }

   public final void bindPriceButtons() {
      List list = this.filteredProducts;
      Iterable source = (Iterable)(list == null ? EmptyList.INSTANCE : list);
      ArrayList priceInfo = new ArrayList();
      // Collects (sku, (total price, months)) for each product that has both a known term and a
      // price; others cannot compete for the best-price badge.
      for (Object item : source) {
         Product product = (Product)item;
         KeyValuePair entry = null;
         Integer months = monthsForSku(product.getSku());
         if (months != null) {
            int monthCount = months;
            Float price = product.getPrice();
            if (price != null) {
               float priceValue = price;
               String sku = product.getSku();
               Double totalPrice = (double)priceValue;
               Long monthTotal = (long)monthCount;
               entry = new KeyValuePair(sku, new KeyValuePair(totalPrice, monthTotal));
            }
         }
         if (entry != null) {
            priceInfo.add(entry);
         }
      }

      // A product is the best price when no other product costs less per month.
      ArrayList bestPrices = new ArrayList();
      candidates:
      for (Object item : priceInfo) {
         KeyValuePair entry = (KeyValuePair)item;
         if (!priceInfo.isEmpty()) {
            for (Object otherItem : priceInfo) {
               KeyValuePair other = (KeyValuePair)otherItem;
               double otherPrice = ((Number)((KeyValuePair)other.second).first).doubleValue();
               // Compares per-month prices by cross-multiplying: other.price × entry.months <
               // other.months × entry.price is the same as other.price/other.months <
               // entry.price/entry.months, since months are positive, and avoids dividing.
               // Example: member1 at 30 and member3 at 180: for member1, 1×180 < 12×30, so member1
               // is rejected; member3 survives, and equal per-month prices keep both.
               double otherScaled = ((Number)((KeyValuePair)entry.second).second).doubleValue() * otherPrice;
               double entryPrice = ((Number)((KeyValuePair)entry.second).first).doubleValue();
               if (otherScaled < ((Number)((KeyValuePair)other.second).second).doubleValue() * entryPrice) {
                  continue candidates;
               }
            }
         }
         bestPrices.add(entry);
      }

      ArrayList bestSkus = new ArrayList();
      for (Object item : bestPrices) {
         String sku = (String)((KeyValuePair)item).first;
         if (sku != null) {
            bestSkus.add(sku);
         }
      }

      Set bestPriceSkus = ListUtils.toSet(bestSkus);
      int index = 0;
      for (Object item : this.getPriceButtons()) {
         int nextIndex = index + 1;
         // Guard against the running index overflowing past Integer.MAX_VALUE.
         if (index < 0) {
            CollectionUtils.throwIndexOverflow();
         }

         PriceButtonView2 button = (PriceButtonView2)item;
         List products = this.filteredProducts;
         Product product = products != null ? (Product)ListUtils.getOrNull(index, products) : null;
         // A button with no product is hidden, loses its tag and is bound blank, which
         // isSelectedValid and getDefaultButton depend on.
         if (product == null) {
            button.setVisibility(8);
            button.setTag(null);
            button.bind("", "", "", null, null);
         } else {
            button.setVisibility(0);
            // The tag is the product's index in filteredProducts, read back by the selection and
            // tip code.
            button.setTag(Integer.valueOf(index));
            boolean isBestPrice = ListUtils.contains(bestPriceSkus, product.getSku());
            String sku = product.getSku();
            String badge;
            resolveBadge: {
               // The best-value badge is used only when the client also allows it; otherwise the
               // recommended-label check below still runs.
               if (isBestPrice) {
                  Object bestSettings = AppSettings.INSTANCE;
                  if (AppUtilsKt.getAIApiClient().isBestValue()) {
                     badge = "最划算";
                     break resolveBadge;
                  }
               }

               Object checker = VersionChecker.INSTANCE;
               Integer memberIndex;
               if (StringFormatter.isSame(sku, "com.ko.zhika.member1")) {
                  memberIndex = 1;
               } else if (StringFormatter.isSame(sku, "com.ko.zhika.member2")) {
                  memberIndex = 2;
               } else if (StringFormatter.isSame(sku, "com.ko.zhika.member3")) {
                  memberIndex = 3;
               } else if (StringFormatter.isSame(sku, "com.ko.zhika.member8")) {
                  memberIndex = 8;
               } else if (StringFormatter.isSame(sku, "com.ko.zhika.member9")) {
                  memberIndex = 9;
               } else if (StringFormatter.isSame(sku, "com.ko.zhika.member10")) {
                  memberIndex = 10;
               } else {
                  memberIndex = null;
               }

               Object recommendSettings = AppSettings.INSTANCE;
               int recommendedIndex = AppUtilsKt.getAIApiClient().getRecommendedIndex();
               // The recommended label goes only to the product whose member number equals the
               // client's recommended index; others get no badge.
               badge = memberIndex == null || memberIndex.intValue() != recommendedIndex ? null : AppUtilsKt.getAIApiClient().getRecommendedLabel();
            }

            String titleSku = product.getSku();
            Object titleChecker = VersionChecker.INSTANCE;
            String title = StringFormatter.isSame(titleSku, "com.ko.zhika.member1") ? "1月会员"
                    : StringFormatter.isSame(titleSku, "com.ko.zhika.member2") ? "3月会员"
                    : StringFormatter.isSame(titleSku, "com.ko.zhika.member3") ? "1年会员"
                    : StringFormatter.isSame(titleSku, "com.ko.zhika.member8") ? "2年会员"
                    : StringFormatter.isSame(titleSku, "com.ko.zhika.member9") ? "3年会员"
                    : StringFormatter.isSame(titleSku, "com.ko.zhika.member10") ? "5年会员" : "";
            String priceText = this.getString(2131886708, product.getPrice());
            Integer months = monthsForSku(product.getSku());
            int monthCount;
            Float price;
            String unitPriceText;
            // A per-month line appears only for terms longer than one month with a price, e.g. a
            // 3-month product at 45 shows formatPrice(15.0), "15".
            if (months != null && (monthCount = months) > 1 && (price = product.getPrice()) != null) {
               unitPriceText = this.getString(2131886647, formatPrice(price.floatValue() / monthCount));
            } else {
               unitPriceText = null;
            }

            button.bind(title, priceText, "", badge, unitPriceText);
         }
         index = nextIndex;
      }

      // Posts the same task to contentLayout that onCreate posts, so it runs after the new button
      // content is laid out.
      this.binding.contentLayout.post(new DispatchRunnable(14, this));
      // Tip and confirm state are rebuilt because the product behind each button tag may have
      // changed.
      this.updatePriceTip();
      this.updateConfirmButton();
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Status is refreshed after every result, whatever the request or result code.
      this.updateSubscriptionInfo();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppUtils2.highlightMemberText(this.binding.memberInfoText);
      String title = this.getString(AppUtils.isHuawei().booleanValue() ? 2131886721 : 2131886722);
      this.binding.titleText.setText(title);
      this.binding.closeButton.setOnClickListener(new WxMemberClickListener(this, 0));
      for (Object item : this.getPriceButtons()) {
         View view = (PriceButtonView2)item;
         // Each price button gets its own click action carrying that button.
         view.setOnClickListener(new ClickAction(this, 7, view));
      }

      // The null check keeps repeated onCreate calls on this instance from building a second pay
      // slide.
      if (this.paySlideView == null) {
         this.paySlideView = new PaySlideView(this, null);
         this.paySlidePopup = SlideOverlays.ensureSlideOverlay(this.paySlideView, this, -1);
         this.paySlidePopup.listener = this.dispatcher;
      }

      this.binding.confirmButton.setOnClickListener(new WxMemberClickListener(this, 1));
      this.binding.restoreButton.setOnClickListener(new WxMemberClickListener(this, 2));
      TextView privacyText = this.binding.privacyText;
      // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, OR-ed in so other paint flags stay set.
      privacyText.setPaintFlags(privacyText.getPaintFlags() | 8);
      TextView agreementText = this.binding.agreementText;
      agreementText.setPaintFlags(agreementText.getPaintFlags() | 8);
      this.binding.privacyText.setOnClickListener(new WxMemberClickListener(this, 3));
      this.binding.agreementText.setOnClickListener(new WxMemberClickListener(this, 4));
      // The member banner is hidden while the restore button and banner layout are shown.
      PlanViewHelper.setGone(this.binding.memberBanner, true);
      PlanViewHelper.setGone(this.binding.restoreButton, false);
      PlanViewHelper.setGone(this.binding.bannerLayout, false);
      this.binding.contentLayout.post(new DispatchRunnable(14, this));
      // Pairs with onNotified, which refreshes the status line when this notification arrives.
      NotificationCenter.INSTANCE.addObserver("Subscribe.SubscriptionInfo_Changed_with_sync_finished", this);
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // Key code 4 is KEYCODE_BACK; while the pay slide is active, back only hides it and the
      // event is consumed.
      if (keyCode == 4) {
         MultiPurposeHolder popup = this.paySlidePopup;
         if (popup != null && popup.isSlideActive()) {
            MultiPurposeHolder current = this.paySlidePopup;
            if (current != null) {
               current.hide();
            }
            return true;
         }
      }
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public final void onResume() {
      this.handleResume();
   }

   @Override
   public final void onStart() {
      // Switches are re-read on every start, so filtering always uses current config and client
      // values.
      super.onStart();
      Object settings = AppSettings.INSTANCE;
      Integer showMore = (Integer)AppUtilsKt.getRepository().values.get("Android_WxMember_Show_PriceButtons_MoreThan1Year_is_ON");
      int showMoreValue = showMore != null ? showMore.intValue() : ConfigKey.Android_WxMember_Show_PriceButtons_MoreThan1Year_is_ON.getDefaultValue();
      this.showMoreThanOneYear = showMoreValue == 1;
      this.member8Enabled = AppUtilsKt.getAIApiClient().isMember8Enabled();
      this.member9Enabled = AppUtilsKt.getAIApiClient().isMember9Enabled();
      this.member10Enabled = AppUtilsKt.getAIApiClient().isMember10Enabled();
      this.filteredProducts = this.filterProducts(this.products);
      if (!AppCompatUtils.isNetworkAvailable(this)) {
         AppHelper.showToastText("Network is not available!", false);
      }

      List list = this.filteredProducts;
      // With nothing to show, products are requested through a callback object; otherwise the
      // buttons are bound from the products already held.
      if ((list != null ? list.size() : 0) == 0) {
         Object checker = VersionChecker.INSTANCE;
         AppUtilsKt.getAppSettings().requestProducts(new CallbackDispatcher(10, this));
      } else {
         this.filteredProducts = this.filterProducts(this.products);
         this.bindPriceButtons();
      }

      this.updateSubscriptionInfo();
      // A missing or no-longer-valid selection falls back to the default button, which also
      // refreshes confirm and tip state.
      if (this.selectedButton == null || !this.isSelectedValid()) {
         this.selectPriceButton(this.getDefaultButton());
      }

      Object subscriptionInfo = SubscriptionInfoManager.INSTANCE;
      AppHelper.getSubscriptionManager().refreshSubscriptionInfo(true);
   }

   /** The index the startup toast task reads before it shows its message. */
   public static final int ONE = 1;

   /** An amount as the price labels show it (see formatPrice). */
   public static String formatAmount(double amount) {
      return formatPrice(amount);
   }
}
