package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ou.android.customui.button.FavIconButton;

/**
 * The one-slot practice card (CardView1): animation, favourite and info buttons, the label and
 * its panel.
 */
public final class CardView1Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button animButton;

  @NonNull
  public final FavIconButton favoriteButton;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout panel;

  /**
   * The request parts that the copied HTTP client code (DispatchingFunction kind 1) reads from
   * the object it is given; a card binding leaves them null.
   */
  public Object factory;
  public Object builder;
  public Object name;
  public Object payload;

  public CardView1Binding(@NonNull RelativeLayout rootView, @NonNull Button animButton,
      @NonNull FavIconButton favoriteButton, @NonNull Button infoButton, @NonNull TextView label,
      @NonNull RelativeLayout panel) {
    this.rootView = rootView;
    this.animButton = animButton;
    this.favoriteButton = favoriteButton;
    this.infoButton = infoButton;
    this.label = label;
    this.panel = panel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
