/*
 * Holds the writing board's views as final references so the activity can reach each control
 * without looking it up again. The constructor only stores what it is given, and getRoot hands
 * back the outer RelativeLayout. Each field is set once and none is an alias, so every view here
 * has exactly one name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rm.freedrawview.FreeDrawView;

/**
 * The writing board (BoardActivity): its tool buttons, the drawing view, the faint sample
 * character (lblTxt) and the box frame around it (panelTxt).
 */
public final class BoardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnRadical;

  @NonNull
  public final Button viewBg;

  @NonNull
  public final Button btnMark;

  @NonNull
  public final Button btnListen;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final Button btnStroke;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnAnim;

  @NonNull
  public final Button iconView;

  @NonNull
  public final Button btnWord;

  @NonNull
  public final FreeDrawView drawView;

  @NonNull
  public final TextView lblTxt;

  @NonNull
  public final RelativeLayout panelTxt;

  public BoardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRadical, @NonNull Button viewBg, @NonNull Button btnMark, @NonNull Button btnListen, @NonNull Button btnNext, @NonNull Button btnPrev, @NonNull Button btnStroke, @NonNull Button btnDetail, @NonNull Button btnRecord, @NonNull Button btnAnim, @NonNull Button iconView, @NonNull Button btnWord, @NonNull FreeDrawView drawView, @NonNull TextView lblTxt, @NonNull RelativeLayout panelTxt) {
    this.rootView = rootView;
    this.btnRadical = btnRadical;
    this.viewBg = viewBg;
    this.btnMark = btnMark;
    this.btnListen = btnListen;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnStroke = btnStroke;
    this.btnDetail = btnDetail;
    this.btnRecord = btnRecord;
    this.btnAnim = btnAnim;
    this.iconView = iconView;
    this.btnWord = btnWord;
    this.drawView = drawView;
    this.lblTxt = lblTxt;
    this.panelTxt = panelTxt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView itself, the outer RelativeLayout, typed as a plain View as ViewBinding
    // requires.
    return rootView;
  }
}
