/*
 * Gives typed access to the views of the practice layout. inflate() inflates fragment_practice and
 * passes its root to bind(). bind() looks up twelve child IDs in a fixed order and casts each
 * found view to its field's type. If a view is absent, bind() throws a NullPointerException naming
 * the first missing ID. getRoot() returns the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.widget.PagingView;

import com.ou.zhika.R;

/**
 * The practice-card screen (PracticeFragment): the text editor, its action buttons, the card pager
 * with its page counter and hint line.
 */
public final class PracticeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSpeak;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnRepeat;

  @NonNull
  public final Button btnShowHint;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final PagingView pagingView;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView hintView;

  public PracticeBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull Button btnSubmit, @NonNull Button btnSpeak, @NonNull Button btnPlay,
      @NonNull Button btnNext, @NonNull Button btnPrevious, @NonNull Button btnRepeat,
      @NonNull Button btnShowHint, @NonNull Button btnClear, @NonNull PagingView pagingView,
      @NonNull TextView pageText, @NonNull TextView hintView) {
    this.rootView = rootView;
    this.editText = editText;
    this.btnSubmit = btnSubmit;
    this.btnSpeak = btnSpeak;
    this.btnPlay = btnPlay;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnRepeat = btnRepeat;
    this.btnShowHint = btnShowHint;
    this.btnClear = btnClear;
    this.pagingView = pagingView;
    this.pageText = pageText;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is returned unattached, so the caller must add
    // it to a container itself.
    return bind(inflater.inflate(R.layout.fragment_practice, null, false));
  }

  @NonNull
  public static PracticeBinding bind(@NonNull View rootView) {
    // Array order must match the indices in the constructor call below; for example, views[9] is
    // cast to PagingView, so moving an ID without moving its cast causes a ClassCastException.
    int[] ids = {R.id.editText, R.id.btnSubmit, R.id.btnSpeak, R.id.btnPlay, R.id.btnNext,
        R.id.btnPrevious, R.id.btnRepeat, R.id.btnShowHint, R.id.btnClear, R.id.pagingView,
        R.id.pageText, R.id.hintView};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName gives the full resource name of the ID that failed, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A layout whose root is not a LinearLayout fails this cast with a ClassCastException.
    return new PracticeBinding((LinearLayout) rootView, (EditText) views[0], (Button) views[1],
        (Button) views[2], (Button) views[3], (Button) views[4], (Button) views[5],
        (Button) views[6], (Button) views[7], (Button) views[8], (PagingView) views[9],
        (TextView) views[10], (TextView) views[11]);
  }
}
