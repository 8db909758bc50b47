/*
 * Runs one of many small deferred actions, picked by an integer kind and applied to a single
 * target object whose expected runtime type depends on that kind. One instance is built with both
 * values and then run, typically after being posted to a handler or view, and run() casts the
 * target and performs that action once. Most kinds refresh a view or call one method on an
 * activity. Larger branches recreate an activity, toggle a horizontal scroll row between centred
 * and start-aligned layout, poll an order-status endpoint up to a limit, and load an emoji font
 * and report the outcome to a callback. No state is kept between runs beyond the two final fields.
 */
package app.dictation;

import app.aws.CallbackDispatcher;
import app.binding.DetailBinding;
import app.binding.FavIconHolder;
import app.binding.HwMemberBinding;
import app.binding.WxMember2Binding;
import app.binding.WxMemberBinding;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.collections.ListUtils;
import app.core2.ActivityRecreator;
import app.core2.RecreateCallbacks;
import app.dictionary.ui.CharacterEntryHolder;
import app.dictionary.ui.WrapViewHolder;
import app.favorites.FavoriteLessonHolder;
import app.fonts.FontInfo;
import app.handler.HandlerTask;
import app.knownwords.LazyValue;
import app.menu.ActionModeWrapper;
import app.order.OrderApi;
import lessons.LessonItemHolder;
import app.plan.ui.DayOfWordsTask;
import app.plan.ui.PlanLessonHolder;
import app.range.IntRange;
import app.range.RangeIterator;
import app.slide.SlideCoordinator;
import app.tracing.TraceSections;
import app.typeface.TypefaceHelper;
import app.usercard.actions.WordHolder;
import app.util2.AppHelper;
import app.util3.AppUtils2;
import app.range.AppUtils;
import kotlin.Pair;
import app.util6.LazyHolder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.emoji2.text.o_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.l_2;

