/*
 * Frame that moves itself vertically by animating its own translation with a Scroller: each scroll
 * sets a new scroller target, and computeScroll copies the current scroller position into
 * translationX and translationY frame by frame. Touches reach handleTouch through both
 * onInterceptTouchEvent and onTouchEvent; it drags the view down with the finger and, on release,
 * calls hide or show. hide slides the view down by its own height, show slides it back to zero
 * after updating state held by the listener's target, and reset places the view below its bounds
 * before showing it. The constructors that take attributes create the main-thread handler, the
 * scroller and the gesture detector that these methods use.
 */
package com.ou.android.customui.slide;

import app.helper.AppHelper;
import app.edge.SlideInsetsHandler;
import app.gesture.SlideGestureListener;
import androidx.core.view.WindowInsetsControllerCompat;
import app.plan.PlanViewHelper;
import ref.ActivityRef;
import slide.SlideController;
import slide.SlideListener;
import slide.SlideRunnable;
import app.support.MultiPurposeHolder;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.google.android.material.internal.p_2;

public class SlideTouchView extends FrameLayout {
    public static final int defaultValue = 0;

    public GestureDetector gestureDetector;

    public Handler handler;

    public int lastY = 0;
    /**
     * Raw Y at ACTION_DOWN; it is set back to 0 when the gesture ends or is cancelled.
     */
    public int startY = 0;
    public boolean hidden;
    /**
     * Set once the view has a known height in hide or reset, and cleared by setContentView so that
     * the next reset starts the slide from the bottom again.
     */
    public boolean expanded;
    public SlideListener listener;
    public View contentView;
    public Scroller scroller;
    public SlideInsetsHandler edgeToEdgeSafeAreaOverlayBinding;

    public SlideTouchView(Context context) {
        super(context);
    }

