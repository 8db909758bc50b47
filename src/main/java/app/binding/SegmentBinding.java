/*
 * Holds a LinearLayout root with one button, six IconTextButton views, two SegmentControl views
 * and a title TextView. All are passed to the constructor in that order and kept as final fields,
 * and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ou.android.customui.button.IconTextButton;
import com.sevenheaven.segmentcontrol.SegmentControl;

public final class SegmentBinding implements x0.a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final IconTextButton iconOne;

  @NonNull
  public final IconTextButton iconTwo;

  @NonNull
  public final IconTextButton iconThree;

  @NonNull
  public final IconTextButton iconFour;

  @NonNull
  public final IconTextButton iconFive;

  @NonNull
  public final IconTextButton iconSix;

  @NonNull
  public final SegmentControl segmentOne;

  @NonNull
  public final SegmentControl segmentTwo;

  @NonNull
  public final TextView title;

  public SegmentBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull IconTextButton iconOne, @NonNull IconTextButton iconTwo,
      @NonNull IconTextButton iconThree, @NonNull IconTextButton iconFour,
      @NonNull IconTextButton iconFive, @NonNull IconTextButton iconSix,
      @NonNull SegmentControl segmentOne, @NonNull SegmentControl segmentTwo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.segmentOne = segmentOne;
    this.segmentTwo = segmentTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
