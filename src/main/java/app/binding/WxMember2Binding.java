package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ou.zhika.root.setting.member2.utility.PriceButtonView2;

/**
 * Views of the second WeChat membership screen: six price buttons, confirm, close, restore and
 * link buttons, and the status texts.
 */
public final class WxMember2Binding implements ViewBinding {
    public final FrameLayout root;
    public final Button confirmButton;
    /** The same view as confirmButton, under the name the click listener reads. */
    public final Button purchaseButton;
    public final Button closeButton;
    public final Button memberBanner;
    public final PriceButtonView2 priceButton1;
    /** The same view as priceButton1, under the name the screen reads. */
    public final PriceButtonView2 fallbackPriceButton;
    public final PriceButtonView2 priceButton2;
    public final PriceButtonView2 priceButton3;
    public final PriceButtonView2 priceButton4;
    public final PriceButtonView2 priceButton5;
    public final PriceButtonView2 priceButton6;
    public final Button agreementText;
    public final Button restoreButton;
    public final Button privacyText;
    public final LinearLayout priceButtonsLayout;
    public final HorizontalScrollView contentLayout;
    public final RelativeLayout bannerLayout;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView priceTipText;
    public final TextView memberInfoText;

    /** The price buttons' scroll view and their row, under the names the row layout reads. */
    public final HorizontalScrollView scroll;
    public final LinearLayout row;

    public WxMember2Binding(FrameLayout root, Button confirmButton, Button closeButton, Button memberBanner, PriceButtonView2 priceButton1, PriceButtonView2 priceButton2, PriceButtonView2 priceButton3, PriceButtonView2 priceButton4, PriceButtonView2 priceButton5, PriceButtonView2 priceButton6, Button agreementText, Button restoreButton, Button privacyText, LinearLayout priceButtonsLayout, HorizontalScrollView contentLayout, RelativeLayout bannerLayout, TextView titleText, TextView statusText, TextView priceTipText, TextView memberInfoText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.purchaseButton = confirmButton;
        this.closeButton = closeButton;
        this.memberBanner = memberBanner;
        this.priceButton1 = priceButton1;
        this.fallbackPriceButton = priceButton1;
        this.priceButton2 = priceButton2;
        this.priceButton3 = priceButton3;
        this.priceButton4 = priceButton4;
        this.priceButton5 = priceButton5;
        this.priceButton6 = priceButton6;
        this.agreementText = agreementText;
        this.restoreButton = restoreButton;
        this.privacyText = privacyText;
        this.priceButtonsLayout = priceButtonsLayout;
        this.contentLayout = contentLayout;
        this.bannerLayout = bannerLayout;
        this.titleText = titleText;
        this.statusText = statusText;
        this.priceTipText = priceTipText;
        this.memberInfoText = memberInfoText;
        this.scroll = contentLayout;
        this.row = priceButtonsLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The confirm button under the obfuscated name the payment callbacks enable and disable. */
    public Button getB() {
        return confirmButton;
    }
}