    public SlideTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
        init();
    }

    public SlideTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
        init();
    }

    public final void handleTouch(MotionEvent ev) {
        // Raw screen coordinates are used so that distances are not skewed by the view's own
        // translation while it moves.
        int eventY = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = eventY;
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is measured from the previous event, not from the start: with lastY
                // 500, eventY 520 and startY 400, the target moves 20 px further down. A second
                // call with the same event sees lastY equal to eventY and adds 0.
                int deltaY = eventY - lastY;
                // Movement only counts while the pointer is below its down position; above that
                // point, no scroll is started.
                if (eventY > startY) {
                    // Each move chains a new scroll from the previous target, so the moves add up.
                    scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), 0, deltaY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Dismiss when dragged down more than a quarter of the height, otherwise snap back
                if (eventY - startY > getHeight() / 4) {
                    // With a height of 800 the threshold is 200: a release 250 px below the start
                    // hides the view, and one 150 px below snaps it back.
                    hide();
                } else {
                    show();
                }
                startY = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always snaps back; this case then falls through to default,
                // which does nothing more.
                show();
                startY = 0;
            default:
                break;
        }
        lastY = eventY;
    }

    public final void init() {
        scroller = new Scroller(getContext());
        gestureDetector = new GestureDetector(getContext(), new SlideGestureListener(this, 2));
    }

    public final void hide() {
        // The hide target is the view's height on Y and its current translationX, rounded, on X.
        int currentX = Math.round(getTranslationX());
        int currentY = getHeight();
        if (currentY > 0 && !expanded) {
            expanded = true;
        }
        // If the scroller is already heading to the bottom, returning here avoids a second scroll
        // and a second delayed follow-up.
        if (currentY == scroller.getFinalY()) {
            return;
        }
        int deltaX = currentX - scroller.getFinalX();
        int deltaY = currentY - scroller.getFinalY();
        // Example: with a height of 800 and the scroller target at 0, the view scrolls 800 px
        // down.
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), deltaX, deltaY);
        invalidate();
        // Follow-up runs once the slide-out scroll has finished
        handler.postDelayed(new SlideRunnable(this, 1), scroller.getDuration());
    }

    @Override
    public final void computeScroll() {
        // computeScrollOffset turns false once the animation ends, so postInvalidate only keeps
        // requesting frames while a scroll is running.
        if (scroller.computeScrollOffset()) {
            setTranslationX(scroller.getCurrX());
            setTranslationY(scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    public SlideInsetsHandler getEdgeToEdgeSafeAreaOverlayBinding() {
        return edgeToEdgeSafeAreaOverlayBinding;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        // The superclass result is returned unchanged, so children still receive touches and
        // handleTouch only observes them here.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        gestureDetector.onTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true;
    }

    public final void show() {
        SlideListener listener = this.listener;
        if (listener != null) {
            // The listener is cast to ActivityRef and its target to MultiPurposeHolder; any other
            // type fails here with ClassCastException.
            MultiPurposeHolder holder = (MultiPurposeHolder) ((ActivityRef) listener).target;
            // edge-to-edge
            SlideInsetsHandler binding = (SlideInsetsHandler) holder.insetsBinding;
            if (binding != null && binding.target != null) {
                Window window = binding.window;
                if (window != null) {
                    WindowInsetsControllerCompat helper;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        helper = new WindowInsetsControllerCompat(window, window.getDecorView());
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            helper = new WindowInsetsControllerCompat(window, window.getDecorView());
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                helper = new WindowInsetsControllerCompat(window, window.getDecorView());
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    helper = new WindowInsetsControllerCompat(window, window.getDecorView());
                                } else {
                                    helper = new WindowInsetsControllerCompat(window, window.getDecorView());
                                }
                            }
                        }
                    }
                    // The status-bar appearance that was in effect before the first show is saved
                    // only once, so later calls do not overwrite it with a value this method set.
                    if (binding.insetsHandled == null) {
                        binding.insetsHandled = helper.isAppearanceLightStatusBars();
                    }
                    // Light status-bar appearance is chosen when the background luminance is above
                    // 0.5, so a light background gets dark status-bar icons.
                    helper.setAppearanceLightStatusBars(androidx.core.graphics.ColorUtils.calculateLuminance(binding.backgroundColor) > 0.5);
                }
            }
            SlideController controller = (SlideController) holder.controller;
            if (controller != null) {
                controller.onShow(holder);
            }
            RelativeLayout container = (RelativeLayout) holder.anchor;
            if (container != null) {
                PlanViewHelper.setGone(container, false);
            }
        }
        // The view is made visible before the slide starts, because reset may have left it
        // INVISIBLE.
        setVisibility(VISIBLE);
        // The scroll goes from the current target back to zero on both axes, for example from (0,
        // 800) by (0, -800).
        int deltaX = 0 - scroller.getFinalX();
        int deltaY = 0 - scroller.getFinalY();
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), deltaX, deltaY);
        invalidate();
        hidden = true;
    }

    public void setContentView(View view) {
        if (contentView == view) {
            return;
        } else {
            if (contentView != null && contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            contentView = view;
            setClipChildren(false);
            android.widget.FrameLayout.LayoutParams lparam = new android.widget.FrameLayout.LayoutParams(-2, -2);
            // A view that already has a parent would make addView throw IllegalStateException, so
            // it is detached first.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            addView(contentView, lparam);
            expanded = false;
            // A zero-length scroll followed by an abort leaves the scroller target at (0, 0),
            // which matches the reset translation so later scrolls start from the origin.
            scroller.startScroll(0, 0, 0, 0);
            scroller.abortAnimation();
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    public void setEdgeToEdgeSafeAreaOverlayBinding(SlideInsetsHandler binding) {
        this.edgeToEdgeSafeAreaOverlayBinding = binding;
    }

    public void setListener(SlideListener listener) {
        this.listener = listener;
    }

    public final void reset() {
        // The view stays laid out but undrawn while GONE or not yet expanded, until show makes it
        // VISIBLE.
        if (getVisibility() == GONE || !expanded) {
            setVisibility(INVISIBLE);
        }
        if (getHeight() <= 0) {
            // Not measured yet; retry after layout
            post(new SlideRunnable(this, 0));
        } else {
            if (!expanded) {
                // The scroller target and the translation are both placed at the bottom edge so
                // that show slides up from there; abortAnimation makes the target take effect at
                // once.
                scroller.startScroll(0, getHeight(), 0, 0);
                scroller.abortAnimation();
                setTranslationX(0);
                setTranslationY(getHeight());
                expanded = true;
                hidden = false;
            }
            // This cancels a follow-up still pending from hide, so it cannot run after this show.
            handler.removeCallbacksAndMessages(null);
            scroller.abortAnimation();
            show();
        }
    }
}
