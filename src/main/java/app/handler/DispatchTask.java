/*
 * Runs one of many unrelated posted jobs, chosen by the integer type given at construction and
 * applied to the single target object, so one Runnable class can be handed to handlers, executors,
 * views and threads. Each case casts target to the class it expects and does its work once, except
 * the countdown, repeating and scroller cases, which post follow-up runs through a handler or
 * view, and the default case, which loops until its scheduler reports nothing left. The type never
 * changes after construction, while target is public and mutable, so what a run does depends on
 * what target holds at that moment.
 */
package app.handler;

import app.concurrent.CancelledState;
import app.concurrent.SettableResult;
import app.constraints.ConstraintTracker;
import app.coroutines.JobUtils;
import app.dictation5.CardPageListener;
import app.drag.DragHelper;
import app.drawable.StateDrawable;
import app.function.Task;
import app.listener.CallbackHandler;
import app.menu.DispatchingMenu;
import app.model.WorkSpecEntry;
import app.owner.DisposableOwner;
import app.paging.PagingHolder;
import app.refresh.RefreshViewHolder;
import app.resource.Releasable;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import app.scheduler.TaskScheduler;
import app.hmf.CompletionForwarder;
import app.hmf.TaskListenerHolder;
import app.text.Strings;
import timer.CountdownTimer;
import app.timer.RepeatingTask;
import app.view.LabelValue;
import app.view.PageListener;
import app.window.InsetsTracker;
import app.work.FailureResult;
import app.work.Logger;
import app.work.RetryResult;
import app.work.WorkResult;
import app.work.WorkerCreator;
import app.workmanager.WorkManagerCore;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.app.O_2;
import androidx.appcompat.app.w_2;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.r0_2;
import app.drawer.DrawerLayout;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.CoroutineWorker;
import app.work.Worker;
import app.work.ConstraintTrackingWorker;

import app.refresh.BGARefreshLayout;

import com.afollestad.materialdialogs.color.view.ObservableEditText;
import com.afollestad.materialdialogs.color.view.PreviewFrameView;
import com.ou.android.customui.AutoPagingScrollView;
import com.ou.android.customui.SlideUpView;
import com.ou.zhika.root.dictation.running.DictationRunningActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

public final class DispatchTask implements Runnable {
    /**
     * Selects the case in run(); 6 and 27 are fixed by the dedicated constructors, and any value
     * outside 0 to 28 falls through to the scheduler loop.
     */
    public final int type;
    /**
     * Object the selected case works on; a target of the wrong class makes the cast in run() throw
     * ClassCastException.
     */
    public Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ConnectionRunner runner = (ConnectionRunner) this.target;
                try {
                    // readLoop() rethrows I/O failures without declaring them
                    if (false) {
                        throw (IOException) null;
                    }
                    ((GestureConnection) runner.connection).readLoop();
                } catch (IOException readError) {
                    // I/O failures from the read loop are printed and swallowed, so the thread
                    // running this task ends normally.
                    readError.printStackTrace();
                }

