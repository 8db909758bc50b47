/*
 * A RelativeLayout card with two slots. The constructor inflates the card's own layout, checks
 * that every required child view exists, and keeps two each of the anim, favorite and info
 * buttons, the more-detail button, two labels and two panels in a ProductPanelBinding. If a child
 * is missing, construction ends with a NullPointerException that names it, so any card that
 * finishes constructing has its binding. The CardContract getters cast values taken from six
 * LazyHolder fields, and every click and state callback passes this card to a static method on
 * a_2. Each layout pass also resizes the labels from the shared settings store.
 */
package com.ou.zhika.root.make.cards.cards234;

import app.cards.CardContract;
import app.cards.CardDelegate;
import app.cards.CardState;

import app.cards.CardView2Views;

import lazy.LazyHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.ProductPanelBinding;

import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.support.v4.media.session.SessionHolder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.config2.SettingsStore;
import app.settings.AppUtilsKt;
import views.ViewLookup;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.ou.android.customui.button.FavIconButton;

import java.util.List;

public final class CardView2 extends RelativeLayout implements CardContract {
    /**
     * Assigned only on the constructor's success path, from the views kept in locals there; the
     * exception path leaves the constructor before any assignment.
     */
    public final ProductPanelBinding binding;
    /**
     * Stays null until setDelegate is called, and getDelegate returns it unchanged, so callers of
     * getDelegate must handle null.
     */
    public CardDelegate delegate;
    /**
     * Each of these six holders wraps a CardView2Views built with this card and its own selector,
     * 0 to 5 in declaration order. The matching getter casts whatever the holder's get returns: to
     * a List for the first five, or to a Button for the more-detail holder.
     */
    public final LazyHolder panels;
    public final LazyHolder labels;
    public final LazyHolder infoButtons;
    public final LazyHolder favoriteButtons;
    public final LazyHolder animButtons;
    public final LazyHolder moreDetailButton;

