/*
 * A six-slot card view: it inflates a layout holding six each of panels, labels, info buttons,
 * favorite buttons and animation buttons, and presents each kind as a list through the
 * CardContract getters. The constructor creates five holders whose initializers get this view and
 * an index from 0 to 4. It then inflates the layout and looks up every required child in one fixed
 * sequence, storing thirty of them in the binding and throwing on the first that is absent.
 * Clicks, item setting, state reading and part of layout go to the same static a_2 helpers that
 * CardView1 uses, with this view as first argument. Each layout pass then applies the card6 font
 * size to every label the label getter returns.
 */
package com.ou.zhika.root.make.cards;

import app.cards.CardPanelFactory;
import app.cards.CardContract;
import app.cards.CardDelegate;
import app.cards.CardState;

import app.common.LazyHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.CardView6Binding;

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

import app.config2.SettingsStore;
import app.settings.AppUtilsKt;
import app.util5.AppUtils;
import androidx.viewbinding.ViewBindings;

import com.ou.android.customui.button.FavIconButton;

import java.util.Iterator;
import java.util.List;

public final class CardView6 extends RelativeLayout implements CardContract {
   /**
    * Holds the root and the thirty views passed at the end of the constructor, six per kind. It is
    * assigned only when every lookup succeeded, so it is never null on a constructed instance.
    */
   public final CardView6Binding binding;
   /**
    * Left null by the constructor; only setDelegate assigns it, and getDelegate returns whatever
    * was last set, null included.
    */
   public CardDelegate delegate;
   /**
    * Backs getPanels; its initializer is the one built with index 0.
    */
   public final LazyHolder panels;
   /**
    * Backs getLbls, which onLayout iterates on every pass; built with index 1.
    */
   public final LazyHolder lbls;
   /**
    * Indexes 2, 3 and 4 back getBtnInfos, getBtnFavorites and getBtnAnims. Those getters cast the
    * holder's value without checking its element type.
    */
   public final LazyHolder btnInfos;
   public final LazyHolder btnFavorites;
   public final LazyHolder btnAnims;

