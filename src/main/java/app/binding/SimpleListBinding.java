/*
 * Holds a LinearLayout root and a ListView, both passed to the constructor; getRoot returns the
 * root, and nothing else happens here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

public final class SimpleListBinding implements x0.a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  public SimpleListBinding(@NonNull LinearLayout rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
