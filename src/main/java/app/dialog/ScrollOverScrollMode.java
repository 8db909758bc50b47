/*
 * Acts as a one-argument function object on a DialogScrollView: it refreshes the view's dividers,
 * then sets the view's overscroll mode from the height of its first child, and returns Unit. The
 * shared `instance` is the only object built here, with the argument 1 passed to the superclass.
 */
package app.dialog;

import kotlin.Unit;
import V6.l_2;

import W6.j_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.afollestad.materialdialogs.internal.main.DialogScrollView;

public final class ScrollOverScrollMode extends j_2
    implements l_2 {
  public static final ScrollOverScrollMode instance;

  static {
    instance = new ScrollOverScrollMode(1);
  }

  public ScrollOverScrollMode(int i) {
    super(i);
  }

  @Override
  public Object i(Object obj) {
    // The cast fails with a ClassCastException if the function is applied to anything other than a
    // DialogScrollView.
    DialogScrollView dialogScrollView = (DialogScrollView) obj;
    Intrinsics.checkNotNullParameter(dialogScrollView, "$receiver");
    dialogScrollView.invalidateDividers();
    // Overscroll only when the content is taller than the view, otherwise never.
    int m;
    // A view with no child, or one not yet measured, falls through to the never-overscroll value.
    if (dialogScrollView.getChildCount() != 0 && dialogScrollView.getMeasuredHeight() != 0) {
      View childAt = dialogScrollView.getChildAt(0);
      Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(0)");
      // The child's measured height is compared with the view's laid-out height; for example, a
      // 900 px child in a 600 px view gives 1, the Android value for overscroll if the content
      // scrolls, while 2 is never.
      if (childAt.getMeasuredHeight() > dialogScrollView.getHeight()) {
        m = 1;
      } else {
        m = 2;
      }
    } else {
      m = 2;
    }
    dialogScrollView.setOverScrollMode(m);
    return Unit.INSTANCE;
  }
}
