/*
 * Root view of a popup window that turns back presses and touches into hide requests on its
 * PopupController. Both paths act only while the controller is cancelable, showing and activated;
 * otherwise events get normal FrameLayout handling and touches are not consumed. On layout it also
 * shifts itself up by its own on-screen top offset.
 */
package app.popup;

import app.log.DebugLog;

import app.runtime.Checks;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class PopupFrameLayout extends FrameLayout {
    public final PopupController popupController;

    public PopupFrameLayout(PopupController popupController, Context context) {
        super(context);
        this.popupController = popupController;
        // Children may draw beyond the frame's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Checks.checkParameterIsNotNull(keyEvent, "event");
        PopupController popupController = this.popupController;
        boolean cancelable = popupController.isCancelable;
        if (cancelable && popupController.isShowing && popupController.isActivated) {
            // Key code 4 is KEYCODE_BACK. On ACTION_DOWN (0) with no repeat, the press is tracked
            // and consumed. On ACTION_UP (1), it hides the popup only if that same press was
            // tracked and not canceled, so a back press begun elsewhere does not close it.
            if (keyEvent.getKeyCode() == 4) {
                // Without a dispatcher state there is nothing to track with, so the key is handled
                // normally.
                if (getKeyDispatcherState() == null) {
                    return super.dispatchKeyEvent(keyEvent);
                }
                if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                    KeyEvent.DispatcherState keyDispatcherState = getKeyDispatcherState();
                    if (keyDispatcherState != null) {
                        keyDispatcherState.startTracking(keyEvent, this);
                    }
                    return true;
                } else if (keyEvent.getAction() == 1) {
                    KeyEvent.DispatcherState keyDispatcherState2 = getKeyDispatcherState();
                    if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent) && !keyEvent.isCanceled()) {
                        DebugLog.logInfo();
                        popupController.hide();
                        return true;
                    }
                }
            }
            return super.dispatchKeyEvent(keyEvent);
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            int[] array = {-1, -1};
            getLocationOnScreen(array);
            DebugLog.logInfo();
            // Example: if the frame lands 48 px below the screen top, it is moved up by 48 so its
            // top sits at screen y 0. This runs only when the bounds changed.
            offsetTopAndBottom(-array[1]);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean inside;
        Checks.checkParameterIsNotNull(motionEvent, "event");
        PopupController popupController = this.popupController;
        if (popupController.isCancelable && popupController.isShowing && popupController.isActivated) {
            motionEvent.toString();
            DebugLog.logDebug();
            motionEvent.getX();
            motionEvent.getY();
            DebugLog.logVerbose();
            Rect rect = new Rect();
            View textView = popupController.mTextView;
            if (textView == null) {
                Checks.throwUninitializedPropertyAccessException("mTextView");
                throw null;
            }
            // mTextView must have been set on the controller before touches arrive; otherwise an
            // uninitialized-property exception is thrown.
            textView.getGlobalVisibleRect(rect);
            if (rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                inside = true;
            } else {
                inside = false;
            }
            // With CONSUME (10), a touch inside the text hides the popup and every touch is
            // consumed; with NONE (0), nothing hides and the touch is passed on.
            if ((popupController.closePolicy.policy & 2) == 2 && inside) {
                popupController.hide();
            }
            if ((popupController.closePolicy.policy & 8) == 8) {
                return true;
            }
            return false;
        }
        return false;
    }
}
