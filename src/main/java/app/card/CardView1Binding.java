package app.card;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * A LinearLayout root with three buttons and two further views (import CSV and share book
 * screens).
 */
public final class CardView1Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /** Which screen the views belong to, as the screen passes it (4 import CSV, 7 share book). */
  public final int kind;

  public CardView1Binding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull View firstView,
      @NonNull View secondView, int kind) {
    this.root = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstView = firstView;
    this.secondView = secondView;
    this.kind = kind;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
