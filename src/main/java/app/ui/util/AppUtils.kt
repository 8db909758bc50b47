/*
 * Collects UI helpers used across the app, plus a small abstract base whose subclasses supply
 * observer dispatch, text results and slide callbacks. Most helpers are stateless conversions or
 * lookups: theme and typed-array colors, rect and size casts, date and text formatting, token
 * splitting and emptiness checks. A few reach into shared singletons. startDictationRunning resets
 * the lesson manager's per-word lists before launching, and openSaveToBook stores its callback in
 * the network manager under a fixed key before starting its activity. ensureSlideOverlay builds or
 * reuses an overlay attached to the activity's content view, and openDatabase opens a SQLite file
 * described by a DatabaseHolder and attaches any extra database files.
 */
package app.ui.util

import app.callback.ActivityCallback
import app.callback.Callback
import app.callback.Task

import app.compat.InsetsControllerImpl20
import app.compat.InsetsControllerImpl23
import app.compat.InsetsControllerImpl26
import app.compat.InsetsControllerImpl30
import app.compat.InsetsControllerImpl35
import app.compat.ViewInsetsApi
import app.compat.ViewInsetsCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getListAdapter

import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import app.callback3.SuspendTask
import app.util3.AppUtils.Companion.getDrawableCompat
import app.util3.AppUtils.Companion.getLessonManager
import app.core2.AppCompatUtils
import app.database.DatabaseHolder
import app.edge.OneTimeRunner
import app.edge.SlideInsetsHandler
import app.handler.ActionSheetConfig
import app.layout.DialogHost
import com.afollestad.materialdialogs.list.listItems
import com.afollestad.materialdialogs.utils.MDUtil
import app.listener.click.ClickDispatcher
import com.google.android.material.internal.SwitchableHelper
import app.model.Size2
import app.model.StringFormatter
import app.bravivo.RectInsets
import app.plan.PlanViewHelper
import app.purchase.ConsumablePurchaser
import ref.ActivityRef
import org.reactivestreams.Subscriber
import app.scheduler.HandlerScheduler
import app.buffer.BufferedFlowable
import app.actionsheet.ActionItem
import app.menu.ActionModeWrapper
import app.support.MultiPurposeHolder
import com.google.android.material.shape.ShapePath
import app.text.indexOfDelimiter
import app.text.trimText
import app.transfer.FileWriteTask
import app.ui.text.ThemeHelper
import app.util.DeviceInfo
import app.settings.AppUtilsKt
import app.settings.daysBetween
import app.settings.getNetworkManager
import app.settings.isEmojiOnly
import app.settings.toCodePoints
import book.update.BookDataManager
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.ou.android.customui.slide.SlideTouchView
import com.ou.zhika.managers.plan.Plan
import com.ou.zhika.root.dictation.running.DictationRunningActivity
import com.ou.zhika.root.main.books.savetobook.SaveBooksActivity
import com.ou.zhika.root.setting.advice.AdviceActivity

import java.io.File
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

import kotlin.math.hypot

/**
 * Subclasses implement dispatchObserver, onResultText and onSlide. The concrete invokeSafely and
 * buffer both build on dispatchObserver and on this instance.
 */
abstract class AppUtils {

    abstract fun dispatchObserver(subscriber: Subscriber<Any?>)

    /**
     * Calls dispatchObserver and lets a NullPointerException pass through unchanged. Any other
     * Throwable goes first to rethrowFatal, is then reported as undeliverable, and is finally
     * thrown again as the cause of a new NullPointerException.
     */
    fun invokeSafely(b_: Subscriber<Any?>) {
        try {
            this.dispatchObserver(b_)
        } catch (a: NullPointerException) {
            throw a
        } catch (a0: Throwable) {
            // If rethrowFatal throws, the report and the wrapping below never run, and its
            // exception leaves this method instead.
            PlanViewHelper.rethrowFatal(a0)
            app.ui.text.reportUndeliverableError(a0)
            throw NullPointerException("Actually not, but can't throw other exceptions due to RS").apply { this.initCause(a0) }
        }

    }

    /**
     * Wraps this instance and the scheduler in a BufferedFlowable sized by RxJava's global
     * Flowable.bufferSize(). A non-positive size is rejected with IllegalArgumentException before
     * anything is built.
     */
    fun buffer(d_: HandlerScheduler): BufferedFlowable {
        val a = io.reactivex.Flowable.bufferSize()
        if (a <= 0) {
            throw IllegalArgumentException("bufferSize > 0 required but it was $a")
        }
        return BufferedFlowable(this, d_, a)
    }


    abstract fun onResultText(input: String)

    abstract fun onSlide(slide: ShapePath, x0: Float, y0: Float)