    public CardView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.panels = new LazyHolder(new CardView2Views(this, 0));
        this.labels = new LazyHolder(new CardView2Views(this, 1));
        this.infoButtons = new LazyHolder(new CardView2Views(this, 2));
        this.favoriteButtons = new LazyHolder(new CardView2Views(this, 3));
        this.animButtons = new LazyHolder(new CardView2Views(this, 4));
        this.moreDetailButton = new LazyHolder(new CardView2Views(this, 5));
        // Inflating against this with attachToRoot set to false lets the layout's root take its
        // layout parameters from this RelativeLayout without being attached; addView then attaches
        // it as a child of this card.
        View rootView = LayoutInflater.from(getContext()).inflate(
                2131492905,
                this,
                false
        );
        addView(rootView);
        // Every required child is looked up in turn; the first missing one is reported below.
        int missingId = 2131296374;
        // Before each lookup, missingId is set to the ID about to be searched. If a lookup returns
        // null, control falls out of the nesting with that ID still held. For example, if both
        // LinearLayouts are found but the first anim button is not, the error names the first anim
        // button's ID and no later lookup runs.
        if ((LinearLayout) ViewLookup.findChildViewById(rootView, 2131296374) != null) {
            missingId = 2131296375;
            if ((LinearLayout) ViewLookup.findChildViewById(rootView, 2131296375) != null) {
                missingId = 2131296410;
                Button firstAnimButton = (Button) ViewLookup.findChildViewById(rootView, 2131296410);
                if (firstAnimButton != null) {
                    missingId = 2131296411;
                    Button secondAnimButton = (Button) ViewLookup.findChildViewById(rootView, 2131296411);
                    if (secondAnimButton != null) {
                        missingId = 2131296447;
                        FavIconButton firstFavoriteButton =
                                (FavIconButton) ViewLookup.findChildViewById(rootView, 2131296447);
                        if (firstFavoriteButton != null) {
                            missingId = 2131296448;
                            FavIconButton secondFavoriteButton =
                                    (FavIconButton) ViewLookup.findChildViewById(rootView, 2131296448);
                            if (secondFavoriteButton != null) {
                                missingId = 2131296470;
                                Button firstInfoButton = (Button) ViewLookup.findChildViewById(rootView, 2131296470);
                                if (firstInfoButton != null) {
                                    missingId = 2131296471;
                                    Button secondInfoButton =
                                            (Button) ViewLookup.findChildViewById(rootView, 2131296471);
                                    if (secondInfoButton != null) {
                                        missingId = 2131296482;
                                        Button moreDetail = (Button) ViewLookup.findChildViewById(rootView, 2131296482);
                                        if (moreDetail != null) {
                                            missingId = 2131296621;
                                            // The ConstraintLayouts, the SCardView and the
                                            // Guideline found here are only checked for presence;
                                            // none of them is passed to the binding.
                                            if ((ConstraintLayout) ViewLookup.findChildViewById(rootView, 2131296621) != null) {
                                                missingId = 2131296624;
                                                if ((SCardView) ViewLookup.findChildViewById(rootView, 2131296624) != null) {
                                                    missingId = 2131296626;
                                                    if ((ConstraintLayout) ViewLookup.findChildViewById(rootView, 2131296626) != null) {
                                                        missingId = 2131296757;
                                                        if ((Guideline) ViewLookup.findChildViewById(rootView, 2131296757) != null) {
                                                            missingId = 2131296855;
                                                            TextView firstLabel =
                                                                    (TextView) ViewLookup.findChildViewById(rootView, 2131296855);
                                                            if (firstLabel != null) {
                                                                missingId = 2131296856;
                                                                TextView secondLabel =
                                                                        (TextView) ViewLookup.findChildViewById(rootView, 2131296856);
                                                                if (secondLabel != null) {
                                                                    missingId = 2131297025;
                                                                    if ((ConstraintLayout) ViewLookup.findChildViewById(rootView,
                                                                            2131297025) != null) {
                                                                        missingId = 2131297026;
                                                                        if ((ConstraintLayout) ViewLookup.findChildViewById(rootView,
                                                                                2131297026) != null) {
                                                                            missingId = 2131297043;
                                                                            if ((RelativeLayout) ViewLookup.findChildViewById(rootView,
                                                                                    2131297043) != null) {
                                                                                missingId = 2131297081;
                                                                                RelativeLayout firstPanel = (RelativeLayout)
                                                                                        ViewLookup.findChildViewById(rootView, 2131297081);
                                                                                if (firstPanel != null) {
                                                                                    missingId = 2131297082;
                                                                                    RelativeLayout secondPanel = (RelativeLayout)
                                                                                            ViewLookup.findChildViewById(rootView, 2131297082);
                                                                                    if (secondPanel != null) {
                                                                                        // The cast requires the inflated layout's root to be
                                                                                        // a RelativeLayout. The binding receives the views
                                                                                        // kept in locals in this order: anim, favorite,
                                                                                        // info, more-detail, labels, panels.
                                                                                        this.binding = new ProductPanelBinding(
                                                                                                (RelativeLayout) rootView,
                                                                                                firstAnimButton, secondAnimButton,
                                                                                                firstFavoriteButton, secondFavoriteButton,
                                                                                                firstInfoButton, secondInfoButton,
                                                                                                moreDetail, firstLabel, secondLabel,
                                                                                                firstPanel, secondPanel);
                                                                                        // This return is the only exit that assigns binding;
                                                                                        // every other path falls through to the throw below.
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the held ID into its resource name for the message, so the error
        // names the first child that was not found.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This and the other click handlers share one shape: the sender goes to
     * NullChecks.checkParameterNotNull under the name "sender", then this card and the sender go
     * to a static method on a_2. What a click does is therefore decided outside this class.
     */
    @Override
    public void onLabelClick(@NonNull TextView sender) {
        NullChecks.checkParameterNotNull(sender, "sender");
        a_2.g0(this, sender);
    }

    @Override
    public void onAnimButtonClick(@NonNull Button sender) {
        NullChecks.checkParameterNotNull(sender, "sender");
        a_2.f0(this, sender);
    }

    @Override
    public void onDetailButtonClick(@NonNull Button sender) {
        NullChecks.checkParameterNotNull(sender, "sender");
        a_2.e0(this, sender);
    }

    /**
     * No state is held in this class; every call returns whatever a_2.N produces for this card.
     */
    @Override
    public CardState getCardState() {
        return a_2.N(this);
    }

    /**
     * The raw List is passed on without any check; its element type and handling are left to
     * a_2.a0.
     */
    @Override
    public void setCardItems(List lbls) {
        a_2.a0(this, lbls);
    }

    @Override
    public void onFavoriteButtonClick(@NonNull Button sender) {
        NullChecks.checkParameterNotNull(sender, "sender");
        a_2.c0(this, sender);
    }

    @Override
    public void onLabelLongClick(@NonNull TextView sender) {
        NullChecks.checkParameterNotNull(sender, "sender");
        a_2.O(this, sender);
    }

    /**
     * The cast to a raw List only checks that the holder yields a List; an element of another type
     * would fail only when a caller uses it as a Button.
     */
    @NonNull
    @Override
    public List<Button> getBtnAnims() {
        return (List) this.animButtons.get();
    }

    @NonNull
    @Override
    public List<FavIconButton> getBtnFavorites() {
        return (List) this.favoriteButtons.get();
    }

    @NonNull
    @Override
    public List<Button> getBtnInfos() {
        return (List) this.infoButtons.get();
    }

    /**
     * Unlike the other view getters, this one yields a single button rather than a list.
     */
    @NonNull
    @Override
    public Button getBtnMoreDetail() {
        return (Button) this.moreDetailButton.get();
    }

    @Override
    @Nullable
    public CardDelegate getDelegate() {
        return this.delegate;
    }

    @NonNull
    @Override
    public List<TextView> getLbls() {
        return (List) this.labels.get();
    }

    @NonNull
    @Override
    public List<RelativeLayout> getPanels() {
        return (List) this.panels.get();
    }

    @Override
    public void onInfoButtonClick(@NonNull Button sender) {
        NullChecks.checkParameterNotNull(sender, "sender");
        a_2.d0(this, sender);
    }

    /**
     * Runs after the superclass has positioned the children and after a_2.K has been called with
     * this card. Each label is then set to the card-2 font size from the settings store, so a
     * changed setting takes effect on the next layout pass.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        a_2.K(this);
        for (TextView lbl : getLbls()) {
            // The store is fetched inside the loop, once per label, on every layout pass.
            SettingsStore config = AppUtilsKt.getSettingsStore();
            // The single-argument setTextSize interprets the value in scaled pixels.
            lbl.setTextSize(config.cardFont.getCard2FontSize());
        }
    }

    /**
     * Replaces any earlier delegate; passing null clears it, and getDelegate then returns null.
     */
    public void setDelegate(CardDelegate cardDelegate) {
        this.delegate = cardDelegate;
    }
}
