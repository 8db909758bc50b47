/*
 * Holds the views of a relative-layout panel: three main buttons, three FavIconButton views, four
 * action buttons, three labels and three RelativeLayout panels. All are passed to the constructor
 * in that order and kept as final fields. Nothing is looked up or created here, since the caller
 * supplies every view, and getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ou.android.customui.button.FavIconButton;

public final class MainPanelBinding implements x0.a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  /**
   * favOne to favThree keep the FavIconButton type, unlike the plain Buttons around them, so
   * callers can use its own methods without a cast.
   */
  @NonNull
  public final FavIconButton favOne;

  @NonNull
  public final FavIconButton favTwo;

  @NonNull
  public final FavIconButton favThree;

  @NonNull
  public final Button actionOne;

  @NonNull
  public final Button actionTwo;

  @NonNull
  public final Button actionThree;

  @NonNull
  public final Button actionFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final RelativeLayout panelOne;

  @NonNull
  public final RelativeLayout panelTwo;

  @NonNull
  public final RelativeLayout panelThree;

  public MainPanelBinding(@NonNull RelativeLayout rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull Button tertiaryButton,
      @NonNull FavIconButton favOne, @NonNull FavIconButton favTwo,
      @NonNull FavIconButton favThree, @NonNull Button actionOne, @NonNull Button actionTwo,
      @NonNull Button actionThree, @NonNull Button actionFour, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull RelativeLayout panelOne, @NonNull RelativeLayout panelTwo,
      @NonNull RelativeLayout panelThree) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.favOne = favOne;
    this.favTwo = favTwo;
    this.favThree = favThree;
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.actionThree = actionThree;
    this.actionFour = actionFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
