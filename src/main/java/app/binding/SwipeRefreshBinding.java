/*
 * Holds a LinearLayout root, a swipe-menu RecyclerView and its pull-to-refresh wrapper as fields
 * set once by the constructor. getRoot() returns that root to AndroidX view-binding callers.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * A LinearLayout root with a swipe-menu list inside a pull-to-refresh layout (shared books list).
 */
public final class SwipeRefreshBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * Nothing here looks up or checks these views; the caller passes views it has already found.
   */
  public SwipeRefreshBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView recyclerView,
      @NonNull BGARefreshLayout refreshLayout) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
