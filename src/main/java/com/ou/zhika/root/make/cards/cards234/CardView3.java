/*
 * A RelativeLayout card with three slots. The constructor inflates its own layout, checks that
 * every required child exists, and keeps three each of the anim, favorite and info buttons, the
 * more-detail button, three labels and three panels in a MainPanelBinding. If a child is missing,
 * construction ends with a NullPointerException naming it, so any constructed card has its
 * binding. The CardContract getters cast values from six LazyHolder fields, and every click and
 * state callback passes this card to a static method on a_2. Each layout pass styles the panels,
 * the first as Side.Left and the rest as Side.Right, then resizes the labels from the shared
 * settings store.
 */
package com.ou.zhika.root.make.cards.cards234;

import app.cards.CardContract;
import app.cards.CardDelegate;
import app.cards.CardState;

import app.cards.CardView3Views;

import lazy.LazyHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import app.binding.MainPanelBinding;

import app.pdf.enums.Side;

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
import util.AppUtils;
import views.ViewLookup;
import app.cards.CardPanels;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.ou.android.customui.button.FavIconButton;

import java.util.List;

public final class CardView3 extends RelativeLayout implements CardContract {
    /**
     * Set only when all lookups in the constructor succeed; it holds the root and the three-slot
     * views found there.
     */
    public final MainPanelBinding binding;
    /**
     * Null until setDelegate is called; nothing in this class checks it before getDelegate hands
     * it out.
     */
    public CardDelegate delegate;
    /**
     * These six holders are each built from a CardView3Views with this card and a selector from 0
     * to 5 in declaration order. Each getter casts what the holder's get returns: to a List for
     * panels, labels and the three button groups, or to a Button for the more-detail holder.
     */
    public final LazyHolder panels;
    public final LazyHolder labels;
    public final LazyHolder infoButtons;
    public final LazyHolder favoriteButtons;
    public final LazyHolder animButtons;
    public final LazyHolder moreDetailButton;

