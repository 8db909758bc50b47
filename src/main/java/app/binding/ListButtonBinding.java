/*
 * Holds a LinearLayout root with an action button and a ListView, all passed to the constructor;
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

public final class ListButtonBinding implements x0.a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ListView listView;
  /** The same view as listView, under the name the save-lessons screen reads. */
  public final ListView list;

  public ListButtonBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.listView = listView;
    // list gets the same reference as listView, so both names reach one ListView, and list is null
    // only if a null listView was passed.
    this.list = listView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
