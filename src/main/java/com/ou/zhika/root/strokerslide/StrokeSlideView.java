/*
 * Hosts a stroke animation board: the constructor inflates the layout, checks its required
 * children and wires the undo button and the board to StrokeClickListener instances sharing one
 * StrokeSlideBinding. playStroke looks up stroke data for a text and starts it on the surface
 * view; release resets the surface and drops its stroker.
 */
package com.ou.zhika.root.strokerslide;

import app.handler.ActionSheetConfig;
import android.support.v4.media.session.SessionHolder;


import com.ou.zhika.managers.stroker.Stroker;

import app.listener.StrokeClickListener;

import app.util5.AppUtils;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ou.zhika.R;
import com.ou.zhika.managers.stroker.StrokerSurfaceView;

public final class StrokeSlideView extends FrameLayout {
    public static final int INITIAL_VALUE = 0;
    public final StrokeSlideBinding binding;

    public StrokeSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching and then added explicitly, so inflate is the layout's own
        // root, which is cast to LinearLayout below.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_stroke_slide, this, false);
        addView(inflate);

        // i tracks the id being checked so the exception names the first missing view; btn_reset
        // and view_stroke_title are only checked for presence and not kept.
        int i = R.id.btn_undo;
        Button btn_undo = (Button) AppUtils.findChildViewById(inflate, R.id.btn_undo);
        if (btn_undo != null) {
            i = R.id.btn_reset;
            if (AppUtils.findChildViewById(inflate, R.id.btn_reset) != null) {
                i = R.id.rl_board;
                RelativeLayout rl_board = (RelativeLayout) AppUtils.findChildViewById(inflate, R.id.rl_board);
                if (rl_board != null) {
                    i = R.id.sv_stroke;
                    StrokerSurfaceView sv_stroke = (StrokerSurfaceView) AppUtils.findChildViewById(inflate, R.id.sv_stroke);
                    if (sv_stroke != null) {
                        LinearLayout viewRoot = (LinearLayout) inflate;
                        if (AppUtils.findChildViewById(inflate, R.id.view_stroke_title) != null) {
                            this.binding = new StrokeSlideBinding(viewRoot, btn_undo, rl_board, sv_stroke);
                            btn_undo.setOnClickListener(new StrokeClickListener(this.binding, 0));
                            rl_board.setOnClickListener(new StrokeClickListener(this.binding, 1));
                            return;
                        }
                        i = R.id.view_stroke_title;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Empty text returns without touching the view, and null would fail on length(). The board is
     * refreshed before the lookup, so when findStrokes returns null the refresh has happened but
     * the previous stroker stays on the surface. Otherwise the new stroker is installed and reset,
     * then started through startDelayed(500L).
     */
    public final void playStroke(String text) {
        if (text.length() == 0) {
            return;
        }
        StrokeSlideBinding binding = this.binding;
        RelativeLayout layout = (RelativeLayout) binding.layout;
        app.ui.text.AppUtils.refreshView(layout, null, null, false, 7);
        Stroker holder = SessionHolder.findStrokes(text);
        if (holder == null) {
            return;
        }
        StrokerSurfaceView strokerView = (StrokerSurfaceView) binding.strokerView;
        strokerView.setStroker(holder);
        strokerView.reset();
        strokerView.startDelayed(500L);
    }

    /**
     * Resets first, then clears the stroker field directly; a later playStroke installs a new one
     * through setStroker.
     */
    public final void release() {
        StrokeSlideBinding binding = this.binding;
        StrokerSurfaceView strokerView = (StrokerSurfaceView) binding.strokerView;
        strokerView.reset();
        strokerView.stroker = null;
    }
}
