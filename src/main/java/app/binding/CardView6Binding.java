/*
 * Keeps references to the six-slot card's views, five per slot, grouped by kind rather than by
 * slot: all six animation buttons first, then the favourites, info buttons, labels and panels. The
 * number suffix ties together the views of one slot, so slot 3 uses animButton3, favoriteButton3,
 * infoButton3, label3 and panel3. Unlike CardView1Binding, it carries no request fields. getRoot
 * returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ou.android.customui.button.FavIconButton;

/**
 * The six-slot practice card (CardView6): six each of animation, favourite and info buttons,
 * labels and panels.
 */
public final class CardView6Binding implements androidx.viewbinding.ViewBinding {
  /**
   * Outer layout of the card. It is the only field not tied to a numbered slot, and getRoot
   * returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button animButton1;

  @NonNull
  public final Button animButton2;

  @NonNull
  public final Button animButton3;

  @NonNull
  public final Button animButton4;

  @NonNull
  public final Button animButton5;

  @NonNull
  public final Button animButton6;

  /**
   * The favourites are typed as the custom FavIconButton, not Button, so code that reaches them
   * through this binding needs no cast.
   */
  @NonNull
  public final FavIconButton favoriteButton1;

  @NonNull
  public final FavIconButton favoriteButton2;

  @NonNull
  public final FavIconButton favoriteButton3;

  @NonNull
  public final FavIconButton favoriteButton4;

  @NonNull
  public final FavIconButton favoriteButton5;

  @NonNull
  public final FavIconButton favoriteButton6;

  @NonNull
  public final Button infoButton1;

  @NonNull
  public final Button infoButton2;

  @NonNull
  public final Button infoButton3;

  @NonNull
  public final Button infoButton4;

  @NonNull
  public final Button infoButton5;

  @NonNull
  public final Button infoButton6;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  /**
   * The panels are RelativeLayouts, the same type as rootView, so a panel and the root could be
   * swapped at the call site without a compile error.
   */
  @NonNull
  public final RelativeLayout panel1;

  @NonNull
  public final RelativeLayout panel2;

  @NonNull
  public final RelativeLayout panel3;

  @NonNull
  public final RelativeLayout panel4;

  @NonNull
  public final RelativeLayout panel5;

  @NonNull
  public final RelativeLayout panel6;

  /**
   * Takes 31 views: the root, then five groups of six, in field order. A caller passing them by
   * position must keep that order. The animation and info buttons share the Button type, so mixing
   * them up would compile silently.
   */
  public CardView6Binding(@NonNull RelativeLayout rootView,
      @NonNull Button animButton1,
      @NonNull Button animButton2,
      @NonNull Button animButton3,
      @NonNull Button animButton4,
      @NonNull Button animButton5,
      @NonNull Button animButton6,
      @NonNull FavIconButton favoriteButton1,
      @NonNull FavIconButton favoriteButton2,
      @NonNull FavIconButton favoriteButton3,
      @NonNull FavIconButton favoriteButton4,
      @NonNull FavIconButton favoriteButton5,
      @NonNull FavIconButton favoriteButton6,
      @NonNull Button infoButton1,
      @NonNull Button infoButton2,
      @NonNull Button infoButton3,
      @NonNull Button infoButton4,
      @NonNull Button infoButton5,
      @NonNull Button infoButton6,
      @NonNull TextView label1,
      @NonNull TextView label2,
      @NonNull TextView label3,
      @NonNull TextView label4,
      @NonNull TextView label5,
      @NonNull TextView label6,
      @NonNull RelativeLayout panel1,
      @NonNull RelativeLayout panel2,
      @NonNull RelativeLayout panel3,
      @NonNull RelativeLayout panel4,
      @NonNull RelativeLayout panel5,
      @NonNull RelativeLayout panel6) {
    this.rootView = rootView;
    this.animButton1 = animButton1;
    this.animButton2 = animButton2;
    this.animButton3 = animButton3;
    this.animButton4 = animButton4;
    this.animButton5 = animButton5;
    this.animButton6 = animButton6;
    this.favoriteButton1 = favoriteButton1;
    this.favoriteButton2 = favoriteButton2;
    this.favoriteButton3 = favoriteButton3;
    this.favoriteButton4 = favoriteButton4;
    this.favoriteButton5 = favoriteButton5;
    this.favoriteButton6 = favoriteButton6;
    this.infoButton1 = infoButton1;
    this.infoButton2 = infoButton2;
    this.infoButton3 = infoButton3;
    this.infoButton4 = infoButton4;
    this.infoButton5 = infoButton5;
    this.infoButton6 = infoButton6;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.panel4 = panel4;
    this.panel5 = panel5;
    this.panel6 = panel6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView, the outer RelativeLayout; no numbered panel is ever the root.
    return rootView;
  }
}