   /**
    * Both constructors end up here. No constructor without an AttributeSet is declared, so the
    * view is built with attributes, as XML inflation supplies them.
    */
   public CardView6(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The initializers are created before inflation, while binding is still unassigned; each
      // carries this view and the index that selects its list.
      CardPanelFactory initializer = new CardPanelFactory(this, 0);
      this.panels = new LazyHolder(initializer);
      initializer = new CardPanelFactory(this, 1);
      this.lbls = new LazyHolder(initializer);
      CardPanelFactory btnInfosInitializer = new CardPanelFactory(this, 2);
      this.btnInfos = new LazyHolder(btnInfosInitializer);
      CardPanelFactory btnFavoritesInitializer = new CardPanelFactory(this, 3);
      this.btnFavorites = new LazyHolder(btnFavoritesInitializer);
      CardPanelFactory btnAnimsInitializer = new CardPanelFactory(this, 4);
      this.btnAnims = new LazyHolder(btnAnimsInitializer);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      // Inflated with this view as the intended parent but not attached, so the root gets
      // RelativeLayout layout params; addView then attaches it exactly once before the lookups
      // begin.
      View rootView = inflater.inflate(2131492908, this, false);
      this.addView(rootView);
      // Every child view is required; otherwise the missing id is reported
      int missingId;
      // First of six linear layouts. Like the other five, it is only tested for presence, so the
      // variable is reused and none of them reaches the binding. Order decides the message: if
      // this view and a later one are both absent, the error names this one.
      LinearLayout linearLayout = (LinearLayout)AppUtils.findChildViewById(rootView, 2131296374);
      if (linearLayout == null) {
         missingId = 2131296374;
      } else {
         linearLayout = (LinearLayout)AppUtils.findChildViewById(rootView, 2131296375);
         if (linearLayout == null) {
            missingId = 2131296375;
         } else {
            linearLayout = (LinearLayout)AppUtils.findChildViewById(rootView, 2131296376);
            if (linearLayout == null) {
               missingId = 2131296376;
            } else {
               linearLayout = (LinearLayout)AppUtils.findChildViewById(rootView, 2131296377);
               if (linearLayout == null) {
                  missingId = 2131296377;
               } else {
                  linearLayout = (LinearLayout)AppUtils.findChildViewById(rootView, 2131296378);
                  if (linearLayout == null) {
                     missingId = 2131296378;
                  } else {
                     linearLayout = (LinearLayout)AppUtils.findChildViewById(rootView, 2131296379);
                     if (linearLayout == null) {
                        missingId = 2131296379;
                     } else {
                        // The animation buttons each keep their own variable because they become
                        // binding arguments. After the root, they fill view positions one to six
                        // in lookup order.
                        Button animButton1 = (Button)AppUtils.findChildViewById(rootView, 2131296410);
                        if (animButton1 == null) {
                           missingId = 2131296410;
                        } else {
                           Button animButton2 = (Button)AppUtils.findChildViewById(rootView, 2131296411);
                           if (animButton2 == null) {
                              missingId = 2131296411;
                           } else {
                              Button animButton3 = (Button)AppUtils.findChildViewById(rootView, 2131296412);
                              if (animButton3 == null) {
                                 missingId = 2131296412;
                              } else {
                                 Button animButton4 = (Button)AppUtils.findChildViewById(rootView, 2131296413);
                                 if (animButton4 == null) {
                                    missingId = 2131296413;
                                 } else {
                                    Button animButton5 = (Button)AppUtils.findChildViewById(rootView, 2131296414);
                                    if (animButton5 == null) {
                                       missingId = 2131296414;
                                    } else {
                                       Button animButton6 = (Button)AppUtils.findChildViewById(rootView, 2131296415);
                                       if (animButton6 == null) {
                                          missingId = 2131296415;
                                       } else {
                                          // Favorite buttons are cast to FavIconButton, the
                                          // element type getBtnFavorites declares; a view of
                                          // another class under this id fails the cast before the
                                          // null test. They fill positions seven to twelve.
                                          FavIconButton favoriteButton1 = (FavIconButton)AppUtils.findChildViewById(rootView, 2131296447);
                                          if (favoriteButton1 == null) {
                                             missingId = 2131296447;
                                          } else {
                                             FavIconButton favoriteButton2 = (FavIconButton)AppUtils.findChildViewById(rootView, 2131296448);
                                             if (favoriteButton2 == null) {
                                                missingId = 2131296448;
                                             } else {
                                                FavIconButton favoriteButton3 = (FavIconButton)AppUtils.findChildViewById(rootView, 2131296449);
                                                if (favoriteButton3 == null) {
                                                   missingId = 2131296449;
                                                } else {
                                                   FavIconButton favoriteButton4 = (FavIconButton)AppUtils.findChildViewById(rootView, 2131296450);
                                                   if (favoriteButton4 == null) {
                                                      missingId = 2131296450;
                                                   } else {
                                                      FavIconButton favoriteButton5 = (FavIconButton)AppUtils.findChildViewById(rootView, 2131296451);
                                                      if (favoriteButton5 == null) {
                                                         missingId = 2131296451;
                                                      } else {
                                                         FavIconButton favoriteButton6 = (FavIconButton)AppUtils.findChildViewById(rootView, 2131296452);
                                                         if (favoriteButton6 == null) {
                                                            missingId = 2131296452;
                                                         } else {
                                                            // Info buttons fill positions thirteen to eighteen,
                                                            // in the order they are looked up here.
                                                            Button infoButton1 = (Button)AppUtils.findChildViewById(rootView, 2131296470);
                                                            if (infoButton1 == null) {
                                                               missingId = 2131296470;
                                                            } else {
                                                               Button infoButton2 = (Button)AppUtils.findChildViewById(rootView, 2131296471);
                                                               if (infoButton2 == null) {
                                                                  missingId = 2131296471;
                                                               } else {
                                                                  Button infoButton3 = (Button)AppUtils.findChildViewById(rootView, 2131296472);
                                                                  if (infoButton3 == null) {
                                                                     missingId = 2131296472;
                                                                  } else {
                                                                     Button infoButton4 = (Button)AppUtils.findChildViewById(rootView, 2131296473);
                                                                     if (infoButton4 == null) {
                                                                        missingId = 2131296473;
                                                                     } else {
                                                                        Button infoButton5 = (Button)AppUtils.findChildViewById(rootView, 2131296474);
                                                                        if (infoButton5 == null) {
                                                                           missingId = 2131296474;
                                                                        } else {
                                                                           Button infoButton6 = (Button)AppUtils.findChildViewById(rootView, 2131296475);
                                                                           if (infoButton6 == null) {
                                                                              missingId = 2131296475;
                                                                           } else {
                                                                              // This constraint layout, the guideline and the text
                                                                              // view further down are verified but not stored;
                                                                              // removing any of them from the layout still makes
                                                                              // construction throw.
                                                                              ConstraintLayout constraintLayout = (ConstraintLayout)AppUtils.findChildViewById(rootView, 2131296621);
                                                                              if (constraintLayout == null) {
                                                                                 missingId = 2131296621;
                                                                              } else {
                                                                                 // A Guideline is a ConstraintLayout helper that
                                                                                 // draws nothing; it is required here only by
                                                                                 // presence.
                                                                                 Guideline guideline = (Guideline)AppUtils.findChildViewById(rootView, 2131296757);
                                                                                 if (guideline == null) {
                                                                                    missingId = 2131296757;
                                                                                 } else {
                                                                                    // Labels fill positions nineteen to twenty-four in
                                                                                    // lookup order.
                                                                                    TextView label1 = (TextView)AppUtils.findChildViewById(rootView, 2131296855);
                                                                                    if (label1 == null) {
                                                                                       missingId = 2131296855;
                                                                                    } else {
                                                                                       TextView label2 = (TextView)AppUtils.findChildViewById(rootView, 2131296856);
                                                                                       if (label2 == null) {
                                                                                          missingId = 2131296856;
                                                                                       } else {
                                                                                          TextView label3 = (TextView)AppUtils.findChildViewById(rootView, 2131296857);
                                                                                          if (label3 == null) {
                                                                                             missingId = 2131296857;
                                                                                          } else {
                                                                                             TextView label4 = (TextView)AppUtils.findChildViewById(rootView, 2131296858);
                                                                                             if (label4 == null) {
                                                                                                missingId = 2131296858;
                                                                                             } else {
                                                                                                TextView label5 = (TextView)AppUtils.findChildViewById(rootView, 2131296859);
                                                                                                if (label5 == null) {
                                                                                                   missingId = 2131296859;
                                                                                                } else {
                                                                                                   TextView label6 = (TextView)AppUtils.findChildViewById(rootView, 2131296860);
                                                                                                   if (label6 == null) {
                                                                                                      missingId = 2131296860;
                                                                                                   } else {
                                                                                                      // Checked for presence only; it is not one of the
                                                                                                      // six label arguments passed to the binding.
                                                                                                      TextView textView = (TextView)AppUtils.findChildViewById(rootView, 2131296927);
                                                                                                      if (textView == null) {
                                                                                                         missingId = 2131296927;
                                                                                                      } else {
                                                                                                         // Six item constraint layouts share one variable,
                                                                                                         // since for each only a non-null result matters.
                                                                                                         ConstraintLayout itemLayout = (ConstraintLayout)AppUtils.findChildViewById(rootView, 2131297025);
                                                                                                         if (itemLayout == null) {
                                                                                                            missingId = 2131297025;
                                                                                                         } else {
                                                                                                            itemLayout = (ConstraintLayout)AppUtils.findChildViewById(rootView, 2131297026);
                                                                                                            if (itemLayout == null) {
                                                                                                               missingId = 2131297026;
                                                                                                            } else {
                                                                                                               itemLayout = (ConstraintLayout)AppUtils.findChildViewById(rootView, 2131297027);
                                                                                                               if (itemLayout == null) {
                                                                                                                  missingId = 2131297027;
                                                                                                               } else {
                                                                                                                  itemLayout = (ConstraintLayout)AppUtils.findChildViewById(rootView, 2131297028);
                                                                                                                  if (itemLayout == null) {
                                                                                                                     missingId = 2131297028;
                                                                                                                  } else {
                                                                                                                     itemLayout = (ConstraintLayout)AppUtils.findChildViewById(rootView, 2131297029);
                                                                                                                     if (itemLayout == null) {
                                                                                                                        missingId = 2131297029;
                                                                                                                     } else {
                                                                                                                        itemLayout = (ConstraintLayout)AppUtils.findChildViewById(rootView, 2131297030);
                                                                                                                        if (itemLayout == null) {
                                                                                                                           missingId = 2131297030;
                                                                                                                        } else {
                                                                                                                           // Panels come last and fill positions twenty-five to
                                                                                                                           // thirty. The binding constructor takes all thirty
                                                                                                                           // views by position, so reordering the lookups
                                                                                                                           // within any group reorders the slots that group
                                                                                                                           // receives.
                                                                                                                           RelativeLayout panel1 = (RelativeLayout)AppUtils.findChildViewById(rootView, 2131297081);
                                                                                                                           if (panel1 == null) {
                                                                                                                              missingId = 2131297081;
                                                                                                                           } else {
                                                                                                                              RelativeLayout panel2 = (RelativeLayout)AppUtils.findChildViewById(rootView, 2131297082);
                                                                                                                              if (panel2 == null) {
                                                                                                                                 missingId = 2131297082;
                                                                                                                              } else {
                                                                                                                                 RelativeLayout panel3 = (RelativeLayout)AppUtils.findChildViewById(rootView, 2131297083);
                                                                                                                                 if (panel3 == null) {
                                                                                                                                    missingId = 2131297083;
                                                                                                                                 } else {
                                                                                                                                    RelativeLayout panel4 = (RelativeLayout)AppUtils.findChildViewById(rootView, 2131297084);
                                                                                                                                    if (panel4 == null) {
                                                                                                                                       missingId = 2131297084;
                                                                                                                                    } else {
                                                                                                                                       RelativeLayout panel5 = (RelativeLayout)AppUtils.findChildViewById(rootView, 2131297085);
                                                                                                                                       if (panel5 == null) {
                                                                                                                                          missingId = 2131297085;
                                                                                                                                       } else {
                                                                                                                                          RelativeLayout panel6 = (RelativeLayout)AppUtils.findChildViewById(rootView, 2131297086);
                                                                                                                                          if (panel6 == null) {
                                                                                                                                             missingId = 2131297086;
                                                                                                                                          } else {
                                                                                                                                             // Only this path assigns binding; returning here
                                                                                                                                             // skips the throw, while every earlier null falls
                                                                                                                                             // through the closing braces to it.
                                                                                                                                             this.binding = new CardView6Binding((RelativeLayout)rootView, animButton1, animButton2, animButton3, animButton4, animButton5, animButton6, favoriteButton1, favoriteButton2, favoriteButton3, favoriteButton4, favoriteButton5, favoriteButton6, infoButton1, infoButton2, infoButton3, infoButton4, infoButton5, infoButton6, label1, label2, label3, label4, label5, label6, panel1, panel2, panel3, panel4, panel5, panel6);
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

      // getResourceName throws Resources.NotFoundException for an id with no resource entry; that
      // exception would then surface instead of the message below.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public CardView6(Context context, AttributeSet attrs) {
      // Passes defStyleAttr 0, so no default style attribute is applied.
      this(context, attrs, 0);
   }

   @Override
   public Button getBtnMoreDetail() {
      // This layout has no more-detail button; callers of the contract get null and have to allow
      // for it.
      return null;
   }

   @Override
   public List<Button> getBtnAnims() {
      // Unchecked cast of the holder value; a wrong element type only shows when a caller reads an
      // element.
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
      // Backed by the index-0 holder; like the other list getters, it returns the holder's value
      // as is.
      return (List)this.panels.get();
   }

   @Override
   public final void onAnimButtonClick(Button sender) {
      // Each of the six click callbacks passes this card and the sender to a static a_2 helper,
      // the same calls CardView1 makes.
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
      // Runs after the superclass has positioned the children and after the shared helper, so the
      // sizes set below are the ones the labels keep for this pass, whatever size they had before.
      a_2.K(this);
      // The loop resizes every element of the list getLbls returns; an empty list leaves the loop
      // at once with nothing changed.
      Iterable<TextView> labels = this.getLbls();
      Iterator<TextView> iterator = labels.iterator();

      while(iterator.hasNext()) {
         TextView label = iterator.next();
         // The setting is read again for each label. If it returns, say, 16 throughout a pass,
         // every label gets 16 scaled pixels, since setTextSize with a float uses sp.
         SettingsStore settingsStore = AppUtilsKt.getSettingsStore();
         float fontSize = settingsStore.cardFont.getCard6FontSize();
         label.setTextSize(fontSize);
      }

   }

   @Override
   public final void setCardItems(List items) {
      // Item setting is left wholly to the shared helper; this class does no checking of its own
      // on the list, including null or empty lists.
      a_2.a0(this, items);
   }

   @Override
   public void setDelegate(CardDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CardState getCardState() {
      // State comes from the shared helper, which is given this card. The class holds no fields
      // beyond binding, delegate and the five holders.
      return a_2.N(this);
   }
}
