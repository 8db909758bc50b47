package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ou.zhika.root.setting.member.PriceButtonView;

/**
 * Views of the WeChat membership screen: info, confirm (purchase), option and restore buttons,
 * six price buttons and the notice, price-tip and subscription texts.
 */
public final class WxMemberBinding implements ViewBinding {
    public final ScrollView root;
    public final Button infoButton;
    public final Button confirmButton;
    /** The same views as confirmButton and root, under the names the click listener reads. */
    public final Button purchaseButton;
    public final ScrollView scrollView;
    public final Button optionButton;
    public final PriceButtonView priceButton1;
    /** The same view as priceButton1, under the name the screen reads. */
    public final PriceButtonView fallbackPriceButton;
    /** The same view as priceButton1, under the name the screen reads. */
    public final PriceButtonView defaultPriceButton;
    public final PriceButtonView priceButton2;
    public final PriceButtonView priceButton3;
    public final PriceButtonView priceButton4;
    public final PriceButtonView priceButton5;
    public final PriceButtonView priceButton6;
    public final Button secondOptionButton;
    public final Button restoreButton;
    public final Button secondaryButton;
    public final LinearLayout priceButtonsLayout;
    public final HorizontalScrollView priceButtonScrollView;
    public final RelativeLayout extraLayout;
    public final TextView noticeText;
    public final TextView priceTipText;
    public final TextView subscriptionInfoText;

    /** The price buttons' scroll view and their row, under the names the row layout reads. */
    public final HorizontalScrollView scroll;
    public final LinearLayout row;

    public WxMemberBinding(ScrollView root, Button infoButton, Button confirmButton, Button optionButton, PriceButtonView priceButton1, PriceButtonView priceButton2, PriceButtonView priceButton3, PriceButtonView priceButton4, PriceButtonView priceButton5, PriceButtonView priceButton6, Button secondOptionButton, Button restoreButton, Button secondaryButton, LinearLayout priceButtonsLayout, HorizontalScrollView priceButtonScrollView, RelativeLayout extraLayout, TextView noticeText, TextView priceTipText, TextView subscriptionInfoText) {
        this.root = root;
        this.infoButton = infoButton;
        this.confirmButton = confirmButton;
        this.purchaseButton = confirmButton;
        this.scrollView = root;
        this.optionButton = optionButton;
        this.priceButton1 = priceButton1;
        this.fallbackPriceButton = priceButton1;
        this.defaultPriceButton = priceButton1;
        this.priceButton2 = priceButton2;
        this.priceButton3 = priceButton3;
        this.priceButton4 = priceButton4;
        this.priceButton5 = priceButton5;
        this.priceButton6 = priceButton6;
        this.secondOptionButton = secondOptionButton;
        this.restoreButton = restoreButton;
        this.secondaryButton = secondaryButton;
        this.priceButtonsLayout = priceButtonsLayout;
        this.priceButtonScrollView = priceButtonScrollView;
        this.extraLayout = extraLayout;
        this.noticeText = noticeText;
        this.priceTipText = priceTipText;
        this.subscriptionInfoText = subscriptionInfoText;
        this.scroll = priceButtonScrollView;
        this.row = priceButtonsLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The confirm button under the obfuscated name the payment callbacks enable and disable. */
    public Button getC() {
        return confirmButton;
    }
}
