/*
 * Holds a LinearLayout root and its single add button, both passed to the constructor, and returns
 * the root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearButtonBinding implements x0.a_2 {
  /**
   * Stored as given; getRoot returns root for every value.
   */
  public final int kind;
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button buttonAdd;

  public LinearButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAdd, int kind) {
    this.kind = kind;
    this.root = rootView;
    this.buttonAdd = buttonAdd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch(kind) {
      case 0: return root;
      default: return root;
    }
  }
}
