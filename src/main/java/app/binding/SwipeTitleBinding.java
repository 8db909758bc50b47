/*
 * Holds a LinearLayout root with a SwipeRecyclerView and a TextView, passed to the constructor in
 * that order; getRoot returns the root view unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SwipeTitleBinding implements x0.a_2 {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView text;

  public SwipeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView text) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
