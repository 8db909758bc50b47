/*
 * Builds a card view with four panels, four labels, four each of plain, favorite and "more"
 * buttons, and one more-detail button, and hands its behavior to static methods on a_2. The
 * constructor inflates view_card_detail into itself, checks that each required child exists and
 * keeps the views it needs in a DetailBinding. It also creates six LazyHolder fields, each built
 * from CardView4Views with this view and an index from 0 to 5; the CardContract getters read and
 * cast their values. Click, state and item calls are forwarded to a_2 with this view as the first
 * argument. onLayout reapplies panel styles and label font size on every layout pass.
 */
package com.ou.zhika.root.make.cards.cards234;

import app.cards.CardContract;
import app.cards.CardDelegate;
import app.cards.CardState;

import app.cards.CardView4Views;

import I6.LazyHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import app.pdf.enums.Side;

import app.binding.DetailBinding;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.meetsl.scardview.SCardView;
import com.ou.android.customui.button.FavIconButton;
import com.ou.zhika.R;

import app.util5.AppUtils;
import androidx.viewbinding.ViewBindings;

import app.settings.AppUtilsKt;

import app.cards.CardPanels;

import app.config2.SettingsStore;

import java.util.List;

public final class CardView4 extends RelativeLayout
    implements CardContract {

    /**
     * Built in the constructor with index 0; getPanels casts its value to a list of
     * RelativeLayout.
     */
    public final LazyHolder panels;

    /**
     * Built with index 1; getLbls casts its value to a list of TextView.
     */
    public final LazyHolder lbls;

    /**
     * Built with index 2; getBtnInfos casts its value to a list of Button.
     */
    public final LazyHolder btnInfos;

    /**
     * Built with index 3; getBtnFavorites casts its value to a list of FavIconButton.
     */
    public final LazyHolder btnFavorites;

    /**
     * Built with index 4; getBtnAnims casts its value to a list of Button.
     */
    public final LazyHolder btnAnims;

    /**
     * Built with index 5; unlike the others, getBtnMoreDetail casts its value to a single Button.
     */
    public final LazyHolder btnMoreDetail;

    /**
     * Assigned once in the constructor and non-null once construction succeeds, because any failed
     * lookup throws before the constructor returns.
     */
    public final DetailBinding binding;

    /**
     * Null until setDelegate is called, and returned as-is by getDelegate.
     */
    public CardDelegate delegate;

    /**
     * The two-argument form Android uses when inflating the view from XML; it passes a default
     * style attribute of 0.
     */
    public CardView4(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The holders are created before inflation, so they already exist when the lookups below
        // run, whether or not those lookups succeed.
        panels = new LazyHolder(new CardView4Views(this, 0));
        lbls = new LazyHolder(new CardView4Views(this, 1));
        btnInfos = new LazyHolder(new CardView4Views(this, 2));
        btnFavorites = new LazyHolder(new CardView4Views(this, 3));
        btnAnims = new LazyHolder(new CardView4Views(this, 4));
        btnMoreDetail = new LazyHolder(new CardView4Views(this, 5));
        // Inflates without attaching and then adds the result as a child, so the inflated root is
        // both a child of this view and the first argument DetailBinding receives.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_card_detail, this, false);
        addView(inflate);
        // i is set to each id just before that id is looked up, so the exception names the first
        // missing view; for example, if detail_btn_3 is absent, the chain stops with i equal to
        // R.id.detail_btn_3.
        int i = R.id.card_detail1;
        // The four card_detail layouts are only checked for presence and never stored. The same
        // holds later for detail_container, detail_front_view, guideline2, the four
        // view_detail_entries layouts and view_detail_front.
        if (((LinearLayout) AppUtils.findChildViewById(inflate, R.id.card_detail1)) != null) {
            i = R.id.card_detail2;
            if (((LinearLayout) AppUtils.findChildViewById(inflate, R.id.card_detail2)) != null) {
                i = R.id.card_detail3;
                if (((LinearLayout) AppUtils.findChildViewById(inflate, R.id.card_detail3)) != null) {
                    i = R.id.card_detail4;
                    if (((LinearLayout) AppUtils.findChildViewById(inflate, R.id.card_detail4)) != null) {
                        i = R.id.detail_btn_1;
                        // Views that are kept go into locals and are passed to DetailBinding in
                        // the same order they are looked up: plain buttons, favorite buttons, more
                        // buttons, the more-detail button, labels, then panels.
                        Button button = (Button) AppUtils.findChildViewById(inflate, R.id.detail_btn_1);
                        if (button != null) {
                            i = R.id.detail_btn_2;
                            Button button2 = (Button) AppUtils.findChildViewById(inflate, R.id.detail_btn_2);
                            if (button2 != null) {
                                i = R.id.detail_btn_3;
                                Button button3 = (Button) AppUtils.findChildViewById(inflate, R.id.detail_btn_3);
                                if (button3 != null) {
                                    i = R.id.detail_btn_4;
                                    Button button4 = (Button) AppUtils.findChildViewById(inflate, R.id.detail_btn_4);
                                    if (button4 != null) {
                                        i = R.id.detail_btn_favorite_1;
                                        FavIconButton favIconButton = (FavIconButton) AppUtils.findChildViewById(inflate, R.id.detail_btn_favorite_1);
                                        if (favIconButton != null) {
                                            i = R.id.detail_btn_favorite_2;
                                            FavIconButton favIconButton2 = (FavIconButton) AppUtils.findChildViewById(inflate, R.id.detail_btn_favorite_2);
                                            if (favIconButton2 != null) {
                                                i = R.id.detail_btn_favorite_3;
                                                FavIconButton favIconButton3 = (FavIconButton) AppUtils.findChildViewById(inflate, R.id.detail_btn_favorite_3);
                                                if (favIconButton3 != null) {
                                                    i = R.id.detail_btn_favorite_4;
                                                    FavIconButton favIconButton4 = (FavIconButton) AppUtils.findChildViewById(inflate, R.id.detail_btn_favorite_4);
                                                    if (favIconButton4 != null) {
                                                        i = R.id.detail_btn_more_1;
                                                        Button button5 = (Button) AppUtils.findChildViewById(inflate, R.id.detail_btn_more_1);
                                                        if (button5 != null) {
                                                            i = R.id.detail_btn_more_2;
                                                            Button button6 = (Button) AppUtils.findChildViewById(inflate, R.id.detail_btn_more_2);
                                                            if (button6 != null) {
                                                                i = R.id.detail_btn_more_3;
                                                                Button button7 = (Button) AppUtils.findChildViewById(inflate, R.id.detail_btn_more_3);
                                                                if (button7 != null) {
                                                                    i = R.id.detail_btn_more_4;
                                                                    Button button8 = (Button) AppUtils.findChildViewById(inflate, R.id.detail_btn_more_4);
                                                                    if (button8 != null) {
                                                                        i = R.id.detail_btn_more_detail;
                                                                        // The single more-detail button is the fourteenth
                                                                        // argument to DetailBinding, after the root and
                                                                        // twelve buttons.
                                                                        Button button9 = (Button) AppUtils.findChildViewById(inflate, R.id.detail_btn_more_detail);
                                                                        if (button9 != null) {
                                                                        i = R.id.detail_container;
                                                                        if (((ConstraintLayout) AppUtils.findChildViewById(inflate, R.id.detail_container)) != null) {
                                                                            i = R.id.detail_front_view;
                                                                            if (((SCardView) AppUtils.findChildViewById(inflate, R.id.detail_front_view)) != null) {
                                                                                i = R.id.guideline2;
                                                                                if (((Guideline) AppUtils.findChildViewById(inflate, R.id.guideline2)) != null) {
                                                                                    i = R.id.lbl_entry_1;
                                                                                    TextView textView = (TextView) AppUtils.findChildViewById(inflate, R.id.lbl_entry_1);
                                                                                    if (textView != null) {
                                                                                        i = R.id.lbl_entry_2;
                                                                                        TextView textView2 = (TextView) AppUtils.findChildViewById(inflate, R.id.lbl_entry_2);
                                                                                        if (textView2 != null) {
                                                                                            i = R.id.lbl_entry_3;
                                                                                            TextView textView3 = (TextView) AppUtils.findChildViewById(inflate, R.id.lbl_entry_3);
                                                                                            if (textView3 != null) {
                                                                                                i = R.id.lbl_entry_4;
                                                                                                TextView textView4 = (TextView) AppUtils.findChildViewById(inflate, R.id.lbl_entry_4);
                                                                                                if (textView4 != null) {
                                                                                                    i = R.id.view_detail_entries_1;
                                                                                                    if (((ConstraintLayout) AppUtils.findChildViewById(inflate, R.id.view_detail_entries_1)) != null) {
                                                                                                        i = R.id.view_detail_entries_2;
                                                                                                        if (((ConstraintLayout) AppUtils.findChildViewById(inflate, R.id.view_detail_entries_2)) != null) {
                                                                                                            i = R.id.view_detail_entries_3;
                                                                                                            if (((ConstraintLayout) AppUtils.findChildViewById(inflate, R.id.view_detail_entries_3)) != null) {
                                                                                                                i = R.id.view_detail_entries_4;
                                                                                                                if (((ConstraintLayout) AppUtils.findChildViewById(inflate, R.id.view_detail_entries_4)) != null) {
                                                                                                                    i = R.id.view_detail_front;
                                                                                                                    if (((RelativeLayout) AppUtils.findChildViewById(inflate, R.id.view_detail_front)) != null) {
                                                                                                                        i = R.id.view_detail_panel_1;
                                                                                                                        RelativeLayout relativeLayout = (RelativeLayout) AppUtils.findChildViewById(inflate, R.id.view_detail_panel_1);
                                                                                                                        if (relativeLayout != null) {
                                                                                                                            i = R.id.view_detail_panel_2;
                                                                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) AppUtils.findChildViewById(inflate, R.id.view_detail_panel_2);
                                                                                                                            if (relativeLayout2 != null) {
                                                                                                                                i = R.id.view_detail_panel_3;
                                                                                                                                RelativeLayout relativeLayout3 = (RelativeLayout) AppUtils.findChildViewById(inflate, R.id.view_detail_panel_3);
                                                                                                                                if (relativeLayout3 != null) {
                                                                                                                                    i = R.id.view_detail_panel_4;
                                                                                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) AppUtils.findChildViewById(inflate, R.id.view_detail_panel_4);
                                                                                                                                    if (relativeLayout4 != null) {
                                                                                                                                    // Reached only when every lookup above returned
                                                                                                                                    // non-null; the early return keeps construction from
                                                                                                                                    // reaching the throw below.
                                                                                                                                    this.binding = new DetailBinding((RelativeLayout) inflate, button, button2, button3, button4, favIconButton, favIconButton2, favIconButton3, favIconButton4, button5, button6, button7, button8, button9, textView, textView2, textView3, textView4, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null lookup at any depth falls through the closing braces to here. getResourceName
        // turns the integer id in i into its package-qualified name for the message. The inflated
        // view has already been added as a child when this runs.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Each CardContract action below passes this view and its argument to a static method on a_2
     * and adds no logic of its own.
     */
    @Override
    public final void onLabelClick(TextView textView) {
        a_2.g0(this, textView);
    }

    @Override
    public final void onAnimButtonClick(Button button) {
        a_2.f0(this, button);
    }

    @Override
    public final void onDetailButtonClick(Button button) {
        a_2.e0(this, button);
    }

    @Override
    public final CardState getCardState() {
        // Whatever a_2.N returns for this view is passed back directly; nothing is cached in this
        // class.
        return a_2.N(this);
    }

    @Override
    public final void setCardItems(List list) {
        // The list is passed straight through, and this class keeps no reference to it.
        a_2.a0(this, list);
    }

    @Override
    public final void onFavoriteButtonClick(Button button) {
        a_2.c0(this, button);
    }

    @Override
    public final void onLabelLongClick(TextView textView) {
        a_2.O(this, textView);
    }

    @Override
    public List<Button> getBtnAnims() {
        // Each list getter reads its holder's value and makes an unchecked raw cast, so a value
        // with elements of the wrong type fails only where an element is used.
        return (List) this.btnAnims.getValue();
    }

    @Override
    public List<FavIconButton> getBtnFavorites() {
        return (List) this.btnFavorites.getValue();
    }

    @Override
    public List<Button> getBtnInfos() {
        return (List) this.btnInfos.getValue();
    }

    @Override
    public Button getBtnMoreDetail() {
        // This cast is checked at once and throws ClassCastException if the holder's value is not
        // a Button.
        return (Button) this.btnMoreDetail.getValue();
    }

    @Override
    public CardDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public List<TextView> getLbls() {
        return (List) this.lbls.getValue();
    }

    @Override
    public List<RelativeLayout> getPanels() {
        return (List) this.panels.getValue();
    }

    @Override
    public final void onInfoButtonClick(Button button) {
        a_2.d0(this, button);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // The normal RelativeLayout layout runs first, then a_2.K, then panel styling and label
        // sizing. A change to the font setting therefore shows up at the next layout pass.
        super.onLayout(z, i, i2, i3, i4);
        a_2.K(this);
        // i5 is the panel's position, counted from 0. The i5 >= 0 test fails only if the counter
        // wraps past Integer.MAX_VALUE; throwIndexOverflow then throws, and the throw null after
        // it is never reached.
        int i5 = 0;
        for (Object panel : getPanels()) {
            int i6 = i5 + 1;
            if (i5 >= 0) {
                RelativeLayout relativeLayout = (RelativeLayout) panel;
                // The first panel is styled on the left side, the others on the right
                CardPanels.applyPanelStyle(relativeLayout, i5 == 0 ? Side.Left : Side.Right, null, false);
                // The index advances only after styling, so with four panels index 0 gets
                // Side.Left and indices 1 to 3 get Side.Right.
                i5 = i6;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // The same overflow-guarded counter is used for labels, but the size does not depend on
        // it: each label gets the same value.
        int i7 = 0;
        for (Object label : getLbls()) {
            int i8 = i7 + 1;
            if (i7 >= 0) {
                TextView textView = (TextView) label;
                // Reads the settings store; the value itself is unused
                SettingsStore settingsStore = AppUtilsKt.getSettingsStore();
                // setTextSize with a single float uses scaled-pixel units, so the stored card-4
                // font size is read as sp and follows the system font scale.
                textView.setTextSize(settingsStore.cardFont.getCard4FontSize());
                i7 = i8;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    /**
     * Replaces any earlier delegate; passing null clears it.
     */
    public void setDelegate(CardDelegate cardDelegate) {
        this.delegate = cardDelegate;
    }
}
