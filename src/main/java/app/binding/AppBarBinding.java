package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Keeps the AppBarLayout as its root view. Through m it also stores the latest insets and updates
 * drawing and layout.
 */
public final class AppBarBinding implements x0.a_2, OnApplyWindowInsetsListener {
  public final AppBarLayout appBar;
  // The app bar keeps its own last insets privately, so the binding keeps the ones it handled.
  public WindowInsetsCompat lastInsets;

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
  public WindowInsetsCompat onApplyWindowInsets(final View insetView, final WindowInsetsCompat insets) {
    AppBarLayout myAppBar = this.appBar;
    // Check if it's the first time it's been dispatched or if the status bar inset has changed
    WindowInsetsCompat lastInsets = myAppBar.getFitsSystemWindows() ? insets : null;
    // Unchanged insets return at once, so repeated dispatches trigger no layout pass.
    if (Objects.equals(this.lastInsets, lastInsets)) return insets;

    this.lastInsets = lastInsets;
    // Drawing stays off unless the status bar foreground is non-null and the top inset is above zero.
    myAppBar.setWillNotDraw(!(myAppBar.getStatusBarForeground() != null && lastInsets != null && lastInsets.getSystemWindowInsetTop() > 0));
    myAppBar.requestLayout(); // This will trigger onMeasure() and onLayout()

    // Every path hands back the same insets object it received.
    return insets;
  }
}
