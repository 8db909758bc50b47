/*
 * Routes animator lifecycle events to many different owners through one listener class, with an
 * integer kind, fixed at construction, choosing the target's type and the reaction. Each callback
 * switches on kind by itself, so a kind can react to end but not to start. Kinds a callback does
 * not list fall through to AnimatorListenerAdapter's empty default. Several end cases detach
 * listeners or clear a stored animator so a finished animator stops calling into its owner.
 */
package app.callbacks;

import P.M_2;
import P.T_2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;

import app.handler.ActionSheetConfig;
import app.plan.PlanAnimator;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.textfield.l_2;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.ou.zhika.managers.stroker.StrokerSurfaceView;
import com.ou.zhika.managers.stroker.StrokerView;

import java.util.WeakHashMap;

import l2.q_2;
import l2.r_2;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
   /**
    * Callback selector; the constructor that also takes a View always sets it to 2.
    */
   public final int kind;
   public final Object target;

   /**
    * The view argument is not stored; only the listener is kept as target.
    */
   public AnimatorCallbacks(T_2 listener, View view) {
      super();
      this.kind = 2;
      this.target = listener;
   }

   public AnimatorCallbacks(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      // Kind 4 does the same work on cancel as on end, so a cancelled animation is handled like a
      // finished one.
      switch (this.kind) {
         case 2:
            ((T_2) this.target).b();
            break;
         case 4:
            androidx.appcompat.widget.OverlayLayoutState overlayLayout = new androidx.appcompat.widget.OverlayLayoutState((ActionBarOverlayLayout) this.target);
            overlayLayout.w = null;
            overlayLayout.k = false;
            break;
         case 7:
            PlanAnimator planAnimator = (PlanAnimator) this.target;
            planAnimator.onAnimatorCancel();
            break;
         default:
            super.onAnimationCancel(animator);
            break;
      }
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      PlanAnimator planAnimator;
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(animator, "animation");
            super.onAnimationEnd(animator);
            // Detaches all listeners, this one included, from the finished animator. The surface
            // view then advances only if it is not already running.
            animator.removeAllListeners();
            StrokerSurfaceView surfaceView = (StrokerSurfaceView) this.target;
            if (!surfaceView.running) {
               surfaceView.advance(false);
            }
            break;
         case 1:
            Intrinsics.checkNotNullParameter(animator, "animation");
            super.onAnimationEnd(animator);
            animator.removeAllListeners();
            StrokerView strokerView = (StrokerView) this.target;
            // Example with three strokes: when index 0 ends it becomes 1 and animates, then 1
            // becomes 2. When index 2 ends, 2 is not below 2, so the sequence stops. A null
            // stroker throws NullPointerException.
            int segmentIndex = strokerView.segmentIndex;
            StrokeData stroker = strokerView.stroker;
            Intrinsics.checkNotNull(stroker);
            // Move on to the next segment until the last one has been animated
            if (segmentIndex < stroker.strokes.length - 1) {
               strokerView.segmentIndex++;
               strokerView.startAnimation();
            }
            break;
         case 2:
            ((T_2) this.target).a();
            break;
         case 3:
            new com.google.android.material.behavior.HideBottomBehaviorState((HideBottomViewOnScrollBehavior) this.target).d = null;
            break;
         case 4:
            androidx.appcompat.widget.OverlayLayoutState overlayLayout = new androidx.appcompat.widget.OverlayLayoutState((ActionBarOverlayLayout) this.target);
            overlayLayout.w = null;
            overlayLayout.k = false;
            break;
         case 5:
            ActionSheetConfig sheetConfig = (ActionSheetConfig) this.target;
            // Clears the stored animator only if it is the one that just ended, so a newer
            // animator saved in its place is kept.
            if ((ValueAnimator) sheetConfig.animator == animator) {
               sheetConfig.animator = null;
            }
            break;
         case 6:
            l_2 endIconDelegate = (l_2) this.target;
            endIconDelegate.c.setChecked(endIconDelegate.j);
            endIconDelegate.p.start();
            break;
         case 7:
            planAnimator = (PlanAnimator) this.target;
            planAnimator.onAnimatorEnd();
            break;
         case 9:
            super.onAnimationEnd(animator);
            r_2 disjointDelegate = (r_2) this.target;
            if (disjointDelegate.j) {
               disjointDelegate.d.setRepeatCount(-1);
               disjointDelegate.k.a();
               disjointDelegate.j = false;
            }
            break;
         case 10:
            Intrinsics.checkNotNullParameter(animator, "animation");
            super.onAnimationEnd(animator);
            kotlin.jvm.functions.Function0 onEnd = (kotlin.jvm.functions.Function0) this.target;
            // A null function is allowed and simply skipped.
            if (onEnd != null) {
               onEnd.invoke();
            }
            break;
         case 11:
            // Clears the view's clip bounds once the animation ends.
            WeakHashMap viewCompatMap = M_2.a;
            ((View) this.target).setClipBounds(null);
            break;
         case 12:
            Transition transition = (Transition) this.target;
            // Ends the transition, then detaches this listener so later runs of the same animator
            // do not end it again.
            androidx.transition.TransitionAccess.end(transition);
            animator.removeListener(this);
            break;
         case 13:
            new com.google.android.material.transformation.ExpandableBehaviorState((ExpandableTransformationBehavior) this.target).b = null;
            break;
         default:
            super.onAnimationEnd(animator);
      }
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      switch (this.kind) {
         case 8:
            super.onAnimationRepeat(animator);
            q_2 contiguousDelegate = (q_2) this.target;
            // The counter advances by one and wraps to 0 past the last index; with a length of 4
            // it goes 2, 3, 0. Kind 9 does the same on its own target.
            contiguousDelegate.g = (contiguousDelegate.g + 1) % contiguousDelegate.f.c.length;
            contiguousDelegate.h = true;
            break;
         case 9:
            super.onAnimationRepeat(animator);
            r_2 disjointDelegate = (r_2) this.target;
            disjointDelegate.g = (disjointDelegate.g + 1) % disjointDelegate.f.c.length;
            disjointDelegate.h = true;
            break;
         default:
            // Kinds other than 8 and 9 ignore repeats.
            super.onAnimationRepeat(animator);
      }
   }

   @Override
   public void onAnimationStart(Animator animator) {
      switch (this.kind) {
         case 2:
            ((T_2) this.target).c();
            break;
         // Kind 7 forwards start, end and cancel to the PlanAnimator, passing the animator only on
         // start.
         case 7:
            ((PlanAnimator) this.target).onAnimatorStart(animator);
            break;
         default:
            super.onAnimationStart(animator);
      }
   }
}
