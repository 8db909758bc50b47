/*
 * Shows a gift-code entry screen whose redeem button is locked or unlocked depending on the last
 * recorded redemption date. createContentView inflates the layout, checks each required child and
 * keeps the button and code field in binding. onCreate wires a click dispatcher to the button and
 * a text watcher to the field. refreshButton reads the last redeem date from the lazily created
 * RedeemStore and sets the button's enabled state and label. onStart and refreshRedeemButton both
 * rerun that check.
 */
package com.ou.zhika.root.setting.giftcode;

import app.handler.ActionSheetConfig;

import lazy.LazyHolder;
import kotlin.Lazy;

import app.base.BaseActivity;

import app.binding.AppBarBinding;

import app.ui.listeners.MultiTextWatcher;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import redeem.RedeemStore;

import app.time.DateUtils;

import app.listener.click.ClickDispatcher;

import java.util.Date;

public final class GiftRedeemActivity extends BaseActivity {
    public static final int NO_FLAG = 0;

    /**
     * Set only in createContentView. Every read below checks it for null and throws Kotlin's
     * UninitializedPropertyAccessException, so no method here may run before the view has been
     * created.
     */
    public ActionSheetConfig binding;

    /**
     * A null last-redeem date means nothing has been redeemed, so control falls to the else branch
     * and the button is enabled. When DateUtils.isSameDay reports the stored date and now as the
     * same day, the button is disabled and shows a different label, until that check stops
     * holding.
     */
    public final void refreshButton() {
        Date lastRedeemDate = ((RedeemStore) ((Lazy) RedeemStore.holder).getValue()).lastRedeemDate;
        ActionSheetConfig sheet;
        if (lastRedeemDate != null && DateUtils.isSameDay(lastRedeemDate, new Date())) {
            sheet = this.binding;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((Button) sheet.button).setEnabled(false);
            sheet = this.binding;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            String label = this.getString(2131886973);
            ((Button) sheet.button).setText(label);
        } else {
            sheet = this.binding;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((Button) sheet.button).setEnabled(true);
            sheet = this.binding;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            String label = this.getString(2131886972);
            ((Button) sheet.button).setText(label);
        }

    }

    @Override
    public final View createContentView() {
        // Inflated without a parent. The root is handed back to the base class, not attached here.
        View view = this.getLayoutInflater().inflate(2131492949, null, false);
        // missingId is updated before each lookup, so if any lookup returns null, the exception
        // below names that first absent child. Some children are only checked for presence and are
        // not kept.
        int missingId = 2131296520;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131296520);
        if (button != null) {
            missingId = 2131296621;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131296621) != null) {
                missingId = 2131296979;
                View appBar = ViewBindings.findChildViewById(view, 2131296979);
                if (appBar != null) {
                    AppBarBinding.bind(appBar);
                    missingId = 2131297296;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297296) != null) {
                        missingId = 2131297459;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131297459) != null) {
                            missingId = 2131297472;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131297472);
                            if (editText != null) {
                                LinearLayout layout = (LinearLayout) view;
                                this.binding = new ActionSheetConfig(layout, button, editText, 9);
                                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                return layout;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        return 2131492949;
    }

    @Override
    public final String getActionBarTitle() {
        String title = this.getString(2131886977);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding must already be filled when super.onCreate returns, or this throws.
        ActionSheetConfig sheet = this.binding;
        if (sheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ClickDispatcher clickListener = new ClickDispatcher(5, this);
            ((Button) sheet.button).setOnClickListener(clickListener);
            sheet = this.binding;
            if (sheet != null) {
                // The watcher is added after the click listener, and both are given this activity.
                MultiTextWatcher watcher = new MultiTextWatcher(1, this);
                ((EditText) sheet.text).addTextChangedListener(watcher);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Recomputed on every start rather than once in onCreate, because the stored date and the
        // current day can both change while the screen is in the background.
        this.refreshButton();
    }

    /** The redeem button's state after the code field changed (the same check as refreshButton). */
    public final void refreshRedeemButton() {
        refreshButton();
    }
}
