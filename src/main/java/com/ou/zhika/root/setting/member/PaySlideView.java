/*
 * Custom FrameLayout for one purchasable product, with a buy button and a WeChat button. The
 * constructor inflates its layout, adds it as a child and verifies each required descendant,
 * keeping two buttons and two text views in a MultiPurposeHolder. bindProduct fills in the name
 * and formatted price from a Product and gives each button a click listener carrying the product's
 * SKU with the caller's callback. The WeChat button is passed to PlanViewHelper.setGone when the
 * WeChat API reports the app is not installed.
 */
package com.ou.zhika.root.setting.member;

import app.model.StringFormatter;

import app.support.MultiPurposeHolder;

import app.wxlogin.WxLoginManager;

import app.core2.AppCompatUtils;

import app.member.PaySlideClickListener;

import action.ActivityCallback;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.product.Product;

import android.support.v4.media.session.SessionHolder;

import app.plan.PlanViewHelper;

public final class PaySlideView extends FrameLayout {
    public static final int NO_FLAG = 0;

    /**
     * Assigned once in the constructor after all lookups succeed. If any required child is
     * missing, the constructor throws instead.
     */
    public final MultiPurposeHolder binding;

    public PaySlideView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    public PaySlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is false, so the inflated root itself is returned and then added
        // explicitly. The lookups below search inside that root.
        View view = LayoutInflater.from(this.getContext()).inflate(2131493106, this, false);
        this.addView(view);
        // missingId is set before each lookup, so the NullPointerException at the end names the
        // first absent child. Several ids are only checked for existence and are not stored.
        int missingId = 2131296495;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296495);
        if (firstButton != null) {
            missingId = 2131296517;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296517);
            if (secondButton != null) {
                missingId = 2131296688;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131296688) != null) {
                    missingId = 2131296805;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131296805) != null) {
                        missingId = 2131297117;
                        if ((RadioButton) ViewBindings.findChildViewById(view, 2131297117) != null) {
                            missingId = 2131297245;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131297245) != null) {
                                LinearLayout layout = (LinearLayout) view;
                                missingId = 2131297417;
                                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297417);
                                if (firstText != null) {
                                    missingId = 2131297422;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297422) != null) {
                                        missingId = 2131297424;
                                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297424);
                                        if (secondText != null) {
                                            missingId = 2131297425;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297425) != null) {
                                                missingId = 2131297480;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297480) != null) {
                                                    missingId = 2131297481;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297481) != null) {
                                                        missingId = 2131297482;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297482) != null) {
                                                            // The holder keeps the root, both buttons and two of
                                                            // the text views.
                                                            this.binding = new MultiPurposeHolder(layout, firstButton, secondButton, firstText, secondText, 2);
                                                            return;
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

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds only when the product has a SKU, a name and a price. If any of the three is null, the
     * method returns without touching the views or listeners.
     */
    public final void bindProduct(Product product, Function1 buyCallback, Function1 wxCallback) {
        String sku = product.getSku();
        if (sku != null) {
            String name = product.getName();
            if (name != null) {
                Float price = product.getPrice();
                if (price != null) {
                    MultiPurposeHolder holder = this.binding;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TextView) holder.drawable).setText(name);
                    Object[] formatArgs = {price};
                    // static read that only touches the application class
                    Context appContext = TEApplication.appContext;
                    // The price is the single format argument to a string resource, resolved
                    // against the application context from AppCompatUtils rather than this view's
                    // context.
                    String priceText = StringFormatter.format(formatArgs, 1, AppCompatUtils.getAppContext(), 2131886708);
                    ((TextView) holder.bounds).setText(priceText);
                    // Both listeners capture the same SKU. They differ only in the callback they
                    // wrap and in their final 0 or 1 argument.
                    PaySlideClickListener buyListener = new PaySlideClickListener(buyCallback, sku, 0);
                    ((Button) holder.anchor).setOnClickListener(buyListener);
                    PaySlideClickListener wxListener = new PaySlideClickListener(wxCallback, sku, 1);
                    View wxButton = (Button) holder.slideView;
                    wxButton.setOnClickListener(wxListener);
                    // static read that only touches the WeChat manager class
                    Object wxManager = WxLoginManager.instance;
                    // When the WeChat API reports the app as not installed, the WeChat button is
                    // passed to PlanViewHelper.setGone with true and the method returns. Otherwise
                    // its visibility is left as it was.
                    if (!SessionHolder.getWxLoginManager().getApi().isWXAppInstalled()) {
                        PlanViewHelper.setGone(wxButton, true);
                        return;
                    }
                }
            }
        }

    }
}
