/*
 * A bottom panel that slides down out of sight and back, placed together with a translucent mask
 * in a RelativeLayout passed to setRootView. Motion comes from scrolling the panel's content with
 * a Scroller. Downward drags move it, a release past half its height slides it out, and a shorter
 * drag or a cancel scrolls it back to zero. computeScroll advances each animation frame by frame.
 * setRootView must run before any touch or slide, because those paths use maskView.
 */
package com.ou.android.customui;

import app.handler.DispatchTask;

import app.gesture.SlideGestureListener;

import app.touch.SlideTouchListener;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.view.SlideListener;

public class SlideUpView extends FrameLayout {
    public static final int DEFAULT_OFFSET = 0;

    public RelativeLayout rootView;
    public View maskView;


    public void setRootView( RelativeLayout rootView ) {
        this.rootView = rootView;

        // Children of the root are not clipped to their bounds.
        rootView.setClipChildren( false );

        // The mask is created once and reused on later calls; it is moved rather than duplicated.
        if ( maskView == null ) {
            maskView = new View( getContext() );
            maskView.setBackgroundColor( 0x55555555 );
            maskView.setOnTouchListener( new SlideTouchListener( 2, this ) );
        }
        RelativeLayout.LayoutParams maskParams = new RelativeLayout.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT );

        if ( maskView.getParent() != null ) {
            ((ViewGroup)maskView.getParent()).removeView( maskView );
        }
        // The mask is added before the panel, so the panel lies above it in the root.
        this.rootView.addView( maskView, maskParams );

        RelativeLayout.LayoutParams selfParams = new RelativeLayout.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT );
        selfParams.addRule( RelativeLayout.ALIGN_PARENT_BOTTOM );

        if ( getParent() != null ) {
            ((ViewGroup)getParent()).removeView( this );
        }
        this.rootView.addView( this, selfParams );

        // Starts hidden: the panel jumps without animation to the slid-out position, and both the
        // panel and the mask are set GONE.
        slideOut( false );
    }

    public SlideUpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SlideUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Handler handler = new Handler();//创建一个handler

    public int lastY = 0;
    public int downY = 0;

    @Override
    public final boolean onTouchEvent( MotionEvent ev ) {
        // Every event that reaches here is consumed and fed to both handleTouch and the gesture
        // detector.
        handleTouch( ev );
        gestureDetector.onTouchEvent( ev );
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent( MotionEvent ev ) {
        // Interception also tracks the drag, so moves that begin over a child still update downY
        // and lastY. The default interception decision is returned.
        handleTouch( ev );
        return super.onInterceptTouchEvent( ev );
    }

    public final void handleTouch( final MotionEvent ev ) {
        int dragY = (int)ev.getY();
        switch ( ev.getAction() ) {
            case MotionEvent.ACTION_DOWN:
                downY = dragY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a finger below the DOWN point moves the panel. Example: lastY 100 and dragY
                // 110 give offsetY 10. A scroll of -10 from the scroller's last target then shifts
                // the content down 10 pixels.
                int offsetY = dragY - lastY;
                if ( dragY > downY ) {
                    scroller.startScroll( scroller.getFinalX(), scroller.getFinalY(), 0, -offsetY );
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Example: with height 400, a release 250 pixels below the DOWN point exceeds 200
                // and slides out, while 150 scrolls back to 0,0.
                if ( ( dragY - downY ) > getHeight() / 2 ) {
                    slideOut( true );
                } else {
                    setVisibility( View.VISIBLE );
                    maskView.setVisibility( VISIBLE );

                    int dx = 0 - scroller.getFinalX();
                    int dy = 0 - scroller.getFinalY();
                    scroller.startScroll( scroller.getFinalX(), scroller.getFinalY(), dx, dy );
                    invalidate();
                }
                downY = 0;
                break;
            //父布局拦截事件时的处理
            case MotionEvent.ACTION_CANCEL:
                setVisibility( View.VISIBLE );
                maskView.setVisibility( VISIBLE );

                int dx = 0 - scroller.getFinalX();
                int dy = 0 - scroller.getFinalY();
                scroller.startScroll( scroller.getFinalX(), scroller.getFinalY(), dx, dy );
                invalidate();

                downY = 0;
                break;
        }
        // lastY is updated after every action, so each MOVE measures from the previous event.
        lastY = (int)ev.getY();
    }

    /**
     * Field initialisers run after the super constructor, so getContext() is already set here.
     */
    public final Scroller scroller = new Scroller( getContext() );

    public final GestureDetector gestureDetector = new GestureDetector( getContext(), new SlideGestureListener(this, 1) );

    public final void hide() {
        slideOut( true );
    }

    public void setListener(SlideListener listener) {
    }

    /**
     * A null argument throws on unboxing. With animation, returns early when the scroller already
     * ends at -height.
     */
    public final void slideOut( Boolean animation ) {
        int x = (int)this.getX();
        // A scroll target of minus the height moves the content down by its full height.
        int y = -getHeight();

        if ( animation && y == scroller.getFinalY() ) {
            return;
        }

        if ( animation ) {
            int dx = x - scroller.getFinalX();
            int dy = y - scroller.getFinalY();
            scroller.startScroll( scroller.getFinalX(), scroller.getFinalY(), dx, dy );
            invalidate();

            // This path does not hide the view itself. The posted DispatchTask runs once the
            // scroll's duration has passed.
            handler.postDelayed( new DispatchTask( 24, this ), scroller.getDuration() );
        } else {
            scrollTo( x, y );
            invalidate();

            setVisibility( View.GONE );
            maskView.setVisibility( GONE );
        }
    }

    @Override
    public final void computeScroll() {
        // Returns true while an animation runs. Each frame applies the current offset and posts
        // another redraw until the scroller finishes.
        if ( scroller.computeScrollOffset() ) {
            int x = scroller.getCurrX(), y = scroller.getCurrY();
            scrollTo( x, y );
            postInvalidate();
        }
        super.computeScroll();
    }
}