    companion object {

        // Clears the lesson manager's per-run state, then starts DictationRunningActivity with
        // FLAG_ACTIVITY_CLEAR_TOP. If an instance is already in the task, the activities above it
        // are closed.
        @JvmStatic
        fun startDictationRunning(fromActivity: Context) {
            val intent = Intent(fromActivity, DictationRunningActivity::class.java)
                .apply { this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            getLessonManager().apply {
                // Resets the index to -1 and drops the current question before the per-word lists
                // are rebuilt below.
                this.showingIndex = -1
                this.currentQuestion = null
                // Bitmaps are recycled before the list is cleared, so their native memory is
                // released now rather than left to garbage collection. Null slots are skipped by
                // the safe call.
                for (bitmap in this.bitmaps) {
                    (bitmap as android.graphics.Bitmap?)?.recycle()
                }
                this.bitmaps.clear()
                // Refills with one null per word, so bitmaps, answers, detectedFlags and drawings
                // end up the same length as words. With 3 words, each holds [null, null, null].
                this.bitmaps.addAll(this.words.map { null })
                this.answers.clear()
                this.answers.addAll(this.words.map { null })
                this.detectedFlags.clear()
                this.detectedFlags.addAll(this.words.map { null })

                this.drawings.clear()
                this.drawings.addAll(this.words.map { null })
                // These collections are only emptied, not refilled, so they start empty rather
                // than sized to the word list.
                this.groupByIndex.clear()
                this.scanned.clear()
                this.failed.clear()
                this.pendingIndexes.clear()
                this.doneIndexes.clear()
                this.snapshot.clear()
            }

            // Starts the activity only after the reset, so it opens on the cleared state. The
            // transition override applies only when the context is an Activity.
            fromActivity.startActivity(intent)
            (fromActivity as? Activity)?.overridePendingTransition(2130772007, 2130772002)
        }


        // Opens SaveBooksActivity, passing the optional title under KEY_TITLE. The callback is
        // stored in the network manager under KEY_SELECTED_CALLBACK before the activity is
        // started.
        @JvmStatic
        fun openSaveToBook(activity: Activity, s: String?, callback: ActivityCallback) {
            val intent = Intent(activity, SaveBooksActivity::class.java)
            // A null title adds no extra at all, so the receiver finds the key absent rather than
            // holding null.
            if (s != null) {
                intent.putExtra("KEY_TITLE", s)
            }
            getNetworkManager().put(callback, "KEY_SELECTED_CALLBACK")
            activity.startActivity(intent)
            activity.overridePendingTransition(2130772011, 2130772002)
        }

        // Reads a color attribute from the dialog's theme and treats Color.TRANSPARENT as unset.
        // When a fallback is given, the result is then replaced by fallback().toInt(). An
        // attribute that really resolves to transparent therefore also takes the fallback.
        @JvmStatic
        fun MaterialDialog.resolveColor(@AttrRes attr: Int, fallback: (() -> Number)? = null): Int {
            val typedArray = this.context.theme.obtainStyledAttributes(intArrayOf(attr))
            return try {
                val color = typedArray.getColor(0, Color.TRANSPARENT)
                if (color != Color.TRANSPARENT || fallback == null) color
                else
                    fallback().toInt()
            } finally {
                // Recycled in finally, so the TypedArray is released even if getColor or the
                // fallback throws.
                typedArray.recycle()
            }
        }

        // Gives the view MarginLayoutParams sized to the rect, with its left and top as margins,
        // then lays it out at the rect at once. For Rect(10, 20, 110, 70), the view is 100 by 50
        // at margins 10 and 20.
        @JvmStatic
        fun setViewBounds(rect: Rect, view: View) {
            val layoutParams = ViewGroup.MarginLayoutParams(rect.width(), rect.height())
            layoutParams.leftMargin = rect.left
            layoutParams.topMargin = rect.top
            view.layoutParams = layoutParams
            view.layout(rect.left, rect.top, rect.right, rect.bottom)
        }

        /**
         * 显示一个动作面板。
         */
        @JvmStatic
        fun showActionDialog(activity: AppCompatActivity, title: String, c1: String, s: String?, a_: Task) {
            // Builds one or two items. The first is added when s differs from c1 and runs a
            // SuspendTask with c1, title and a_. The second is added when s is non-null and runs a
            // FileWriteTask for title and a_. A null s gives only the first, and s equal to c1
            // gives only the second, so the sheet never opens empty.
            val list = ArrayList<ActionItem>()
            if (s != c1) {
                // The label formats the string resource with title as its one argument, read
                // through the application context.
                val string = StringFormatter.formatResource(
                    arrayOf(title), 1,
                    AppCompatUtils.getAppContext(), 2131886209
                )
                val action = SuspendTask(c1, title, a_, 6)
                list.add(ActionItem(string, null, action, 14))
            }
            if (s != null) {
                val string = DeviceInfo.getString(2131886208)
                val action = FileWriteTask(title, a_)
                list.add(ActionItem(string, null, action, 14))
            }
            val args = ActionModeWrapper(4)
            args.wrappers = c1
            args.menus = null
            args.setItems(list)
            val fragmentManager = activity.supportFragmentManager
            AppCompatUtils.showActionSheet(args, fragmentManager)
        }

        // Lambda overload for Kotlin callers. It wraps the function in a Task whose invoke returns
        // Unit and defers to the Task version.
        @JvmStatic
        fun showActionDialog(activity: AppCompatActivity, title: String, c1: String, s: String?, a_: () -> Unit) {
            showActionDialog(activity, title, c1, s, object : Task {
                override fun invoke(): Any? = a_()
            })
        }

        // Swaps two positions in place after checking both against 0..lastIndex. An empty list has
        // lastIndex -1, so any index throws IndexOutOfBoundsException. Equal indexes leave the
        // list unchanged.
        @JvmStatic
        fun swapListItems(list: ArrayList<Any?>, first: Int, second: Int) {
            val lastIndex = list.lastIndex

            if (first !in 0..lastIndex) {
                throw IndexOutOfBoundsException()
            }

            if (second !in 0..lastIndex) {
                throw IndexOutOfBoundsException()
            }

            val temp = list[first]
            list[first] = list[second]
            list[second] = temp
        }

        // Swaps the first occurrences of two values. Identical references return early, and so do
        // equal indexes; that covers two equal but distinct values, which indexOf resolves to one
        // position, and two missing values, both -1. If only one value is missing, its -1 makes
        // swapListItems throw IndexOutOfBoundsException.
        @JvmStatic
        fun swapListItemsByValue(
            list: ArrayList<Any?>, item0: Any?, item1: Any?
        ) {
            if (item0 === item1) return
            val index0 = list.indexOf(item0)
            val index1 = list.indexOf(item1)
            if (index0 == index1) return
            swapListItems(list, index0, index1)
        }

        /** swapListItemsByValue for a list typed with its own element type (Java callers). */
        @JvmStatic
        fun swapListItemsByValue(list: List<*>, item0: Any?, item1: Any?) {
            // The cast relies on the runtime object being an ArrayList. Any other List
            // implementation throws ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            swapListItemsByValue(list as ArrayList<Any?>, item0, item1)
        }

        /** openSaveToBook for a callback that is a plain Function1, as the book picker reads it. */
        @JvmStatic
        fun openSaveToBook(activity: Activity, s: String?, callback: Function1<*, *>) {
            // Unchecked cast. A mismatch with the function's real parameter type surfaces as
            // ClassCastException only when the callback is invoked.
            @Suppress("UNCHECKED_CAST")
            val function = callback as Function1<Any?, Any?>
            openSaveToBook(activity, s, object : ActivityCallback {
                override fun invoke(value: Any?): Any? = function.invoke(value)
            })
        }

        @JvmStatic
        fun toIntInsets(a: RectInsets): Size2 {
            // toInt truncates toward zero, so 12.9 gives 12 and -0.5 gives 0.
            val i = a.top.toInt()
            val i0 = a.left.toInt()
            val dummInset = Size2()
            dummInset.width = i
            dummInset.height = i0
            return dummInset
        }

        // Each edge is truncated separately rather than rounded. RectF(0.6, 0.6, 10.4, 10.4)
        // becomes Rect(0, 0, 10, 10).
        @JvmStatic
        fun toRect(f: RectF): Rect {
            return Rect(f.left.toInt(), f.top.toInt(), f.right.toInt(), f.bottom.toInt())
        }

        // Both dimensions are truncated the same way, so SizeF(9.99, 1.5) gives Size(9, 1).
        @JvmStatic
        fun toSize(f: SizeF): Size {
            return Size(f.width.toInt(), f.height.toInt())
        }

        /**
         * 确保幻灯片覆盖视图存在并配置完成，包括容器、锚点、滑动视图及窗口弹窗处理器。
         * 同时注册点击监听器等事件处理。
         */
        @JvmStatic
        fun ensureSlideOverlay(view: View, fromActivity: Activity, a: Int): MultiPurposeHolder {
            // The holder gathers the container, anchor, slide view and insets binding. Each part
            // is looked up first and created only when missing, so repeated calls for the same
            // tagged view reuse one overlay.
            val h_ = MultiPurposeHolder(6)
            // A view without an Int tag uses 0, so all such views share one overlay. A view tagged
            // 3 maps to anchor tag 999999 + 3 and slide tag 888888 + 3.
            val view0 = view.getTag() as? Int ?: 0
            val decorView = fromActivity.getWindow().getDecorView()
            // The non-null cast throws if the content frame is missing.
            val findViewById = decorView.findViewById<View>(android.R.id.content) as ViewGroup
            h_.container = findViewById
            h_.anchor = findViewById.findViewWithTag<RelativeLayout>(999999 + view0)
            if (h_.anchor == null) {
                // A new anchor fills the content view and passes its clicks to a ClickDispatcher
                // built with the holder.
                h_.anchor = RelativeLayout(AppCompatUtils.getAppContext()).apply {

                    (this as? View)?.setTag(999999 + view0)
                    (this as? View)?.setBackgroundColor(1431655765)
                    (this as? View)?.setOnClickListener(
                        ClickDispatcher(
                            20,
                            h_
                        )
                    )
                }
                val container = h_.container as ViewGroup?
                if (container != null) {
                    container.addView(
                        h_.anchor as RelativeLayout?,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
            }

            // Looked up inside the anchor, so a slide view counts only if it is already attached
            // to this overlay.
            h_.slideView = (h_.anchor as RelativeLayout?)?.findViewWithTag<SlideTouchView>(view0 + 888888)
            if (h_.slideView == null) {
                h_.slideView = SlideTouchView(AppCompatUtils.getAppContext()).apply {
                    // The handler is bound to the main looper, and both Y positions start at 0
                    // before init runs.
                    this.handler = Handler(Looper.getMainLooper())
                    this.lastY = 0
                    this.startY = 0
                    this.init()
                    this.setTag(view0 + 888888)
                }
                val layoutParams = RelativeLayout.LayoutParams(-2, -2).apply {
                    this.addRule(12)
                }
                val anchor = h_.anchor as RelativeLayout?
                if (anchor != null) {
                    anchor.addView(h_.slideView as SlideTouchView?, layoutParams)
                }
            }

            val slideView = h_.slideView as SlideTouchView?
            if (slideView != null) {
                // Reuses the binding stored on the slide view while it still matches this
                // activity's window. Otherwise the old target is restored and a fresh binding is
                // made.
                var existingBinding = slideView.edgeToEdgeSafeAreaOverlayBinding
                if (existingBinding == null) {
                    // On first use, binds the slide view to the current window with color a.
                    existingBinding = SlideInsetsHandler(
                        slideView,
                        fromActivity.getWindow(),
                        a
                    )
                    slideView.edgeToEdgeSafeAreaOverlayBinding = existingBinding
                } else {
                    val window = fromActivity.getWindow()
                    val boundWindow = existingBinding.window
                    // Rebinds when the stored window was cleared, when it differs by identity from
                    // this activity's window, or when the binding reports its target is not in the
                    // current window.
                    if (boundWindow == null || boundWindow !== window
                        || !existingBinding.isCurrentWindow(existingBinding.target)
                    ) {
                        // 还原旧目标视图的状态后重新绑定到当前窗口
                        val target = existingBinding.target
                        if (target != null) {
                            // Before the old binding is dropped, the target gets back what the
                            // binding saved: light-bar state, then the insets listener, padding,
                            // background and margins.
                            val layoutParams = target.layoutParams
                            val insetsHandled = existingBinding.insetsHandled
                            if (insetsHandled != null) {
                                val targetView = existingBinding.target
                                val targetWindow = existingBinding.window
                                if (targetView != null && targetWindow != null) {
                                    // The controller is picked by the highest API threshold the
                                    // device meets. For example, SDK 33 takes
                                    // InsetsControllerImpl30, and SDK 29 takes
                                    // InsetsControllerImpl26.
                                    val sdkInt = Build.VERSION.SDK_INT
                                    when {
                                        sdkInt >= 35 -> InsetsControllerImpl35(targetWindow)
                                        sdkInt >= 30 -> InsetsControllerImpl30(targetWindow)
                                        sdkInt >= 26 -> InsetsControllerImpl26(targetWindow)
                                        sdkInt >= 23 -> InsetsControllerImpl23(targetWindow)
                                        else -> InsetsControllerImpl20(targetWindow)
                                    }.setLightBars(insetsHandled)
                                }
                                // Cleared after use, so the saved bar state is applied at most
                                // once.
                                existingBinding.insetsHandled = null
                            }
                            ViewInsetsApi.setInsetsListener(target, null)
                            target.setPadding(existingBinding.paddingLeft,
                                existingBinding.paddingTop,
                                existingBinding.paddingRight,
                                existingBinding.paddingBottom)
                            target.background = existingBinding.background
                            // Margins are restored only when the params support them; other params
                            // are left as they are.
                            if (layoutParams is ViewGroup.MarginLayoutParams) {
                                layoutParams.setMargins(
                                    existingBinding.marginLeft,
                                    existingBinding.marginTop,
                                    existingBinding.marginRight,
                                    existingBinding.marginBottom
                                )
                                target.layoutParams = layoutParams
                            }
                            // Clearing both references detaches the old binding from its view and
                            // window.
                            existingBinding.target = null
                            existingBinding.window = null
                        }
                        // The new binding replaces the old one on the slide view, so the next call
                        // compares against this window.
                        existingBinding =
                            SlideInsetsHandler(
                                slideView,
                                fromActivity.getWindow(),
                                a
                            )
                        slideView.edgeToEdgeSafeAreaOverlayBinding = existingBinding
                    } else {
                        // Same window: only the stored color changes. The target is repainted only
                        // if it is still in the current window.
                        existingBinding.backgroundColor = a
                        val target = existingBinding.target
                        if (target != null && existingBinding.isCurrentWindow(target)) {
                            target.setBackgroundColor(existingBinding.backgroundColor)
                            if (existingBinding.insetsHandled != null) {
                                val targetWindow = existingBinding.window
                                if (targetWindow != null) {
                                    // Bar appearance follows the new color, with
                                    // SwitchableHelper.isLightColor(a) choosing the light-bar
                                    // flag. The controller is chosen by API level as above.
                                    val sdkInt = Build.VERSION.SDK_INT
                                    when {
                                        sdkInt >= 35 -> InsetsControllerImpl35(targetWindow)
                                        sdkInt >= 30 -> InsetsControllerImpl30(targetWindow)
                                        sdkInt >= 26 -> InsetsControllerImpl26(targetWindow)
                                        sdkInt >= 23 -> InsetsControllerImpl23(targetWindow)
                                        else -> InsetsControllerImpl20(targetWindow)
                                    }.setLightBars(SwitchableHelper.isLightColor(a))
                                }
                            }
                            // Asks the framework to dispatch insets to the target again after the
                            // color change.
                            ViewInsetsCompat.requestApplyInsets(target)
                        }
                    }
                }
                // Stored on the holder whichever branch ran, so callers can reach the active
                // binding.
                h_.insetsBinding = existingBinding
            }


            (h_.slideView as SlideTouchView?)?.setListener(
                ActivityRef(
                    26,
                    h_
                )
            )
            (h_.slideView as SlideTouchView?)?.setContentView(view)
            (h_.anchor as RelativeLayout?)?.let { PlanViewHelper.setGone(it, true) }
            // The listener, content view and anchor call run on every invocation, whether the
            // parts were new or reused. Each call therefore sends the passed view to the slide
            // view again.
            return h_
        }


        /**
         * 将词块中当前计划中不存在的文本作为新片段添加并保存。
         */
        @JvmStatic
        fun addMissingItemsToPlan(list: ArrayList<String>, plan: Plan): Boolean {
            // Returns false, before anything is saved or the settings are touched, when every
            // string is already among the plan's piece texts.
            val c1 = list.filter { it !in plan.getAllPieceTexts() }
            if (c1.isEmpty()) return false
            if (c1.isNotEmpty()) {
                var changed = false
                for (input in c1) {
                    // Checked again for each item because the plan grows inside this loop.
                    if (input !in plan.getAllPieceTexts()) {
                        // New text goes to the piece with the highest id. It is appended while
                        // that piece holds fewer than pageCount texts; otherwise a new piece with
                        // id last.id + 1 is created. With pageCount 5 and a piece of id 2 already
                        // holding 5 texts, the next input starts piece 3.
                        val last = (plan.pieces as ArrayList<com.ou.zhika.managers.plan.Piece>).maxByOrNull { it.id }
                        if (last != null) {
                            if (last.texts.size < plan.pageCount)
                                (last.texts as ArrayList<String>).add(input)
                            else
                                PlanViewHelper.addPiece(plan, last.id + 1, input)
                        } else {
                            // A plan with no pieces starts one with id 0.
                            PlanViewHelper.addPiece(plan, 0, input)
                        }
                        changed = true
                    }
                }
                // Saved once after the loop rather than once per item.
                if (changed) {
                    app.util5.AppUtils.savePlan(plan)
                }
            }

            // When this plan is the current plan in settings, it is set there again, so the
            // settings hold this updated object.
            if (plan.planId == PlanViewHelper.getSettings().currentPlan?.planId)
                PlanViewHelper.getSettings().setCurrentPlan(plan)
            return true
        }


        /**
         * 检查字符串是否包含中文字符（如"汉"）。
         */
        @JvmStatic
        fun containsHan(s: String): Boolean {
            // Compiles the pattern on every call. find succeeds on the first Han code point
            // anywhere, so "abc汉" gives true and "abc" gives false.
            val pattern = Pattern.compile("\\p{IsHan}")
            return pattern.matcher(s).find()
        }

        @JvmStatic
        fun normalizeNfd(s: String): String {
            // NFD splits precomposed characters, so "é" becomes "e" followed by a combining acute
            // accent. Empty input returns the same instance.
            if (s.isEmpty()) return s
            return Normalizer.normalize(s, Normalizer.Form.NFD)
        }

        @JvmStatic
        fun setDialogAdapter(b_: MaterialDialog, b0_: RecyclerView.Adapter<*>) {
            // Lays the list out with a vertical LinearLayoutManager built on the dialog's window
            // context.
            b_.customListAdapter(b0_, LinearLayoutManager(b_.windowContext))
        }

        // Returns the largest distance from (x0, y0) to a corner of the rectangle spanning (0, 0)
        // to (x1, y1). For the point (10, 10) in a 100 by 50 rectangle, the far corner is (100,
        // 50), giving hypot(90, 40) ≈ 98.5.
        @JvmStatic
        fun maxDistanceToCorner(x0: Float, y0: Float, x1: Float, y1: Float): Float {
            // 四个角的坐标
            val corners = listOf(
                Pair(0f, 0f),        // 左上角
                Pair(x1, 0f),        // 右上角
                Pair(x1, y1),        // 右下角
                Pair(0f, y1)         // 左下角
            )

            // The list always has four entries, so the 0f fallback is never reached.
            return corners.map { (cx, cy) ->
                val dx = cx - x0
                val dy = cy - y0
                hypot(dx.toDouble(), dy.toDouble()).toFloat()
            }.maxOrNull() ?: 0f
        }

        @JvmStatic
        fun formatDateTime(date: Date): String {
            // A fresh SimpleDateFormat per call avoids sharing one across threads, since the class
            // is not thread-safe. It formats in the device's default time zone.
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            return df.format(date)
        }

        @JvmStatic
        fun formatRelativeDate(date: Date): String {
            // daysBetween against the current time picks a fixed string for a difference of -1, 0
            // or 1. Any other difference goes to AppCompatUtils.formatDate.
            return when (date.daysBetween(Date())) {
                -1 -> DeviceInfo.getString(2131886943)
                0 -> DeviceInfo.getString(2131886942)
                1 -> DeviceInfo.getString(2131886944)
                else -> AppCompatUtils.formatDate(date)
            }
        }

        @JvmStatic
        fun splitUniqueTokens(inputText: String, z: Boolean): ArrayList<String> {
            val uniqueTokens = ArrayList<String>()

            if (z) {
                // z = true: 切分单个字符（去除空白符）
                for (i in inputText.indices) {
                    // Iterates UTF-16 chars, so a character outside the Basic Multilingual Plane
                    // arrives as two separate surrogate strings.
                    val ch = inputText[i]
                    if (!app.util4.AppUtils.isSpaceChar(ch) && ch != '\u3000') {
                        val str = ch.toString()
                        if (!uniqueTokens.contains(str)) {
                            uniqueTokens.add(str)
                        }
                    }

                }
            } else {
                // z = false: 按空白符切分单词
                val tokens = Regex("[\\s\u3000]+").split(inputText).filter { it.isNotEmpty() }
                // The empty filter drops the blank string that split yields for leading or
                // trailing whitespace.
                for (token in tokens) {
                    if (!uniqueTokens.contains(token)) {
                        uniqueTokens.add(token)
                    }
                }
            }

            return uniqueTokens
        }

        @JvmStatic
        fun resolveColorStateList(
            context: Context, g: androidx.appcompat.widget.TintTypedArray, i: Int
        ): ColorStateList? {
            // Prefers the resource id, loaded through getColorStateListCompat. It falls back to
            // the array's own getColorStateList when the index has no value, the id is 0, or the
            // compat lookup returns null.
            val c1 = g.wrappedTypeArray
            if (c1.hasValue(i)) {
                val c0 = c1.getResourceId(i, 0)
                if (c0 != 0) {
                    AppCompatUtils.getColorStateListCompat(context, c0)?.let { return@resolveColorStateList it }
                }
            }
            return g.wrappedTypeArray.getColorStateList(i)
        }

        // Same resolution order as resolveColorStateList, applied to a plain TypedArray.
        @JvmStatic
        fun getColorStateListFromArray(
            context: Context, array: TypedArray, i: Int
        ): ColorStateList? {
            if (array.hasValue(i)) {
                val c0 = array.getResourceId(i, 0)
                if (c0 != 0) {
                    AppCompatUtils.getColorStateListCompat(context, c0)?.let { return@getColorStateListFromArray it }
                }
            }
            return array.getColorStateList(i)
        }

        @JvmStatic
        fun openDatabase(a_: DatabaseHolder): SQLiteDatabase? {
            val mainDbPath = a_.getDatabasePath()
            // A database that is not created here and whose file is not there yet (the bundled
            // sounds are unpacked in the background on first use) gives no database.
            if (mainDbPath == null || (mainDbPath.isBlank() || !File(mainDbPath).exists()) && !a_.isCreateNeeded()) {
                return null
            }
            // A non-writable holder opens with flags 17 instead of 0. When isCreateNeeded is true,
            // these flags are not used and openOrCreateDatabase opens the file instead.
            val openFlags = if (a_.isWritable()) 0 else 17
            val db: SQLiteDatabase? =
                if (a_.isCreateNeeded()) SQLiteDatabase.openOrCreateDatabase(
                    mainDbPath,
                    null as SQLiteDatabase.CursorFactory?
                )
                else SQLiteDatabase.openDatabase(
                    mainDbPath, null as SQLiteDatabase.CursorFactory?, openFlags
                )
            // 附加数据库
            val attachedPaths = a_.getAttachedPaths()
            // Each attached file's schema name is its file name cut at the dot that
            // indexOfDelimiter finds, so "sounds.db" attaches as "sounds".
            if (attachedPaths != null) {
                for (anotherDbPath in attachedPaths) {
                    // Blank paths are skipped, and so is every path when the open returned null.
                    if (db != null && DeviceInfo.isNotBlankString(anotherDbPath)) {
                        var name = File(anotherDbPath).getName()
                        val indexOfDot = name.indexOfDelimiter(delimiter = ".")
                        if (indexOfDot != -1) name = name.substring(0, indexOfDot)
                        // Single quotes are doubled so the path and the name stay inside their SQL
                        // string literals.
                        val attachSql =
                            "ATTACH DATABASE " + "'" + anotherDbPath.replace("'", "''") + "'" +
                                " AS " + "'" + name.replace("'", "''") + "'"
                        // A failed attach is logged and skipped, so the main database is still
                        // returned with whichever attachments succeeded.
                        try {
                            db.execSQL(attachSql)
                        } catch (ex: SQLiteException) {
                            Log.e(
                                "DBManagerProtocol",
                                "Attached anotherDbPath:" + "[" + anotherDbPath + "]" + "  error:" + ex
                            )
                            ex.printStackTrace()
                        }
                    }
                }
            }
            return db
        }

        @JvmStatic
        fun getOrCreateUuid(context: Context): String {
            // The UUID is generated once and then persisted. commit writes synchronously, so the
            // value is stored before it is returned.
            val prefs = context.getSharedPreferences("ocr_sdk_uuid", 0)
            var uuid = prefs.getString("uuid", "")
            // A missing or empty stored value triggers a new random UUID.
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString()
                val editor = prefs.edit()
                editor.putString("uuid", uuid)
                editor.commit()
            }
            return uuid ?: ""
        }

        @JvmStatic
        fun buildDeviceInfo(context: Context): String {
            // Produces Android#<release>#<brand>|<model>|<board>#<uuid>. The uuid part is created
            // on the first call and reused afterwards.
            return "Android#" + android.os.Build.VERSION.RELEASE + "#" + android.os.Build.BRAND + "|" + android.os.Build.MODEL + "|" + android.os.Build.BOARD + "#" + getOrCreateUuid(
                context
            )
        }

        @JvmStatic
        fun getDimensionPixelSizeResolved(
            context: Context, array: TypedArray, index: Int, defValue: Int
        ): Int {
            // When the entry's TypedValue type is 2, value.data is used as an attribute id and
            // resolved through the theme. Any other value is read directly from the array.
            val value = TypedValue()
            if (array.getValue(index, value) && value.type == 2) {
                val array1 = context.theme.obtainStyledAttributes(intArrayOf(value.data))
                val dimensionPixelSize = array1.getDimensionPixelSize(0, defValue)
                // Recycled before returning, so the theme's TypedArray is released.
                array1.recycle()
                return dimensionPixelSize
            }
            return array.getDimensionPixelSize(index, defValue)
        }

        @JvmStatic
        fun getDrawableResolved(context: Context, array: TypedArray, index: Int): Drawable? {
            // Same order as the color helpers: the resource id through getDrawableCompat first,
            // then the array's own drawable.
            if (array.hasValue(index)) {
                val c0 = array.getResourceId(index, 0)
                if (c0 != 0) {
                    getDrawableCompat(context, c0)?.let { return@getDrawableResolved it }
                }
            }
            return array.getDrawable(index)
        }

        @JvmStatic
        fun MaterialDialog.getItemSelector(): Drawable? {
            // Only a RippleDrawable gets its color replaced, and only when the color attribute
            // resolves to something other than transparent. Other drawables, and a null result,
            // are returned unchanged.
            val drawable = MDUtil.resolveDrawable(this.windowContext, null, 2130903764, null)
            if (drawable is RippleDrawable) {
                val i = resolveColor(2130903766)
                if (i != Color.TRANSPARENT) {
                    drawable.setColor(ColorStateList.valueOf(i))
                }
            }
            return drawable
        }

        @JvmStatic
        fun getRecyclerAdapter(b_: MaterialDialog): RecyclerView.Adapter<*>? {
            // Returns null when the dialog has no list adapter set.
            return b_.getListAdapter()
        }

        @JvmStatic
        fun getFilePathFromUri(context: AdviceActivity, uri: Uri): String? {
            var path: String? = null

            // Content URIs are read from the "_data" column of the first row, and use closes the
            // cursor afterwards. File URIs use their path. Any other scheme, a null or empty
            // cursor, or a missing column gives null.
            when (uri.scheme) {
                "content" -> {
                    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex("_data")
                            if (columnIndex != -1) {
                                path = cursor.getString(columnIndex)
                            }
                        }
                    }
                }

                "file" -> {
                    path = uri.path
                }
            }

            return path
        }

        @JvmStatic
        fun getConsumablePurchaser(): ConsumablePurchaser {
            // Forces the singleton's Lazy on the first call; later calls return the same instance.
            return (ConsumablePurchaser.lock as Lazy<*>).value as ConsumablePurchaser
        }

        @JvmStatic
        fun getBookDataManager(): BookDataManager {
            // Forces the Lazy holding the BookDataManager; every call returns the one cached
            // instance.
            return (BookDataManager.lazyMetaInfo as Lazy<*>).value as BookDataManager
        }

        @JvmStatic
        fun getOneTimeRunner(): OneTimeRunner {
            // Forces the Lazy holding the OneTimeRunner, which getShowOnceManager also returns.
            return (OneTimeRunner.instance as Lazy<*>).value as OneTimeRunner
        }

        @JvmStatic
        fun getShowOnceManager(): OneTimeRunner = getOneTimeRunner()

        @JvmStatic
        fun getPurchaser(): ConsumablePurchaser = getConsumablePurchaser()

        // Builds a new RectF and leaves f unchanged.
        @JvmStatic
        fun insetRect(
            f: RectF, insets: RectInsets
        ): RectF {
            val f: RectF = RectF(
                /* left = */ f.left + insets.top,
                /* top = */ f.top + insets.left,
                /* right = */ f.right - insets.right,
                /* bottom = */ f.bottom - insets.bottom
            )
            return f
        }

        /**
         * 检测设备是否使用30%及以上的字体大小缩放。
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // The threshold is inclusive: a scale of exactly 1.3 counts as large, and 1.25 does
            // not.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun setListItems(
            e: MaterialDialog, f: List<Any?>, h: (Any?, Any?, Any?) -> Any?
        ) {
            // A second call reuses the existing adapter, which must be a plain list adapter. Any
            // other adapter throws IllegalStateException. Starts with nothing selected.
            @Suppress("UNCHECKED_CAST")
            e.listItems(null, f as List<CharSequence>, IntArray(size = 0), true, h as (MaterialDialog, Int, CharSequence) -> Unit)
        }

        /**
         * 判断文本是否为"空内容"。
         */
        @JvmStatic
        fun isEffectivelyEmpty(s: String): Boolean {
            // Decides in stages. It trims, strips invisible code points, and treats emoji mixed
            // only with punctuation or symbols as empty. A letter, digit or Han character then
            // counts as content, and otherwise the text is empty if only punctuation, symbols or
            // whitespace remain. For example, "👍!" gives true and "a" gives false.
            val trimmed = s.trimText().toString()
            if (trimmed.isEmpty()) return true

            // 过滤不可见字符（控制字符、BOM、零宽字符等）
            val withoutInvisible = trimmed.toCodePoints().filter { cp ->
                !Character.isISOControl(cp) && cp != 0x2060 && cp != 0xFEFF &&  // 零宽格式字符
                        cp != 0x200B &&  // 零宽空格
                        cp != 0x200C &&  // 零宽非连接符（ZWNJ）
                        cp != 0x200D     // 零宽连接符（ZWJ）
            }

            // Text made only of control or zero-width characters is empty.
            if (withoutInvisible.isEmpty()) return true

            // Rebuilt as a string, so later steps see only the visible code points.
            val filteredText = withoutInvisible.joinToString("") { cp ->
                String(Character.toChars(cp.toInt()))
            }

            // 拆成单个码点字符串，只保留含有非空白码点的字符
            val characters = filteredText.toCodePoints().map { cp ->
                String(Character.toChars(cp.toInt()))
            }.filter { char ->
                val codePoints = char.toCodePoints()
                if (codePoints.isEmpty()) {
                    false
                } else {
                    codePoints.any { cp ->
                        !Character.isWhitespace(cp.toInt())
                    }
                }
            }

            // 有emoji，且其余字符全是标点或符号 => 空
            if (characters.isNotEmpty() && characters.any { it.isEmojiOnly() }) {
                // Every remaining character must be an emoji, or be made entirely of Character
                // types 20 to 30. "👍!" passes this check, while "👍a" fails it and goes on to the
                // letter check.
                val allEmojiRelated = characters.all { char ->
                    if (char.isEmojiOnly()) {
                        true
                    } else {
                        val codePoints = char.toCodePoints()
                        if (codePoints.isEmpty()) {
                            true
                        } else {
                            codePoints.all { cp ->
                                // 标点（DASH_PUNCTUATION ~ FINAL_QUOTE_PUNCTUATION）及符号类型
                                Character.getType(cp.toInt()) in 20..30
                            }
                        }
                    }
                }
                if (allEmojiRelated) {
                    return true
                }
            }

            // 含字母或数字（→ 有实质内容）
            for (char in filteredText) {
                // Checks UTF-16 chars, so letters outside the Basic Multilingual Plane are not
                // found here. They fall through to the Han check and the final type check.
                if (char.isLetterOrDigit()) {
                    return false
                }
            }

            // 中文（包括表意文字）视为有实质内容
            if (containsHan(filteredText)) return false

            // 剩余字符全是标点、符号或空白，则视为空内容
            return withoutInvisible.all { cp ->
                Character.getType(cp.toInt()) in 20..30 || Character.isWhitespace(cp.toInt())
            }
        }
    }

}
