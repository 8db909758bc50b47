/*
 * Keeps the Huawei membership screen's views for the code that fills in prices and handles taps.
 * Four fields are aliases filled from other arguments: hintView is purchaseInfoLayout,
 * primaryButton is iconButton, scroll is priceScrollView and row is buttonsLayout. The constructor
 * takes 24 views and fills 28 fields. getRoot returns the ScrollView root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ou.android.customui.button.IconTextButton;
import com.ou.zhika.root.setting.member.PriceButtonView;

/**
 * Views of the Huawei membership screen: the seven price buttons, the purchase and subscription
 * buttons, the information sections and their texts.
 */
public final class HwMemberBinding implements ViewBinding {
    public final ScrollView root;
    public final IconTextButton iconButton;
    public final Button purchaseButton;
    public final Button actionButton;
    public final Button subscriptionButton;
    /**
     * The seven price buttons are held one by one, numbered 1 to 7, so code that treats them as a
     * group has to list all seven names.
     */
    public final PriceButtonView priceButton1;
    public final PriceButtonView priceButton2;
    public final PriceButtonView priceButton3;
    public final PriceButtonView priceButton4;
    public final PriceButtonView priceButton5;
    public final PriceButtonView priceButton6;
    public final PriceButtonView priceButton7;
    public final Button extraButton;
    public final Button consumableButton;
    public final Button optionButton;
    public final RelativeLayout purchaseInfoLayout;
    /** The same views as purchaseInfoLayout and iconButton, under the names the click listener reads. */
    public final RelativeLayout hintView;
    public final IconTextButton primaryButton;
    public final LinearLayout subscriptionInfoLayout;
    public final LinearLayout buttonsLayout;
    public final HorizontalScrollView priceScrollView;
    public final RelativeLayout tipLayout;
    public final TextView agreementText;
    public final TextView titleText;
    public final TextView vipStatusText;
    public final TextView descriptionText;

    /** The price buttons' scroll view and their row, under the names the row layout reads. */
    public final HorizontalScrollView scroll;
    public final LinearLayout row;

    /**
     * Takes twenty-four views in field order, none of them an alias. iconButton is the second
     * argument and purchaseInfoLayout the sixteenth, and those two also fill primaryButton and
     * hintView.
     */
    public HwMemberBinding(ScrollView root, IconTextButton iconButton, Button purchaseButton, Button actionButton, Button subscriptionButton, PriceButtonView priceButton1, PriceButtonView priceButton2, PriceButtonView priceButton3, PriceButtonView priceButton4, PriceButtonView priceButton5, PriceButtonView priceButton6, PriceButtonView priceButton7, Button extraButton, Button consumableButton, Button optionButton, RelativeLayout purchaseInfoLayout, LinearLayout subscriptionInfoLayout, LinearLayout buttonsLayout, HorizontalScrollView priceScrollView, RelativeLayout tipLayout, TextView agreementText, TextView titleText, TextView vipStatusText, TextView descriptionText) {
        this.root = root;
        this.iconButton = iconButton;
        this.purchaseButton = purchaseButton;
        this.actionButton = actionButton;
        this.subscriptionButton = subscriptionButton;
        this.priceButton1 = priceButton1;
        this.priceButton2 = priceButton2;
        this.priceButton3 = priceButton3;
        this.priceButton4 = priceButton4;
        this.priceButton5 = priceButton5;
        this.priceButton6 = priceButton6;
        this.priceButton7 = priceButton7;
        this.extraButton = extraButton;
        this.consumableButton = consumableButton;
        this.optionButton = optionButton;
        this.purchaseInfoLayout = purchaseInfoLayout;
        // The aliases are set from the arguments, and every field is final, so hintView and
        // purchaseInfoLayout stay the same object for the whole life of the binding.
        this.hintView = purchaseInfoLayout;
        this.primaryButton = iconButton;
        this.subscriptionInfoLayout = subscriptionInfoLayout;
        this.buttonsLayout = buttonsLayout;
        this.priceScrollView = priceScrollView;
        this.tipLayout = tipLayout;
        this.agreementText = agreementText;
        this.titleText = titleText;
        this.vipStatusText = vipStatusText;
        this.descriptionText = descriptionText;
        // scroll and row are filled last, from the same arguments as priceScrollView and
        // buttonsLayout, so their position at the end changes nothing.
        this.scroll = priceScrollView;
        this.row = buttonsLayout;
    }

    @Override
    public View getRoot() {
        // Returns the ScrollView root.
        return root;
    }
}
