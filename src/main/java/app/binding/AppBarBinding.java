package app.binding;

import P.M_2;
import P.s0_2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Keeps the AppBarLayout as its root view. Through m it also stores the latest insets and updates
 * drawing and layout.
 */
public final class AppBarBinding implements androidx.viewbinding.ViewBinding, P.o_2 {
  public final AppBarLayout appBar;

  public AppBarBinding(@NonNull AppBarLayout rootView) {
    this.appBar = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return appBar;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    int id = 2131297328;
    // The toolbar child is required. If the layout lacks it, binding fails here with the resource
    // name in the message.
    Toolbar toolbar = (Toolbar) g1.b_2.j(rootView, id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new AppBarBinding((AppBarLayout) rootView);
  }

  @Override
  public s0_2 m(final View insetView, final s0_2 insets) {
    AppBarLayout myAppBar = this.appBar;
    // Reading the static map makes sure its holder class is loaded
    WeakHashMap viewMap = M_2.a;
    // Check if it's the first time it's been dispatched or if the status bar inset has changed
    s0_2 lastInsets = myAppBar.getFitsSystemWindows() ? insets : null;
    // Unchanged insets return at once, so repeated dispatches trigger no layout pass.
    if (Objects.equals(myAppBar.g, lastInsets)) return insets;

    myAppBar.g = lastInsets;
    // Drawing stays off unless p is non-null and the top inset is above zero.
    myAppBar.setWillNotDraw(!(myAppBar.p != null && myAppBar.getTopInset() > 0));
    myAppBar.requestLayout(); // This will trigger onMeasure() and onLayout()

    // Every path hands back the same insets object it received.
    return insets;
  }
}
