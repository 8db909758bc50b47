package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RelativeLayout root with a RecyclerView and a text view that reports an empty list (user card
 * lessons).
 */
public final class RecyclerTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  public RecyclerTextBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
