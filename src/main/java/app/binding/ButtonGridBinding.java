/*
 * Holds the views of a relative-layout screen with five buttons, a SwipeRecyclerView and two
 * RelativeLayout rows, all passed to the constructor and kept as final fields. Three of these
 * views can be reached under two names each, and getRoot hands back the layout root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ButtonGridBinding implements x0.a_2 {
  /**
   * Stored as passed in by the caller. getRoot returns root whatever its value, so it changes
   * nothing here.
   */
  public final int kind;
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonFive;

  @NonNull
  public final SwipeRecyclerView headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout layoutFour;

  /** The list, the view-mode row and the edit-mode row under the names the details screen reads. */
  @NonNull
  public final SwipeRecyclerView list;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  public ButtonGridBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonOne,
      @NonNull Button buttonTwo, @NonNull Button buttonThree, @NonNull Button buttonFour,
      @NonNull Button buttonFive, @NonNull SwipeRecyclerView headerLayout,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout layoutFour, int kind) {
    this.kind = kind;
    this.root = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.layoutFour = layoutFour;
    // list, layoutOne and layoutTwo are the same objects as headerLayout, footerLayout and
    // layoutFour, so a change made through either name shows on one view.
    this.list = headerLayout;
    this.layoutOne = footerLayout;
    this.layoutTwo = layoutFour;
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
