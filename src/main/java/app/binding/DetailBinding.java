/*
 * Holds the views of a member purchase screen that exists in two layouts, one rooted at a
 * RelativeLayout and one at a FrameLayout, each with its own constructor that sets kind. The
 * generic fields take whatever widget each layout has in a slot, so they are typed as the widest
 * common type. A second set of final fields copies them under the names the member screen reads.
 * getRoot uses kind to pick which field holds the layout root.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ou.android.customui.button.FavIconButton;
import com.ou.android.customui.button.IconTextButton;
import com.ou.zhika.root.setting.member2.utility.PriceButtonView2;

public final class DetailBinding implements x0.a_2 {
  // 0: rooted at a RelativeLayout, 1: rooted at a FrameLayout
  public final int kind;

  /**
   * In kind 1 this is the FrameLayout root that getRoot returns. In kind 0 it holds a
   * RelativeLayout passed as frame and is not the root.
   */
  @NonNull
  public final ViewGroup frame;

  @NonNull
  public final ViewGroup iconButton;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final ViewGroup groupOne;

  @NonNull
  public final ViewGroup groupTwo;

  /**
   * Kind 0 passes Buttons in viewOne to viewFive and kind 1 passes PriceButtonView2 views, which
   * is why these are typed only as View.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final View rowOne;

  @NonNull
  public final View rowTwo;

  @NonNull
  public final View scroll;

  /**
   * In kind 0 this is the root view. In kind 1 it holds the content RelativeLayout, while the root
   * is kept in frame, so code that wants the top of the tree should call getRoot rather than read
   * root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /** The same views as the fields above, under the names the member screen reads (same in both kinds). */
  @NonNull
  public final TextView termsText;

  /**
   * priceButton0 and priceButton1 come from groupOne and groupTwo, which are RelativeLayouts in
   * kind 0 and PriceButtonView2 views in kind 1. So in kind 0 the seven price slots are not all
   * the same widget type.
   */
  @NonNull
  public final View priceButton0;

  @NonNull
  public final View priceButton1;

  @NonNull
  public final View priceButton2;

  @NonNull
  public final View priceButton3;

  @NonNull
  public final View priceButton4;

  @NonNull
  public final View priceButton5;

  @NonNull
  public final View priceButton6;

  /**
   * Points at scroll, which is a FavIconButton in kind 0 and a HorizontalScrollView in kind 1, so
   * any scroll-specific call needs a cast that holds only for kind 1.
   */
  @NonNull
  public final View pricesScroll;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final TextView priceDescriptionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View noticeView;

  @NonNull
  public final Button renewalButton;

  @NonNull
  public final View oneTimeNoteView;

  @NonNull
  public final View memberInfoView;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ViewGroup iconTextButton;

  public DetailBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonOne,
      @NonNull Button buttonTwo, @NonNull Button buttonThree, @NonNull Button buttonFour,
      @NonNull FavIconButton rowOne, @NonNull FavIconButton rowTwo,
      @NonNull FavIconButton scroll, @NonNull FavIconButton labelFive, @NonNull Button viewOne,
      @NonNull Button viewTwo, @NonNull Button viewThree, @NonNull Button viewFour,
      @NonNull Button viewFive, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull RelativeLayout frame, @NonNull RelativeLayout iconButton,
      @NonNull RelativeLayout groupOne, @NonNull RelativeLayout groupTwo) {
    // kind 0 makes getRoot return root, the RelativeLayout passed first.
    this.kind = 0;
    this.root = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.scroll = scroll;
    this.labelFive = labelFive;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.frame = frame;
    this.iconButton = iconButton;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    // The alias block reads fields assigned just above, so it has to stay after them, because Java
    // rejects reading a blank final field before it is assigned. Both constructors map the aliases
    // the same way; for example, purchaseButton is always buttonTwo and titleText is always
    // labelFive.
    this.termsText = this.labelFour;
    this.priceButton0 = this.groupOne;
    this.priceButton1 = this.groupTwo;
    this.priceButton2 = this.viewOne;
    this.priceButton3 = this.viewTwo;
    this.priceButton4 = this.viewThree;
    this.priceButton5 = this.viewFour;
    this.priceButton6 = this.viewFive;
    this.pricesScroll = this.scroll;
    this.purchaseButton = this.buttonTwo;
    this.priceDescriptionText = this.labelTwo;
    this.statusText = this.labelThree;
    this.titleText = this.labelFive;
    this.noticeView = this.labelOne;
    this.renewalButton = this.buttonThree;
    this.oneTimeNoteView = this.rowTwo;
    this.memberInfoView = this.rowOne;
    this.secondaryButton = this.buttonFour;
    this.iconTextButton = this.iconButton;
  }

  public DetailBinding(@NonNull FrameLayout rootView, @NonNull IconTextButton iconButton,
      @NonNull Button buttonOne, @NonNull Button buttonTwo, @NonNull Button buttonThree,
      @NonNull PriceButtonView2 groupOne, @NonNull PriceButtonView2 groupTwo,
      @NonNull PriceButtonView2 viewOne, @NonNull PriceButtonView2 viewTwo,
      @NonNull PriceButtonView2 viewThree, @NonNull PriceButtonView2 viewFour,
      @NonNull PriceButtonView2 viewFive, @NonNull Button buttonFour,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
      @NonNull HorizontalScrollView scroll, @NonNull RelativeLayout contentLayout,
      @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive) {
    // kind 1 makes getRoot return frame, the FrameLayout passed first.
    this.kind = 1;
    this.frame = rootView;
    this.iconButton = iconButton;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.buttonFour = buttonFour;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.scroll = scroll;
    // contentLayout goes into root here, while the FrameLayout root is kept in frame.
    this.root = contentLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.termsText = this.labelFour;
    this.priceButton0 = this.groupOne;
    this.priceButton1 = this.groupTwo;
    this.priceButton2 = this.viewOne;
    this.priceButton3 = this.viewTwo;
    this.priceButton4 = this.viewThree;
    this.priceButton5 = this.viewFour;
    this.priceButton6 = this.viewFive;
    this.pricesScroll = this.scroll;
    this.purchaseButton = this.buttonTwo;
    this.priceDescriptionText = this.labelTwo;
    this.statusText = this.labelThree;
    this.titleText = this.labelFive;
    this.noticeView = this.labelOne;
    this.renewalButton = this.buttonThree;
    this.oneTimeNoteView = this.rowTwo;
    this.memberInfoView = this.rowOne;
    this.secondaryButton = this.buttonFour;
    this.iconTextButton = this.iconButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For kind 0, root is the RelativeLayout root. Any other kind takes frame and casts it to
    // FrameLayout, which matches what the kind 1 constructor stores there.
    switch(kind) {
      case 0: return root;
      default: return (FrameLayout) frame;
    }
  }
}