                return;
            }
            case 1: {
                // When the worker's future has been cancelled, its coroutine job is cancelled too;
                // otherwise nothing happens.
                if (((CoroutineWorker) this.target).getFuture$work_runtime_ktx_release().isCancelled()) {
                    JobUtils.cancel(((CoroutineWorker) this.target).getJob$work_runtime_ktx_release());
                }

                return;
            }
            case 2: {
                Worker worker = (Worker) this.target;
                try {
                    // Either the outcome of h() or any Throwable it throws is stored in the same
                    // settable result f, so whoever waits on f gets a value or an error.
                    WorkResult result = worker.h();

                    SettableResult res2 = worker.f;
                    res2.set(result);
                } catch (Throwable workError) {
                    worker.f.setError(workError);
                }

                return;
            }
            case 3: {
                RepeatingTask task1 = (RepeatingTask) this.target;
                // The action runs before the stop check, so a stop requested during the action
                // still lets this run finish but prevents the next; the repeater is posted again
                // only while repeating stays set.
                task1.action.run();

                if (task1.stopRequested) {
                    task1.stop();
                }
                else if (task1.repeating) {
                    task1.handler.postDelayed(task1.repeater, task1.interval);
                }

                return;
            }
            case 4: {
                CountdownTimer tc = (CountdownTimer) this.target;
                // Each tick removes 100 ms, clamped at zero: from 250 the ticks give 150, 50, then
                // 0 instead of -50, which ends the countdown.
                tc.remainingMillis = Math.max(0, tc.remainingMillis - 100);
                ((Runnable) tc.listener).run();

                // Stopping removes any pending tick and clears both running and paused; otherwise
                // the tick is posted again 100 ms later, so a 1000 ms countdown makes ten listener
                // calls, the last one seeing 0.
                if (!tc.running || tc.remainingMillis <= 0) {
                    ((Handler) tc.handler).removeCallbacks((DispatchTask) tc.tick);

                    tc.running = false;
                    tc.paused = false;
                }
                else {
                    ((Handler) tc.handler).postDelayed((DispatchTask) tc.tick, 100);
                }

                return;
            }
            case 5: {
                Releasable releasable = (Releasable) ((DisposableOwner) this.target).disposable;

                // Only the held resource is disposed; the owner's field still refers to it
                // afterwards.
                releasable.dispose();

                return;
            }
            case 6:
                // Only the invocation matters here; its result is passed through the not-null
                // check and then discarded.
                Checks.checkNotNullValue(((Task) this.target).invoke(), "invoke(...)");
                return;
            case 7: {
                TaskListenerHolder holder = (TaskListenerHolder) this.target;

                // The listener is read and called while holding the holder's lock, so it cannot be
                // swapped mid-call by code that takes the same lock; with no listener set nothing
                // is forwarded.
                synchronized (holder.lock) {
                    Object s = holder.listener;
                    if (s != null) {
                        CompletionForwarder forwarder = (CompletionForwarder) s;

                        forwarder.task.onComplete();
                    }
                }

                return;
            }
            case 8: {
                ConstraintTrackingWorker task = (ConstraintTrackingWorker) this.target;

                // Delegates to the worker class named in the input data; each early exit below
                // settles result i with failure or retry.
                Object argument = task.b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String name = argument instanceof String ? (String) argument : null;

                // A missing key, a non-string value and an empty name all count as no delegate and
                // fail the work.
                if (TextUtils.isEmpty(name)) {
                    Logger.c().b(ConstraintTrackingWorker.k, "No worker to delegate to.");
                    FailureResult result = new FailureResult();
                    task.i.set(result);
                    return;
                }

                // Creation returning null also fails; otherwise the created worker stays in j.
                task.j = WorkerCreator.create(task.a, name, task.f);
                if (task.j == null) {
                    Logger.c().a(ConstraintTrackingWorker.k, "No worker to delegate to.");
                    FailureResult failure = new FailureResult();
                    task.i.set(failure);
                    return;
                }

                String workId = task.b.a.toString();
                // The spec is looked up by the work id; without a stored spec the constraints
                // cannot be tracked, so the work fails.
                WorkSpecEntry workSpec = WorkManagerCore.getInstance(task.a).database.specDao().find(workId);
                if (workSpec == null) {
                    FailureResult missing = new FailureResult();
                    task.i.set(missing);

                    return;
                }

                Context context = task.a;

                ConstraintTracker constraintTracker = new ConstraintTracker(context, WorkManagerCore.getInstance(context).taskExecutor, task);
                // Constraints are checked against that single spec right away; if they are not all
                // met the result is retry rather than failure.
                constraintTracker.track(Collections.singletonList(workSpec));
                if (!constraintTracker.allConstraintsMet(task.b.a.toString())) {
                    Logger.c().a(ConstraintTrackingWorker.k, Strings.concat("Constraints not met for delegate ", name, ". Requesting retry."));

                    RetryResult retry = new RetryResult();
                    task.i.set(retry);

                    return;
                }

                Logger.c().a(ConstraintTrackingWorker.k, com.umeng.commonsdk.a_2.t("Constraints met for delegate ", name));

                try {
                    // Starting the delegate returns its future, and the listener added here is run
                    // on executor b.c once that future completes.
                    SettableResult future = task.j.f();
                    future.addListener(new IndexedTask(task, 17, future), task.b.c);
                } catch (Throwable t) {
                    Logger logger = Logger.c();

                    String tag = ConstraintTrackingWorker.k;
                    logger.a(tag, Strings.concat("Delegated worker ", name, " threw exception in startWork."), t);
                    // If starting the delegate throws, the flag h read under lock g decides
                    // between retry and failure.
                    synchronized (task.g) {
                        if (task.h) {
                            Logger.c().a(tag, "Constraints were unmet, Retrying.");

                            RetryResult retry = new RetryResult();
                            task.i.set(retry);
                        }
                        else {
                            FailureResult failure = new FailureResult();
                            task.i.set(failure);
                        }
                    }

                    return;
                }

                return;
            }
            case 9: {
                BGARefreshLayout refreshLayout = (BGARefreshLayout) this.target;
                refreshLayout.i = false;

                RefreshViewHolder delegate = refreshLayout.a;

                // Only a holder with an animation and a non-null drawable has anything to stop;
                // view e is hidden in either case.
                if (delegate.hasAnimation) {
                    AnimationDrawable animationDrawable = delegate.animationDrawable;

                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                }

                refreshLayout.e.setVisibility(View.GONE);

                return;
            }
            case 10:
                ((ScrollView) this.target).fullScroll(View.FOCUS_DOWN);
                return;
            case 11: {
                AbsListView listView = (AbsListView) this.target;
                // Selects the last adapter position, count minus one, so a list of 12 items moves
                // to index 11.
                listView.setSelection(listView.getAdapter().getCount() - 1);
                return;
            }
            case 12: {
                DragHelper dragHelper = (DragHelper) this.target;

                dragHelper.setState(0);

                return;
            }
            case 13: {
                androidx.drawerlayout.widget.b_2 helper = (androidx.drawerlayout.widget.b_2) this.target;

                // The target position leaves edgeSize pixels of the drawer on screen: a left
                // drawer 300 wide with edge 20 ends at left -280, and a right drawer in a 1080
                // wide layout ends at left 1060.
                int minLeft = helper.j.edgeSize;

                boolean isLeft = helper.i == Gravity.LEFT;

                DrawerLayout layout = helper.l;

                int finalLeft;
                View drawerView;
                if (isLeft) {
                    drawerView = layout.d(Gravity.LEFT);

                    finalLeft = (drawerView != null ? -drawerView.getWidth() : 0) + minLeft;
                }
                else {
                    drawerView = layout.d(Gravity.RIGHT);

                    finalLeft = layout.getWidth() - minLeft;
                }

                // The slide starts only when a drawer exists for that gravity, is hidden further
                // than that position, and the layout reports the idle state, so a drawer already
                // peeking, open or moving is left alone.
                if (drawerView != null && (isLeft && drawerView.getLeft() < finalLeft || !isLeft && drawerView.getLeft() > finalLeft) && layout.g(drawerView) == DrawerLayout.STATE_IDLE) {
                    DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) drawerView.getLayoutParams();
                    helper.j.smoothSlideViewTo(drawerView, finalLeft, drawerView.getTop());
                    lp.c = true;
                    layout.invalidate();

                    View otherDrawer = layout.d(helper.i == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                    if (otherDrawer != null) {
                        layout.b(otherDrawer);
                    }

                    // One cancel event with equal down and event times goes to every child, and
                    // flag r keeps this from repeating on later runs; the event is recycled after
                    // use.
                    if (!layout.r) {
                        long uptimeMillis = SystemClock.uptimeMillis();

                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);

                        int mDrawerLayoutChildCount = layout.getChildCount();

                        for (int childIndex = 0; childIndex < mDrawerLayoutChildCount; childIndex++) {
                            layout.getChildAt(childIndex).dispatchTouchEvent(cancelEvent);
                        }

                        cancelEvent.recycle();

                        layout.r = true;
                    }
                }

                return;
            }
            case 14: {
                try {
                    // Only the exception whose message matches the after-onSaveInstanceState text
                    // is swallowed; any other IllegalStateException is rethrown.
                    androidx.activity.h_2.k((androidx.activity.h_2) this.target);
                } catch (IllegalStateException stateError) {
                    if (!TextUtils.equals(stateError.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw stateError;
                    }
                }

                return;
            }
            case 15: {
                O_2 actionBar = (O_2) this.target;

                w_2 callback = actionBar.c;

                Menu m = actionBar.y0();

                // Updates are paused only when the menu is a DispatchingMenu; the finally block
                // resumes them even if a callback throws.
                DispatchingMenu menuBuilder = m instanceof DispatchingMenu ? (DispatchingMenu) m : null;

                if (menuBuilder != null) {
                    menuBuilder.pauseUpdates();
                }

                try {
                    m.clear();

                    // The menu is cleared, filled by onCreatePanelMenu and then passed to
                    // onPreparePanel, which is skipped when create returns false; either false
                    // leaves the menu empty.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, m) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, m)) {
                        m.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.resumeUpdates();
                    }
                }

                return;
            }
            case 16: {
                r0_2 menuView = (r0_2) this.target;

                // l is cleared before drawableStateChanged so the state refresh runs with it null.
                menuView.l = null;
                menuView.drawableStateChanged();

                return;
            }
            case 17: {
                Toolbar toolbar = (Toolbar) this.target;

                toolbar.showOverflowMenu();

                return;
            }
            case 18: {
                androidx.core.widget.f scroller1 = (androidx.core.widget.f) this.target;

                // Runs one frame of an auto-scroll: nothing happens unless o is set, and the task
                // reposts itself each frame until the stop branch below clears o.
                if (scroller1.o) {
                    androidx.core.widget.a_2 scroller = scroller1.a;

                    if (scroller1.m) {
                        // On the first frame after m is set, e and f_2 are set to now, g to -1 and
                        // h to 0.5, so the first delta is measured from this frame.
                        scroller1.m = false;

                        long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g = -1L;
                        scroller.f_2 = startTime;
                        scroller.h = 0.5f;
                    }

                    // Scrolling ends once g is positive and now is past g plus i, or when e()
                    // returns false.
                    if ((scroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) || !scroller1.e()) {
                        /** If we're done scrolling, stop. **/
                        scroller1.o = false;
                    }
                    else {
                        if (scroller1.n) {
                            // A cancel event goes to host view c only once, guarded by n, before
                            // the first scrolled frame.
                            scroller1.n = false;

                            long uptime = SystemClock.uptimeMillis();

                            MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);

                            /** Cancel the touch event stream if the hosting View scrolls **/
                            scroller1.c.onTouchEvent(cancelEvent);

                            cancelEvent.recycle();
                        }

                        // f_2 of zero means the start values were never set, so no delta is
                        // computed from it.
                        if (scroller.f_2 == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        long v = AnimationUtils.currentAnimationTimeMillis();

                        float x = scroller.a(v);
                        long w = v - scroller.f_2;

                        scroller.f_2 = v;

                        // The delta is elapsed ms times 4x - 4x² times d, with x from a(v): x 0.5
                        // gives factor 1, x 0.25 gives 0.75, and 0 or 1 give 0, so 16 ms with d 2
                        // at x 0.5 scrolls 32 pixels.
                        int deltaX = (int) (w * (x * 4.0f + -4.0f * x * x) * scroller.d);

                        scroller1.q.scrollListBy(deltaX);

                        // Posting this same task for the next animation frame keeps the loop
                        // going; it ends only through the branch that clears o.
                        scroller1.c.postOnAnimation(this);
                    }
                }

                return;
            }
            case 19: {
                y_2 viewC = (y_2) this.target;

                Object obj;

                // The value is taken and f reset to k inside lock a, then e is called outside the
                // lock, so e never runs while the lock is held.
                synchronized (viewC.a) {
                    obj = viewC.f;

                    viewC.f = y_2.k;
                }

                viewC.e(obj);

                return;
            }
            case 20: {
                androidx.recyclerview.widget.x_2 scrollbar = (androidx.recyclerview.widget.x_2) this.target;

                int i = scrollbar.A;
                ValueAnimator v = scrollbar.z;

                // State 1 cancels the running animator and falls through into state 2; both set A
                // to 3 and animate from the current animated value down to 0 over 500 ms. Other
                // states leave everything unchanged.
                switch (i) {
                    case 1:
                        v.cancel();
                    case 2:
                        scrollbar.A = 3;

                        v.setFloatValues(new float[]{((Float) v.getAnimatedValue()).floatValue(), 0.0f});

                        v.setDuration(500);
                        v.start();

                        return;
                }

                return;
            }
            case 21: {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) this.target;

                layoutManager.invalidateSpanAssignments();

                return;
            }
            case 22: {
                EditText editText = (EditText) this.target;

                ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

                return;
            }
            case 23: {
                AutoPagingScrollView autoPagingScrollViewScroller = (AutoPagingScrollView) ((PagingHolder) this.target).view;

                AutoPagingScrollView.scrollToNextPage(autoPagingScrollViewScroller);

                // The listener, if any, is given the page number read after the scroll has been
                // made.
                PageListener pageListener = autoPagingScrollViewScroller.pageListener;
                if(pageListener != null) {
                    pageListener.onPageChanged(autoPagingScrollViewScroller.currentPage);
                }

                return;
            }
            case 24: {
                SlideUpView s = (SlideUpView) this.target;

                s.setVisibility(View.GONE);
                s.maskView.setVisibility(View.GONE);

                return;
            }
            case 25: {
                PreviewFrameView view2 = (PreviewFrameView) this.target;

                ObservableEditText v2 = view2.findViewById(com.afollestad.materialdialogs.color.R.id.hexValueView);

                // A missing hex field throws through throwUninitialized; otherwise the cursor
                // moves after the last character.
                if (v2 == null) { Checks.throwUninitialized("hexValueView"); throw null; }

                if (v2 == null) { Checks.throwUninitialized("hexValueView"); throw null; }

                v2.setSelection(v2.getTextLength());

                return;
            }
            case 26: {
                StateDrawable drawable = (StateDrawable) this.target;

                // State is refreshed first so the invalidate redraws with it.
                drawable.refresh(true);

                drawable.invalidateSelf();

                return;
            }
            case 27: {
                WeakReference activityReference = (WeakReference) this.target;

                // A null reference, as left by the no-argument constructor, or an activity already
                // collected makes this tick do nothing.
                if (activityReference != null) {
                    DictationRunningActivity activity = (DictationRunningActivity) activityReference.get();

                    if (activity != null) {
                        CountdownTimer countdownTimer = activity.countdownTimer;
                        int millisecondsRemaining = countdownTimer.remainingMillis;

                        if (activity.timerView != null) {
                            // Elapsed time, duration minus remaining, goes into the part labelled
                            // Timer_Running_Part, which is created and appended on first use: a
                            // 60000 ms duration with 45000 left stores 15000.
                            int saveTimerValue = countdownTimer.durationMillis - millisecondsRemaining;

                            ArrayList timerValues = activity.timerView.parts;

                            LabelValue part = null;
                            for (LabelValue part2 : (ArrayList<LabelValue>) timerValues) {
                                if ("Timer_Running_Part".equals(part2.label)) {
                                    part = part2;
                                    break;
                                }
                            }

                            if (part == null) {
                                part = new LabelValue("Timer_Running_Part", saveTimerValue);
                                timerValues.add(part);
                            }

                            part.count = saveTimerValue;

                            activity.timerView.invalidate();
                        }

                        // At exactly zero the drawing is saved, the countdown is stopped the same
                        // way the timer stops itself, the next word is shown with 0.5 as its
                        // argument, and the label reads 0.
                        if (millisecondsRemaining == 0) {
                            activity.saveDrawingState();
                            activity.saveDrawing();

                            CountdownTimer timer = activity.countdownTimer;
                            ((Handler) timer.handler).removeCallbacks((DispatchTask) timer.tick);
                            timer.running = false;
                            timer.paused = false;
                            activity.goToNextWord(0.5f);

                            if (activity.timeTextView != null) {
                                activity.timeTextView.setText("0");
                            }
                        }
                        else if (millisecondsRemaining > 0) {
                            // The label changes only on whole seconds: 3000 ms gives 30 tenths and
                            // shows 3, while 2900 or 2950 ms give 29 and leave the label as it is.
                            int tenthsRemaining = millisecondsRemaining / 100;

                            if (tenthsRemaining % 10 == 0 && activity.timeTextView != null) {
                                activity.timeTextView.setText(String.valueOf(tenthsRemaining / 10));
                            }
                        }
                    }
                }

                return;
            }
            case 28: {
                InsetsTracker tracker = (InsetsTracker) this.target;

                Activity activity = tracker.activity;

                Rect r = new Rect();
                Window w = activity.getWindow();
                View decorView = w.getDecorView();
                // Only the top of the window's visible display frame is kept, in visibleTop.
                decorView.getWindowVisibleDisplayFrame(r);
                tracker.visibleTop = r.top;

                return;
            }
            default:
                // Runs ready work with the current nanosecond time until runReady returns -1; zero
                // loops at once, while a positive value waits that long on the scheduler's
                // monitor, where a notify or an ignored interrupt ends the wait early and the loop
                // runs again.
                while (true) {
                    Object scheduler = this.target;
                    long nanos = ((TaskScheduler) scheduler).runReady(System.nanoTime());
                    if (nanos == -1L) return;
                    if (nanos > 0L) {
                        // The wait is split into milliseconds and leftover nanoseconds: 2500000 ns
                        // waits 2 ms plus 500000 ns.
                        long millis = nanos / 1000000L;
                        nanos -= (millis * 1000000L);
                        TaskScheduler lock = (TaskScheduler) this.target;
                        // wait needs the monitor of the object it is called on, hence the lock on
                        // that same scheduler.
                        synchronized (lock) {
                            try {
                                ((TaskScheduler) this.target).wait(millis, (int) nanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
        }
    }

    /**
     * General form: any type, with a target of the class that case expects.
     */
    public DispatchTask(int n, Object obj) {
        this.type = n;
        this.target = obj;
    }

    /**
     * Fixes type 6, which invokes the given task.
     */
    public DispatchTask(Task task) {
        this.type = 6;
        this.target = task;
    }

    /**
     * Fixes type 27 and leaves target null, which that case treats as nothing to do until target
     * is assigned.
     */
    public DispatchTask() {
        this.type = 27;
    }
}