import com.ou.android.customui.SelectableTextView;
import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.zhika.managers.pdfmanager.PdfActivity;
import com.ou.zhika.root.dict.DictView;
import com.ou.zhika.root.dictation.running.DictationRunningActivity;
import com.ou.zhika.root.login.qrlogin.WXQRLoginActivity;
import com.ou.zhika.root.plan.CreatePlanActivity;
import com.ou.zhika.root.plan.DayOfWordsActivity;
import com.ou.zhika.root.plan.PlanDetailActivity;
import com.ou.zhika.root.setting.member.HwMemberActivity;
import com.ou.zhika.root.setting.member.WxMemberActivity;
import com.ou.zhika.root.setting.member.WxPayCodeActivity;
import com.ou.zhika.root.setting.member2.HwMember2Activity;
import com.ou.zhika.root.setting.member2.WxMember2Activity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch taken by run(); 0 to 28 have dedicated cases and every other value,
     * negatives included, falls to the default login branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its class must match what that branch casts to, or run()
     * fails with a ClassCastException before doing anything.
     */
    public final Object target;

    /**
     * Stores the pair as given without checking it, so a mismatched kind and target only shows up
     * when run() is called.
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Gravity value handed to setGravity when a member row does not fill its scroll view (the
        // start-aligned case in the row branches).
        int start = 8388611;
        // Width used for a member row when it is not stretched; -2 is the platform's wrap-content
        // layout width.
        int wrap = -2;
        // Shared by the four row-layout branches; it starts false and is set true only when the
        // visible children fit, so any other branch leaves it unused.
        boolean fill = false;
        switch (this.kind) {
            case 0: {
                SelectableTextView tv = ((dictation.result.ui.DictationResultViewHolder) this.target).textView;
                // A width of 0 means the view has not been laid out yet, so sizing the label is
                // skipped rather than given zero bounds.
                if (tv.getWidth() > 0) {
                    tv.getLbl().setWidth(tv.getWidth());
                    tv.getLbl().setHeight(tv.getHeight());
                    // Resets the label's auto-size settings first, then sets the range; this
                    // branch uses a minimum of 25, while kind 25 uses 20 with the same maximum of
                    // 36.
                    app.util3.AppUtils.setAutoSizeDefault(tv.getLbl());
                    app.util3.AppUtils.setAutoSizeRange(tv.getLbl(), 25, 36);
                }
                break;
            }
            case 1: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone, since recreating it would bring back a
                // screen that is being closed.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // From SDK 28 on, the platform recreate is called directly and none of the
                    // reflective fields below are touched.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // On older releases the activity is relaunched through the main thread when possible
                        boolean needsRetrying = sdk == 26 || sdk == 27;
                        // On SDK 26 and 27 this relaunch method must have been resolved; on older
                        // releases it is not needed, but one of the two stop methods must exist
                        // for the manual path.
                        Method method = ActivityRecreator.requestRelaunchMethod;
                        if ((!needsRetrying || method != null)
                                && (ActivityRecreator.performStopLegacyMethod != null || ActivityRecreator.performStopMethod != null)) {
                            try {
                                // Token and main-thread objects are read reflectively from the
                                // activity; if either is null the code drops to the plain recreate
                                // at the end.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object thread = ActivityRecreator.mainThreadField.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        // Callbacks are registered before the relaunch so they
                                        // observe the new instance; the posted task carries the
                                        // token and is queued behind the current message on the
                                        // main handler.
                                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreator.mainHandler;
                                        handler.post(new HandlerTask(callbacks, token, 4, false));
                                        boolean needsRetrying2 = sdk == 26 || sdk == 27;
                                        try {
                                            if (needsRetrying2) {
                                                // Nine positional arguments go to the reflective
                                                // relaunch on SDK 26 and 27; on older releases the
                                                // ordinary recreate is used while the callbacks stay
                                                // registered.
                                                method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Runs in finally so the second task, which receives
                                            // the application and the callbacks, is posted even if
                                            // the relaunch call throws.
                                            handler.post(new HandlerTask(application, callbacks, 5, false));
                                        }
                                        // Returning here skips the fallback recreate below, so a
                                        // successful manual path recreates the activity only once.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // falls back to a plain recreate below
                            }
                        }
                        // Reached when a reflective member is missing, a field is null or the
                        // manual path threw; the activity is then recreated the ordinary way.
                        activity.recreate();
                    }
                }
                break;
            }
            case 2: {
                File file = (File) this.target;
                // The file is deleted with no retry, and the outcome changes nothing visible: both
                // branches just read the name.
                if (file.delete()) {
                    file.getName();
                } else {
                    file.getName();
                }
                break;
            }
            case 3:
                ((LessonItemHolder) this.target).wordsView.refresh();
                break;
            case 4:
                ((CreatePlanActivity) this.target).updateSummary();
                break;
            case 5: {
                DayOfWordsActivity activity = (DayOfWordsActivity) this.target;
                // Hands the activity to a task with code 4 along with a 1.0f value; the method
                // receiving them is not shown here.
                android.support.v4.media.session.a_2.t(1.0f, new DayOfWordsTask(activity, 4));
                break;
            }
            case 6:
                ((PlanLessonHolder) this.target).wordsView.refresh();
                break;
            case 7:
                ((PlanDetailActivity) this.target).refreshPlan();
                break;
            case 8:
                ((FavoriteLessonHolder) this.target).wordsView.refresh();
                break;
            case 9: {
                SlideCoordinator slider = (SlideCoordinator) this.target;
                // The view is removed only when its parent is a ViewGroup; a null parent, for a
                // view never attached or already detached, is skipped.
                ViewParent parent = slider.view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(slider.view);
                }
                break;
            }
            case 10: {
                // Centers the row when its visible children fit the scroll view, else aligns it to the start
                HwMemberActivity activity = (HwMemberActivity) this.target;
                HwMemberBinding binding = activity.binding;
                // binding is a late-initialised property: reading it while null throws an
                // uninitialised-property exception, and each later read in this branch is checked
                // again the same way.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Usable width is the scroll view's width minus both paddings; 0 or less means not
                // yet laid out, and then the row is left untouched.
                int available = (binding.scroll.getWidth() - binding.scroll.getPaddingLeft()) - binding.scroll.getPaddingRight();
                if (available > 0) {
                    HwMemberBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Collects all children by index from 0 up to but excluding the child count,
                    // then keeps only those whose visibility is 0, the platform's visible state.
                    IntRange range = AppUtils.createExclusiveRange(0, binding2.row.getChildCount());
                    ArrayList<View> children = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range));
                    Iterator<Integer> it2 = range.iterator();
                    while (((RangeIterator) it2).hasNext) {
                        int k = ((RangeIterator) it2).nextInt();
                        HwMemberBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        children.add(binding3.row.getChildAt(k));
                    }
                    ArrayList<View> list = new ArrayList<>();
                    for (View t : children) {
                        if (t.getVisibility() == 0) {
                            list.add(t);
                        }
                    }
                    // Sums each visible child's measured width plus its left and right margins;
                    // margins count as 0 when the layout params are not margin params.
                    int totalWrapped = 0;
                    for (View child : list) {
                        ViewGroup.LayoutParams params = child.getLayoutParams();
                        ViewGroup.MarginLayoutParams lp = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
                        totalWrapped += child.getMeasuredWidth() + (lp != null ? lp.leftMargin : 0) + (lp != null ? lp.rightMargin : 0);
                    }
                    // Example: 368 available and children of 100 and 120 with 8-pixel margins give
                    // 252, so fill is true; a total of 0 (no visible children) or one above 368
                    // keeps it false.
                    if (1 <= totalWrapped && totalWrapped <= available) {
                        fill = true;
                    }
                    HwMemberBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With fill the scroll view stretches its content to the viewport, and the row
                    // below gets width -1 (match parent) and gravity 1 so the children sit
                    // centred; otherwise the row wraps its content and uses the start gravity.
                    binding4.scroll.setFillViewport(fill);
                    HwMemberBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = binding5.row;
                    ViewGroup.LayoutParams lp2 = view.getLayoutParams();
                    lp2.width = fill ? -1 : wrap;
                    view.setLayoutParams(lp2);
                    HwMemberBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.row.setGravity(fill ? 1 : start);
                    HwMemberBinding binding7 = activity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The row is re-laid out so the new width and gravity take effect; the
                    // decision uses measured widths, so it reflects the last measure pass.
                    binding7.row.requestLayout();
                }
                break;
            }
            case 11: {
                // Same fit-or-start calculation as kind 10, applied to this activity's binding,
                // whose scroll view is cast to HorizontalScrollView for each access.
                WxMemberActivity activity = (WxMemberActivity) this.target;
                WxMemberBinding binding8 = activity.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Available width uses the same padding subtraction as kind 10, and a non-positive
                // result again skips the whole adjustment.
                int available = (((HorizontalScrollView) binding8.scroll).getWidth() - ((HorizontalScrollView) binding8.scroll).getPaddingLeft()) - ((HorizontalScrollView) binding8.scroll).getPaddingRight();
                if (available > 0) {
                    WxMemberBinding binding9 = activity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    IntRange range2 = AppUtils.createExclusiveRange(0, binding9.row.getChildCount());
                    ArrayList<View> children2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range2));
                    Iterator<Integer> it3 = range2.iterator();
                    while (((RangeIterator) it3).hasNext) {
                        int k = ((RangeIterator) it3).nextInt();
                        WxMemberBinding binding10 = activity.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        children2.add(binding10.row.getChildAt(k));
                    }
                    ArrayList<View> list2 = new ArrayList<>();
                    for (View t2 : children2) {
                        if (t2.getVisibility() == 0) {
                            list2.add(t2);
                        }
                    }
                    int totalWrapped2 = 0;
                    for (View child2 : list2) {
                        ViewGroup.LayoutParams params2 = child2.getLayoutParams();
                        ViewGroup.MarginLayoutParams lp3 = params2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params2 : null;
                        totalWrapped2 += child2.getMeasuredWidth() + (lp3 != null ? lp3.leftMargin : 0) + (lp3 != null ? lp3.rightMargin : 0);
                    }
                    // The range check matches kind 10: at least 1 pixel of visible content that
                    // fits within the available width.
                    if (1 <= totalWrapped2 && totalWrapped2 <= available) {
                        fill = true;
                    }
                    WxMemberBinding binding11 = activity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((HorizontalScrollView) binding11.scroll).setFillViewport(fill);
                    WxMemberBinding binding12 = activity.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = binding12.row;
                    ViewGroup.LayoutParams lp4 = view2.getLayoutParams();
                    lp4.width = fill ? -1 : wrap;
                    view2.setLayoutParams(lp4);
                    WxMemberBinding binding13 = activity.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding13.row.setGravity(fill ? 1 : start);
                    WxMemberBinding binding14 = activity.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding14.row.requestLayout();
                }
                break;
            }
            case 12: {
                // Polls the order status until the poll limit is reached
                WxPayCodeActivity activity = (WxPayCodeActivity) this.target;
                // pendingFlag counts the polls already made; once it reaches maxPollCount the
                // poller is stopped and no request goes out.
                int current = activity.pendingFlag;
                if (current >= activity.maxPollCount) {
                    activity.poller.stop();
                } else {
                    // The count advances before the request fields are checked, so a run with no
                    // order number or no user id still uses up one of the allowed polls. Example:
                    // with a limit of 3, runs see 0, 1 and 2, and the fourth run stops the poller.
                    activity.pendingFlag = current + 1;
                    String order = activity.orderNumber;
                    if (order != null) {
                        ((LazyHolder) OrderApi.instance).getValue();
                        // The status response reaches the activity through this dispatcher,
                        // wrapped again with code 17 and then in an HTTP callback.
                        CallbackDispatcher callback = new CallbackDispatcher(9, activity);
                        Integer userId = android.support.v4.media.session.a_2.H().userId;
                        // Without a user id no request is made, but the poll count above has
                        // already been incremented.
                        if (userId != null) {
                            // Query parameters are built from an empty list, then user_id and
                            // order_id are added in that order and sent as a GET.
                            ArrayList params = ListUtils.toMutableList(EmptyList.INSTANCE);
                            params.add(new Pair("user_id", userId));
                            params.add(new Pair("order_id", order));
                            CallbackDispatcher statusCallback = new CallbackDispatcher(17, callback);
                            AppUtils2.sendRequest("https://api.service.example/order/status", HttpVerb.Get,
                                    params, new HttpCallback(0, statusCallback));
                        }
                    }
                }
                break;
            }
            case 13: {
                // Same fit-or-start calculation as kind 10, but the measured row is the binding's
                // rowTwo, cast to LinearLayout at each use.
                HwMember2Activity activity = (HwMember2Activity) this.target;
                DetailBinding binding15 = activity.binding;
                if (binding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int available = (((HorizontalScrollView) binding15.scroll).getWidth() - ((HorizontalScrollView) binding15.scroll).getPaddingLeft()) - ((HorizontalScrollView) binding15.scroll).getPaddingRight();
                if (available > 0) {
                    DetailBinding binding16 = activity.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Children are read from rowTwo, so any visibility or margin change there
                    // decides whether this screen's row is centred.
                    IntRange range3 = AppUtils.createExclusiveRange(0, ((LinearLayout) binding16.rowTwo).getChildCount());
                    ArrayList<View> children3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range3));
                    Iterator<Integer> it4 = range3.iterator();
                    while (((RangeIterator) it4).hasNext) {
                        int k = ((RangeIterator) it4).nextInt();
                        DetailBinding binding17 = activity.binding;
                        if (binding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        children3.add(((LinearLayout) binding17.rowTwo).getChildAt(k));
                    }
                    ArrayList<View> list3 = new ArrayList<>();
                    for (View t3 : children3) {
                        if (t3.getVisibility() == 0) {
                            list3.add(t3);
                        }
                    }
                    int totalWrapped3 = 0;
                    for (View child3 : list3) {
                        ViewGroup.LayoutParams params3 = child3.getLayoutParams();
                        ViewGroup.MarginLayoutParams lp5 = params3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params3 : null;
                        totalWrapped3 += child3.getMeasuredWidth() + (lp5 != null ? lp5.leftMargin : 0) + (lp5 != null ? lp5.rightMargin : 0);
                    }
                    if (1 <= totalWrapped3 && totalWrapped3 <= available) {
                        fill = true;
                    }
                    DetailBinding binding18 = activity.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((HorizontalScrollView) binding18.scroll).setFillViewport(fill);
                    DetailBinding binding19 = activity.binding;
                    if (binding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout lay2 = (LinearLayout) binding19.rowTwo;
                    ViewGroup.LayoutParams lp6 = lay2.getLayoutParams();
                    lp6.width = fill ? -1 : wrap;
                    lay2.setLayoutParams(lp6);
                    DetailBinding binding20 = activity.binding;
                    if (binding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) binding20.rowTwo).setGravity(fill ? 1 : start);
                    DetailBinding binding21 = activity.binding;
                    if (binding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) binding21.rowTwo).requestLayout();
                }
                break;
            }
            case 14: {
                // Same fit-or-start calculation as kind 10, for this activity's binding, which
                // exposes scroll and row without casts.
                WxMember2Activity activity = (WxMember2Activity) this.target;
                WxMember2Binding binding22 = activity.binding;
                if (binding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int available = (binding22.scroll.getWidth() - binding22.scroll.getPaddingLeft()) - binding22.scroll.getPaddingRight();
                if (available > 0) {
                    WxMember2Binding binding23 = activity.binding;
                    if (binding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    IntRange range4 = AppUtils.createExclusiveRange(0, binding23.row.getChildCount());
                    ArrayList<View> children4 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range4));
                    Iterator<Integer> it5 = range4.iterator();
                    while (((RangeIterator) it5).hasNext) {
                        int k = ((RangeIterator) it5).nextInt();
                        WxMember2Binding binding24 = activity.binding;
                        if (binding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        children4.add(binding24.row.getChildAt(k));
                    }
                    ArrayList<View> list4 = new ArrayList<>();
                    for (View t4 : children4) {
                        if (t4.getVisibility() == 0) {
                            list4.add(t4);
                        }
                    }
                    int totalWrapped4 = 0;
                    for (View child4 : list4) {
                        ViewGroup.LayoutParams params4 = child4.getLayoutParams();
                        ViewGroup.MarginLayoutParams lp7 = params4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params4 : null;
                        totalWrapped4 += child4.getMeasuredWidth() + (lp7 != null ? lp7.leftMargin : 0) + (lp7 != null ? lp7.rightMargin : 0);
                    }
                    // Same rule as the other row branches: at least 1 pixel of visible content
                    // that fits the available width turns fill on.
                    if (1 <= totalWrapped4 && totalWrapped4 <= available) {
                        fill = true;
                    }
                    WxMember2Binding binding25 = activity.binding;
                    if (binding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding25.scroll.setFillViewport(fill);
                    WxMember2Binding binding26 = activity.binding;
                    if (binding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view3 = binding26.row;
                    ViewGroup.LayoutParams lp8 = view3.getLayoutParams();
                    lp8.width = fill ? -1 : wrap;
                    view3.setLayoutParams(lp8);
                    WxMember2Binding binding27 = activity.binding;
                    if (binding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding27.row.setGravity(fill ? 1 : start);
                    WxMember2Binding binding28 = activity.binding;
                    if (binding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding28.row.requestLayout();
                }
                break;
            }
            case 15:
                ((WordHolder) this.target).wrapLineView.refresh();
                break;
            case 16:
                ((androidx.activity.h_2) this.target).invalidateOptionsMenu();
                break;
            case 17: {
                androidx.activity.g_2 dispatcher = (androidx.activity.g_2) this.target;
                // The stored runnable is run once and the field is then cleared, so a later run of
                // this kind does nothing until the field is set again.
                Runnable runnable = dispatcher.b;
                if (runnable != null) {
                    runnable.run();
                    dispatcher.b = null;
                }
                break;
            }
            case 18:
                androidx.activity.i_2.a((androidx.activity.i_2) this.target);
                break;
            case 19: {
                // Loads the emoji font and reports the result to the registered callback
                o_2 config = (o_2) this.target;
                // If the callback field h is null, the branch returns at once: no font is loaded
                // and b() is not called.
                synchronized (config.d) {
                    if (config.h == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = config.d();
                    // Any result code other than 0 becomes an exception, which the outer catch
                    // passes to the callback's onError.
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (config.d) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    ActionModeWrapper create;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = config.a;
                        FontInfo[] fontInfos = new FontInfo[]{fontInfo};
                        TraceSections.begin("TypefaceCompat.createFromFontInfo");
                        Typeface createFromFontInfo;
                        try {
                            // The typeface is built from the single font result; trace sections
                            // surround the build so it shows up in system traces.
                            createFromFontInfo = TypefaceHelper.impl.createFromFontInfo(context, fontInfos, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // The font file is memory-mapped from the result's URI; a null buffer or a
                        // null typeface raises "Unable to open file." and takes the error path.
                        MappedByteBuffer byteBuffer = android.support.v4.media.session.a_2.Q(config.a, fontInfo.uri);
                        if (byteBuffer == null || createFromFontInfo == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The metadata table is read from the mapped buffer and paired with
                            // the typeface; the resulting object is what the callback receives on
                            // success.
                            create = new ActionModeWrapper(createFromFontInfo, app.util3.AppUtils.readTableMetadata(byteBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the monitor of config.d, so if it became
                    // null since the first check, the result is dropped instead of delivered.
                    synchronized (config.d) {
                        AppHelper aVar = config.h;
                        if (aVar != null) {
                            aVar.onStateChanged(create);
                        }
                    }
                    // b() is called on both the success and the failure path, so it runs whenever
                    // the load was attempted.
                    config.b();
                    return;
                } catch (Throwable th) {
                    synchronized (config.d) {
                        AppHelper aVar2 = config.h;
                        if (aVar2 != null) {
                            aVar2.onError(th);
                        }
                    }
                    config.b();
                    return;
                }
            }
            case 20: {
                C_2 registry = (C_2) this.target;
                // ON_PAUSE is dispatched when field b is zero, and c is set so the second check
                // can follow.
                if (registry.b == 0) {
                    registry.c = true;
                    registry.f.d(l_2.ON_PAUSE);
                }
                // ON_STOP is dispatched only when field a is zero and c is set, so stop never
                // comes before pause within this logic; d records that stop was sent.
                if (registry.a == 0 && registry.c) {
                    registry.f.d(l_2.ON_STOP);
                    registry.d = true;
                }
                break;
            }
            case 21:
                ((CharacterEntryHolder) this.target).wrapView.refresh();
                break;
            case 22:
                ((WrapViewHolder) this.target).wrapView.refresh();
                break;
            case 23:
                ((DictView) this.target).getWrapLineBtnView().refresh();
                break;
            case 24:
                ((PdfActivity) this.target).reloadPdf();
                break;
            case 25: {
                SelectableTextView tv2 = ((dictation.result.ui.DictationResultViewHolder) this.target).textView;
                // Same sizing as kind 0 with a lower minimum of 20, so longer text can shrink
                // further before it overflows the label.
                if (tv2.getWidth() > 0) {
                    tv2.getLbl().setWidth(tv2.getWidth());
                    tv2.getLbl().setHeight(tv2.getHeight());
                    app.util3.AppUtils.setAutoSizeDefault(tv2.getLbl());
                    app.util3.AppUtils.setAutoSizeRange(tv2.getLbl(), 20, 36);
                }
                break;
            }
            case 26: {
                DictationRunningActivity activity = (DictationRunningActivity) this.target;
                // The primary button is re-enabled and set back to full opacity, so it looks and
                // acts clickable again.
                FavIconHolder holder = activity.binding;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                holder.primaryButton.setEnabled(true);
                FavIconHolder holder2 = activity.binding;
                if (holder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                holder2.primaryButton.setAlpha(1.0f);
                break;
            }
            case 27: {
                FavIconHolder btns = (FavIconHolder) this.target;
                // performClick runs the secondary button's click listener as if the user had
                // tapped it.
                btns.secondaryButton.performClick();
                break;
            }
            case 28:
                ((LazyValue) this.target).tagLayout.refresh();
                break;
            default:
                // Any unlisted kind, including a negative one, casts the target to the QR login
                // activity; the login result is handled only when the current user id is not null.
                if (android.support.v4.media.session.a_2.H().userId != null) {
                    ((WXQRLoginActivity) this.target).handleLoginResult();
                }
                break;
        }
    }
}
