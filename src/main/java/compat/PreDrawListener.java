/*
 * One pre-draw callback that picks its behaviour by kind, for the object it was built with. Kind 0
 * refreshes a CoordinatorLayout's children, kind 1 shifts a popup by the distance its anchor view
 * moved on screen, kind 2 pushes a changed view rotation into a PlanRotationTracker, and any other
 * kind finishes a pending view transition. Every branch returns true, so the frame is never
 * cancelled.
 */
package compat;

import plan.PlanRotationTracker;
import popup.PopupPositioner;

import viewcompat.ViewCompatHelper;

import runtime.NullChecks;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import transition.ViewTransitionHolder;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        public final Object target;
        /**
         * Selects the branch in onPreDraw. The target must match it: 0 needs a CoordinatorLayout,
         * 1 a PopupPositioner, 2 a PlanRotationTracker, and anything else a ViewTransitionHolder.
         * Otherwise the cast throws ClassCastException.
         */
        public final int kind;
        public PreDrawListener(int kind, Object c) {
            this.kind = kind;
            this.target = c;
        }
        @Override
        public final boolean onPreDraw() {
          Object self = target;
          Object obj = null;
          switch (this.kind) {
            case 0: {
              CoordinatorLayout c = (CoordinatorLayout) self;
                // Called with 0 before every frame, whereas CoordinatorHierarchyListener passes 2
                // on child removal.
                c.onChildViewsChanged(0);
              return true;
            }
            case 1: {
              PopupPositioner p = (PopupPositioner) self;
              // Tracking runs only while the popup is visible and its weakly held anchor still
              // exists. The reference is read a second time below, and a null on that read throws.
              if (p.mIsVisible) {
                Reference ref = p.mTargetAnchor;
                if (ref != null) {
                  obj = ref.get();
                }
                if (obj != null) {
                  ref = p.mTargetAnchor;
                  View view;
                  if (ref != null) {
                    view = (View) ref.get();
                  } else {
                    view = null;
                  }
                  if (view == null) {
                    NullChecks.throwNullPointer();
                    throw null;
                  } else {
                    ViewTreeObserver vto = view.getViewTreeObserver();
                    NullChecks.checkExpressionNotNull(vto, "view.viewTreeObserver");
                    // Nothing happens if the observer is no longer alive, tracking is disabled, or
                    // no position is known yet.
                    if (vto.isAlive()
                        && p.mEnabled
                        && p.mLastKnownPosition != null) {
                      view.getLocationOnScreen(p.mAnchorLocation);
                      // On the first pass the previous location is seeded with the current one, so
                      // the comparison below sees no movement and no offset is applied.
                      if (p.mTmpAnchorLocation == null) {
                        int[] temp = new int[2];
                        temp[0] = p.mAnchorLocation[0];
                        temp[1] = p.mAnchorLocation[1];
                        p.mTmpAnchorLocation = temp;
                      }
                      int[] tmpAnchorLocation = p.mTmpAnchorLocation;
                      if (tmpAnchorLocation == null) {
                        NullChecks.throwNullPointer();
                        throw null;
                      } else {
                        // Shifts the popup by the on-screen delta: an anchor that moved from
                        // (100,400) to (100,350) gives offset(0,-50).
                        if (tmpAnchorLocation[0] != p.mAnchorLocation[0] || tmpAnchorLocation[1] != p.mAnchorLocation[1]) {
                          p.offset(
                              p.mAnchorLocation[0] - tmpAnchorLocation[0],
                              p.mAnchorLocation[1] - tmpAnchorLocation[1]);
                        }
                        tmpAnchorLocation = p.mTmpAnchorLocation;
                        if (tmpAnchorLocation == null) {
                          NullChecks.throwNullPointer();
                          throw null;
                        } else {
                          // The current location becomes the baseline for the next frame, whether
                          // or not an offset was applied.
                          tmpAnchorLocation[0] = p.mAnchorLocation[0];
                          tmpAnchorLocation[1] = p.mAnchorLocation[1];
                        }
                      }
                    }
                  }
                }
              }
              return true;
            }
            case 2: {
              PlanRotationTracker t = (PlanRotationTracker) self;
              float r = t.view.getRotation();
              // updateRotation is called only on a real change, so an unchanged frame costs one
              // float read.
              if (t.rotation != r) {
                t.rotation = r;
                t.updateRotation();
              }
              return true;
            }
            default: {
              WeakHashMap cache = ViewCompatHelper.cache;
              ViewTransitionHolder h = (ViewTransitionHolder)self;
              h.postInvalidateOnAnimation();
              ViewGroup parent = h.parent;
              // Ends the transition once. Because parent and child are cleared afterwards, later
              // frames only invalidate.
              if (parent != null) {
                View child = h.child;
                if (child != null) {
                  parent.endViewTransition(child);
                  h.parent.postInvalidateOnAnimation();
                  h.parent = null;
                  h.child = null;
                }
              }
              return true;
            }
          }
        }
    }
