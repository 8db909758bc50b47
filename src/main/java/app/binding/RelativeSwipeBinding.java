/*
 * Holds a RelativeLayout root and a SwipeRecyclerView, reachable as listView or list, and returns
 * the root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RelativeSwipeBinding implements x0.a_2 {
  public final int kind;
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwipeRecyclerView listView;

  /** The same view as listView, under the name the instructions screen reads. */
  @NonNull
  public final SwipeRecyclerView list;

  public RelativeSwipeBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecyclerView listView, int kind) {
    // kind is stored as given and does not change what getRoot returns, since both switch branches
    // give root.
    this.kind = kind;
    this.root = rootView;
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
