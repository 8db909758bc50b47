/*
 * Holds a LinearLayout root with an action button and a SwipeRecyclerView, reachable as listView
 * or list; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SwipeButtonBinding implements x0.a_2 {
  public final int kind;
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final SwipeRecyclerView listView;

  /** The same view as listView, under the name the save-to-books screen reads. */
  public final SwipeRecyclerView list;

  public SwipeButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull SwipeRecyclerView listView, int kind) {
    // kind is kept as passed, but both switch branches return root, so its value does not change
    // the result.
    this.kind = kind;
    this.root = rootView;
    this.actionButton = actionButton;
    this.listView = listView;
    this.list = listView;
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