    public CardView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.panels = new LazyHolder(new CardView3Views(this, 0));
        this.labels = new LazyHolder(new CardView3Views(this, 1));
        this.infoButtons = new LazyHolder(new CardView3Views(this, 2));
        this.favoriteButtons = new LazyHolder(new CardView3Views(this, 3));
        this.animButtons = new LazyHolder(new CardView3Views(this, 4));
        this.moreDetailButton = new LazyHolder(new CardView3Views(this, 5));
        // The parent is given so that the inflated root gets layout parameters from this
        // RelativeLayout, but attachToRoot is false; the explicit addView below is what attaches
        // it.
        View rootView = LayoutInflater.from(getContext()).inflate(
                2131492906,
                this,
                false
        );
        addView(rootView);
        // Every required child is looked up in turn; the first missing one is reported below.
        int missingId = 2131296374;
        // missingId is always set before the lookup it names. When any lookup returns null, every
        // enclosing if is skipped and control reaches the throw with that ID. For example, if the
        // three LinearLayouts and the first two anim buttons are found but the third anim button
        // is not, the message names the third anim button.
        if ((LinearLayout) ViewLookup.findChildViewById(rootView, 2131296374) != null) {
            missingId = 2131296375;
            if ((LinearLayout) ViewLookup.findChildViewById(rootView, 2131296375) != null) {
                // This third LinearLayout, like the other LinearLayouts, ConstraintLayouts, the
                // SCardView, the Guideline and the RelativeLayout container, is required to exist
                // but is not kept in the binding.
                missingId = 2131296376;
                if ((LinearLayout) ViewLookup.findChildViewById(rootView, 2131296376) != null) {
                    missingId = 2131296410;
                    Button firstAnimButton = (Button) ViewLookup.findChildViewById(rootView, 2131296410);
                    if (firstAnimButton != null) {
                        missingId = 2131296411;
                        Button secondAnimButton = (Button) ViewLookup.findChildViewById(rootView, 2131296411);
                        if (secondAnimButton != null) {
                            missingId = 2131296412;
                            Button thirdAnimButton = (Button) ViewLookup.findChildViewById(rootView, 2131296412);
                            if (thirdAnimButton != null) {
                                missingId = 2131296447;
                                FavIconButton firstFavoriteButton =
                                        (FavIconButton) ViewLookup.findChildViewById(rootView, 2131296447);
                                if (firstFavoriteButton != null) {
                                    missingId = 2131296448;
                                    FavIconButton secondFavoriteButton =
                                            (FavIconButton) ViewLookup.findChildViewById(rootView, 2131296448);
                                    if (secondFavoriteButton != null) {
                                        missingId = 2131296449;
                                        FavIconButton thirdFavoriteButton =
                                                (FavIconButton) ViewLookup.findChildViewById(rootView, 2131296449);
                                        if (thirdFavoriteButton != null) {
                                            missingId = 2131296470;
                                            Button firstInfoButton =
                                                    (Button) ViewLookup.findChildViewById(rootView, 2131296470);
                                            if (firstInfoButton != null) {
                                                missingId = 2131296471;
                                                Button secondInfoButton =
                                                        (Button) ViewLookup.findChildViewById(rootView, 2131296471);
                                                if (secondInfoButton != null) {
                                                    missingId = 2131296472;
                                                    Button thirdInfoButton =
                                                            (Button) ViewLookup.findChildViewById(rootView, 2131296472);
                                                    if (thirdInfoButton != null) {
                                                        missingId = 2131296482;
                                                        Button moreDetail =
                                                                (Button) ViewLookup.findChildViewById(rootView, 2131296482);
                                                        if (moreDetail != null) {
                                                            missingId = 2131296621;
                                                            if ((ConstraintLayout) ViewLookup.findChildViewById(rootView,
                                                                    2131296621) != null) {
                                                                missingId = 2131296624;
                                                                // The card view is only checked for presence here;
                                                                // none of the kept locals refers to it.
                                                                if ((SCardView) ViewLookup.findChildViewById(rootView,
                                                                        2131296624) != null) {
                                                                    missingId = 2131296757;
                                                                    if ((Guideline) ViewLookup.findChildViewById(rootView,
                                                                            2131296757) != null) {
                                                                        missingId = 2131296855;
                                                                        TextView firstLabel = (TextView)
                                                                                ViewLookup.findChildViewById(rootView, 2131296855);
                                                                        if (firstLabel != null) {
                                                                            missingId = 2131296856;
                                                                            TextView secondLabel = (TextView)
                                                                                    ViewLookup.findChildViewById(rootView, 2131296856);
                                                                            if (secondLabel != null) {
                                                                                missingId = 2131296857;
                                                                                TextView thirdLabel = (TextView)
                                                                                        ViewLookup.findChildViewById(rootView, 2131296857);
                                                                                if (thirdLabel != null) {
                                                                                    missingId = 2131297025;
                                                                                    if ((ConstraintLayout) ViewLookup.findChildViewById(
                                                                                            rootView, 2131297025) != null) {
                                                                                        missingId = 2131297026;
                                                                                        if ((ConstraintLayout) ViewLookup.findChildViewById(
                                                                                                rootView, 2131297026) != null) {
                                                                                            missingId = 2131297027;
                                                                                            if ((ConstraintLayout) ViewLookup.findChildViewById(
                                                                                                    rootView, 2131297027) != null) {
                                                                                                missingId = 2131297043;
                                                                                                if ((RelativeLayout) ViewLookup.findChildViewById(
                                                                                                        rootView, 2131297043) != null) {
                                                                                                    missingId = 2131297081;
                                                                                                    RelativeLayout firstPanel = (RelativeLayout)
                                                                                                            ViewLookup.findChildViewById(rootView, 2131297081);
                                                                                                    if (firstPanel != null) {
                                                                                                        missingId = 2131297082;
                                                                                                        RelativeLayout secondPanel = (RelativeLayout)
                                                                                                                ViewLookup.findChildViewById(rootView, 2131297082);
                                                                                                        if (secondPanel != null) {
                                                                                                            missingId = 2131297083;
                                                                                                            RelativeLayout thirdPanel = (RelativeLayout)
                                                                                                                    ViewLookup.findChildViewById(rootView, 2131297083);
                                                                                                            if (thirdPanel != null) {
                                                                                                                // The root cast requires the layout's root element
                                                                                                                // to be a RelativeLayout. The binding takes the
                                                                                                                // three anim, three favorite and three info buttons,
                                                                                                                // the more-detail button, three labels and three
                                                                                                                // panels, in that order.
                                                                                                                this.binding = new MainPanelBinding(
                                                                                                                        (RelativeLayout) rootView,
                                                                                                                        firstAnimButton, secondAnimButton, thirdAnimButton,
                                                                                                                        firstFavoriteButton, secondFavoriteButton,
                                                                                                                        thirdFavoriteButton,
                                                                                                                        firstInfoButton, secondInfoButton, thirdInfoButton,
                                                                                                                        moreDetail,
                                                                                                                        firstLabel, secondLabel, thirdLabel,
                                                                                                                        firstPanel, secondPanel, thirdPanel);
                                                                                                                // This return is the only way out that leaves
                                                                                                                // binding assigned; any other path reaches the
                                                                                                                // exception below.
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
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the held ID is looked up so the message shows which child was
        // missing rather than a bare number.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This and the other click handlers pass the sender to NullChecks.checkParameterNotNull under
     * the name "sender", then hand this card and the sender to a static method on a_2, so click
     * behaviour is decided outside this class.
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
     * Nothing is cached here; each call returns whatever a_2.N gives for this card.
     */
    @Override
    public CardState getCardState() {
        return a_2.N(this);
    }

    /**
     * The raw list goes to a_2.a0 unchanged; this class does not check its size or element types.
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
     * Only the List cast is checked here; if an element is not a Button, the failure happens
     * later, when a caller uses that element.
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
     * The only getter that yields a single view; the other view getters yield lists.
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
     * The superclass lays out the children first, then a_2.K is called with this card. After that,
     * the panels are styled and then the labels are resized, on every layout pass.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        a_2.K(this);
        // panelIndex picks each panel's side, while labelIndex is only tested for wrap-around.
        int labelIndex = 0;
        int panelIndex = 0;
        for (Object obj : getPanels()) {
            int nextPanelIndex = panelIndex + 1;
            // The index can be negative only after incrementing past Integer.MAX_VALUE. In that
            // case CollectionUtils.throwIndexOverflow is called, and the throw null after it ends
            // the loop if that call returns.
            if (panelIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Side side;
            RelativeLayout it = (RelativeLayout) obj;
            // Each element is cast to RelativeLayout and passed to NullChecks.checkNotNull before
            // it is styled.
            NullChecks.checkNotNull(it);
            // The first panel sits on the left, all others on the right.
            if (panelIndex == 0) {
                side = Side.Left;
            } else {
                side = Side.Right;
            }
            // With three panels, index 0 is styled with Side.Left and indexes 1 and 2 with
            // Side.Right. Every call passes null and false as the last two arguments, so styling
            // depends only on the panel and its side.
            CardPanels.applyPanelStyle(it, side, null, false);
            panelIndex = nextPanelIndex;
        }
        // Labels are handled after all panels are styled, in the order getLbls returns them.
        for (Object obj : getLbls()) {
            int nextLabelIndex = labelIndex + 1;
            if (labelIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            TextView lbl = (TextView) obj;
            // The settings store is fetched once per label on each layout pass, so a changed
            // card-3 font size applies at the next layout.
            SettingsStore config = AppUtilsKt.getSettingsStore();
            // The single-argument setTextSize interprets the value in scaled pixels.
            lbl.setTextSize(config.cardFont.getCard3FontSize());
            labelIndex = nextLabelIndex;
        }
    }

    /**
     * Replaces any earlier delegate; passing null clears it, and getDelegate then returns null.
     */
    public void setDelegate(CardDelegate cardDelegate) {
        this.delegate = cardDelegate;
    }
}
