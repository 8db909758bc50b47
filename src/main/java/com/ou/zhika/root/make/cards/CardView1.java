/*
 * A card view that inflates a layout with one each of panel, label, info, favorite and animation
 * button, and exposes these views as lists through the CardContract getters. The constructor first
 * creates five holders, one behind each list getter, whose initializers receive this view and an
 * index from 0 to 4. It then inflates the layout and checks every required child, throwing on the
 * first that is absent. Clicks, item setting, state reading and part of layout pass this view to
 * the same static a_2 helpers that CardView6 calls, so the two cards differ mainly in the views
 * they bind and the font setting they apply.
 */
package com.ou.zhika.root.make.cards;

import app.cards.CardPanelListener;
import app.cards.CardDelegate;
import app.cards.CardContract;
import app.cards.CardState;

import app.binding.CardView1Binding;

import app.common.LazyHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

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

import app.config2.SettingsStore;
import app.settings.AppUtilsKt;
import app.util5.AppUtils;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.ou.android.customui.button.FavIconButton;

import java.util.List;

public final class CardView1 extends RelativeLayout implements CardContract {
   /**
    * Never null on a constructed instance: the constructor either assigns it from views that were
    * all found or throws.
    */
   public final CardView1Binding binding;
   /**
    * Not set by the constructor; getDelegate returns null until setDelegate is called.
    */
   public CardDelegate delegate;
   public final LazyHolder panels;
   public final LazyHolder lbls;
   public final LazyHolder btnInfos;
   public final LazyHolder btnFavorites;
   public final LazyHolder btnAnims;

   public CardView1(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Index 0 pairs with panels, 1 with lbls, 2 with btnInfos, 3 with btnFavorites and 4 with
      // btnAnims; each getter only casts what its holder returns, so swapping indexes would hand a
      // getter a list of the wrong element type.
      CardPanelListener initializer = new CardPanelListener(this, 0);
      this.panels = new LazyHolder(initializer);
      initializer = new CardPanelListener(this, 1);
      this.lbls = new LazyHolder(initializer);
      CardPanelListener btnInfosInitializer = new CardPanelListener(this, 2);
      this.btnInfos = new LazyHolder(btnInfosInitializer);
      CardPanelListener btnFavoritesInitializer = new CardPanelListener(this, 3);
      this.btnFavorites = new LazyHolder(btnFavoritesInitializer);
      CardPanelListener btnAnimsInitializer = new CardPanelListener(this, 4);
      this.btnAnims = new LazyHolder(btnAnimsInitializer);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      // Inflated against this view without attaching, so the root gets layout params from this
      // RelativeLayout and is then added once by addView.
      View rootView = inflater.inflate(2131492904, this, false);
      this.addView(rootView);
      // Every child view is required; otherwise the missing id is reported
      int missingId;
      // The first absent view in this fixed order decides the reported id. The linear layout, both
      // constraint layouts and the SCardView are only checked for presence and are not passed to
      // the binding.
      LinearLayout linearLayout = (LinearLayout)AppUtils.findChildViewById(rootView, 2131296373);
      if (linearLayout == null) {
         missingId = 2131296373;
      } else {
         Button animButton = (Button)AppUtils.findChildViewById(rootView, 2131296409);
         if (animButton == null) {
            missingId = 2131296409;
         } else {
            FavIconButton favoriteButton = (FavIconButton)AppUtils.findChildViewById(rootView, 2131296446);
            if (favoriteButton == null) {
               missingId = 2131296446;
            } else {
               Button infoButton = (Button)AppUtils.findChildViewById(rootView, 2131296469);
               if (infoButton == null) {
                  missingId = 2131296469;
               } else {
                  ConstraintLayout constraintLayout = (ConstraintLayout)AppUtils.findChildViewById(rootView, 2131296621);
                  if (constraintLayout == null) {
                     missingId = 2131296621;
                  } else {
                     SCardView cardView = (SCardView)AppUtils.findChildViewById(rootView, 2131296624);
                     if (cardView == null) {
                        missingId = 2131296624;
                     } else {
                        constraintLayout = (ConstraintLayout)AppUtils.findChildViewById(rootView, 2131296626);
                        if (constraintLayout == null) {
                           missingId = 2131296626;
                        } else {
                           TextView label = (TextView)AppUtils.findChildViewById(rootView, 2131296854);
                           if (label == null) {
                              missingId = 2131296854;
                           } else {
                              RelativeLayout panel = (RelativeLayout)AppUtils.findChildViewById(rootView, 2131297080);
                              if (panel != null) {
                                 // Reached only when all nine lookups succeeded; returning here
                                 // skips the throw below.
                                 this.binding = new CardView1Binding((RelativeLayout)rootView, animButton, favoriteButton, infoButton, label, panel);
                                 return;
                              }

                              missingId = 2131297080;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName throws Resources.NotFoundException for an id with no resource entry, and
      // that exception then surfaces instead of the one below.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public CardView1(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   @Override
   public Button getBtnMoreDetail() {
      // This layout has no more-detail button, so callers of the contract receive null here and
      // have to allow for it.
      return null;
   }

   @Override
   public List<Button> getBtnAnims() {
      // Unchecked cast: the element type depends entirely on what the holder's index-4 initializer
      // produced.
      return (List)this.btnAnims.get();
   }

   @Override
   public List<FavIconButton> getBtnFavorites() {
      return (List)this.btnFavorites.get();
   }

   @Override
   public List<Button> getBtnInfos() {
      return (List)this.btnInfos.get();
   }

   @Override
   public CardDelegate getDelegate() {
      return this.delegate;
   }

   @Override
   public List<TextView> getLbls() {
      return (List)this.lbls.get();
   }

   @Override
   public List<RelativeLayout> getPanels() {
      return (List)this.panels.get();
   }

   @Override
   public final void onAnimButtonClick(Button sender) {
      // Each of the six click callbacks forwards this card and the sender to a static a_2 helper;
      // CardView6 makes the same calls.
      a_2.f0(this, sender);
   }

   @Override
   public final void onDetailButtonClick(Button sender) {
      a_2.e0(this, sender);
   }

   @Override
   public final void onFavoriteButtonClick(Button sender) {
      a_2.c0(this, sender);
   }

   @Override
   public final void onInfoButtonClick(Button sender) {
      a_2.d0(this, sender);
   }

   @Override
   public final void onLabelClick(TextView sender) {
      a_2.g0(this, sender);
   }

   @Override
   public final void onLabelLongClick(TextView sender) {
      a_2.O(this, sender);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // The font size is applied after the shared helper and on every layout pass, so a changed
      // card1 setting shows at the next layout; setTextSize with a float is in scaled pixels.
      a_2.K(this);
      CardView1Binding binding = this.binding;
      SettingsStore settingsStore = AppUtilsKt.getSettingsStore();
      float fontSize = settingsStore.cardFont.getCard1FontSize();
      ((TextView)binding.label).setTextSize(fontSize);
   }

   @Override
   public final void setCardItems(List items) {
      a_2.a0(this, items);
   }

   @Override
   public void setDelegate(CardDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CardState getCardState() {
      // State is not held in this class; it comes from the shared helper, which is given this
      // card.
      return a_2.N(this);
   }
}
