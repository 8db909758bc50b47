/*
 * Collects static helpers in a companion object behind a small abstract listener with two
 * callbacks: popup-window compatibility through cached reflection, start and end edges for
 * right-to-left layouts, locale-aware date formatting, dialog button access, animator assembly,
 * theme-based colors and drawables, and stream decoding by an encoding name. Plan rows (Box,
 * Learn, Piece) are read from the plan database by planId and turned into model objects, with rows
 * skipped where a needed column is null. Favorites live in the UFavorite table. toggleFavorite
 * reads the current level through getFavoriteLevel, then writes it through saveFavorite or removes
 * it through deleteFavorite. All three match rows on the stored text with its first two characters
 * removed. The reflection caches in the companion are shared mutable state, filled on first use.
 */
package app.util2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.icu.text.DateFormat
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.PopupWindow
import android.widget.TextView
import app.collections.EmptyList
import app.collections.EmptySetHolder
import app.collections.ListUtils
import calendar.DateSnapshot
import app.db.DbBox
import app.db.DbLearn
import app.db.DbPiece
import app.db.DbPlan
import app.db.book.CursorMapper
import app.db.favorite.FavoriteItem
import app.db.vocab.UserDataStore
import app.dictation4.ScheduleRecord
import app.functions.ActivityCallback
import app.functions.ChoiceCallback
import app.lang.LazyHolder
import app.lang.NoWhenBranchException
import app.layout.DialogHost
import app.db.DbTable
import app.db.favorite.UserDatabase
import com.afollestad.materialdialogs.MaterialDialog
import app.menu.ActionModeWrapper
import app.navigation.ArgumentType
import androidx.navigation.NavType
import app.plan.PlanViewHelper
import app.quota.LimitGuard
import app.reveal.RevealEvaluator
import com.google.android.material.circularreveal.CircularRevealWidget
import com.google.android.material.circularreveal.CircularRevealWidget.CircularRevealEvaluator
import com.google.android.material.circularreveal.CircularRevealWidget.CircularRevealProperty
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo
import app.settings.AppUtilsKt
import app.storage.TextPlacement
import app.text.StringSplitter
import app.ui.toolbar.KnownWordRepository
import app.util4.AppUtils
import app.ui.text.addSuppressedSafely
import app.ui.text.singletonListOf
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.google.android.material.datepicker.F_2
import com.ou.zhika.managers.plan.Box
import com.ou.zhika.managers.plan.Learn
import com.ou.zhika.managers.plan.Piece
import com.ou.zhika.root.board.BoardActivity
import com.ou.zhika.root.setting.member.WxPayCodeActivity
import dictionary.sort.DetailSortStore
import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream
import org.xmlpull.v1.XmlPullParserException
import text.TextUtils2

/**
 * Subclasses supply two callbacks: onStateChanged receives an ActionModeWrapper and onError
 * receives a Throwable; the shared instance in instanceHolder ignores both.
 */
abstract class AppHelper  {

    abstract fun onStateChanged(mode: ActionModeWrapper)
    abstract fun onError(error: Throwable)


    companion object {
        // Each Attempted flag makes its reflective lookup run at most once per process; after a
        // failed lookup the matching Method or Field stays null and later calls skip it.
        var sWindowLayoutTypeMethod: Method? = null
        var sWindowLayoutTypeMethodAttempted: Boolean = false
        var sOverlapAnchorField: Field? = null
        var sOverlapAnchorFieldAttempted: Boolean = false

        var appContext: Context? = null

        /**
         * 设置悬浮/弹出窗口的布局类型
         *
         * 6.0 及以上使用系统接口，以下版本通过反射调用 PopupWindow 的隐藏方法，失败时忽略。
         *
         * @param popupWindow 要设置的悬浮/弹出窗口实例
         * @param layoutType 窗口布局类型
         */
        fun setWindowLayoutType(popupWindow: PopupWindow?, layoutType: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                popupWindow?.windowLayoutType = layoutType
            } else {
                // The lookup runs only on the first call below API 23; the flag is set even when
                // the lookup throws, so a missing hidden method is never searched for again.
                if (!sWindowLayoutTypeMethodAttempted) {
                    try {
                        sWindowLayoutTypeMethod = PopupWindow::class.java.getDeclaredMethod(
                            "setWindowLayoutType",
                            Int::class.javaPrimitiveType
                        )
                        sWindowLayoutTypeMethod!!.setAccessible(true)
                    } catch (e: Exception) {
                        // 忽略
                    }
                    sWindowLayoutTypeMethodAttempted = true
                }

                // When the lookup failed, the call does nothing, and errors from invoke are
                // swallowed, so the window keeps its default type.
                if (sWindowLayoutTypeMethod != null) {
                    try {
                        sWindowLayoutTypeMethod!!.invoke(popupWindow, layoutType)
                    } catch (e: Exception) {
                        // 忽略
                    }
                }
            }
        }

         fun loadBoxes(plan: DbPlan): List<Box> {
            // 使用 Set 避免重复的 Box 对象
            val boxSet = ListUtils.toMutableSet(EmptySetHolder.INSTANCE) as MutableSet<Box>
            // A null planId skips the query and yields an empty list; otherwise planId is bound as
            // the text of its Int value, so planId 7 binds "7".
            val planId = plan.planId
            val dbBoxes = planId?.let { pid ->
                val sqlDb = AppUtils.getPlanDatabase()
                PlanViewHelper.queryList(
                    sqlDb,
                    "SELECT * FROM  Box  WHERE planId = ? ",
                    arrayOf<String?>(pid.toInt().toString()),
                    CursorMapper(13, sqlDb)
                )
            } ?: EmptyList.INSTANCE

            // A row missing distance or pieceNo is dropped. Rows with equal values collapse to one
            // Box if Box's equals says so.
            for (dbBox in dbBoxes as Iterable<DbBox>) {
                // 提取非空字段
                val distance = dbBox.distance ?: continue
                val pieceNo = dbBox.pieceNo ?: continue

                // 创建 Box 对象
                val box = Box(distance, pieceNo)

                // 添加到 Set 中自动去重（基于 hashCode 和 equals）
                if (!boxSet.contains(box)) {
                    boxSet.add(box)
                }
            }

            // 将最终的结果转换为 List 返回
            return ListUtils.toList(boxSet)
        }

         // Works like loadBoxes but maps Learn rows. A row is dropped if any of its seven copied
         // columns is null.
         fun loadLearns(plan: DbPlan): List<Learn> {
            val learnSet = ListUtils.toMutableSet(EmptySetHolder.INSTANCE) as MutableSet<Learn>
            val planId = plan.planId
            val dbLearns = planId?.let {
                val sqlDb = AppUtils.getPlanDatabase()
                PlanViewHelper.queryList(
                    sqlDb,
                    "SELECT * FROM  Learn  WHERE planId = ? ",
                    arrayOf<String?>(it.toInt().toString()),
                    CursorMapper(11, sqlDb)
                )
            } ?: EmptyList.INSTANCE

            for (dbLearn in dbLearns as Iterable<DbLearn>) {
                // 提前检查每个字段，如果有空值就跳过
                val learnPlanId = dbLearn.planId ?: continue
                val bookId = dbLearn.bookId ?: continue
                val num = dbLearn.num ?: continue
                val distance = dbLearn.distance ?: continue
                val pieceNo = dbLearn.pieceNo ?: continue
                val text = dbLearn.text ?: continue
                val learnDate = dbLearn.learnDate ?: continue

                // 创建 Learn 对象并设置属性
                val learn = Learn()
                learn.planId = learnPlanId
                learn.bookId = bookId
                learn.num = num
                learn.learnDistance = distance
                learn.pieceNo = pieceNo
                learn.text = text
                learn.learnDate = learnDate
                learnSet.add(learn)
            }


            return ListUtils.toList(learnSet)
        }

         // Groups Piece rows by pieceNo: the first row for a number creates a Piece, and each
         // later row with the same number appends its text to that Piece's texts in query order.
         fun loadPieces(plan: DbPlan): List<Piece> {
            val pieceSet = ListUtils.toMutableSet(EmptySetHolder.INSTANCE) as MutableSet<Piece>
            val planId = plan.planId
            val dbPieces = planId?.let { pid ->
                val sqlDb = AppUtils.getPlanDatabase()
                PlanViewHelper.queryList(
                    sqlDb,
                    "SELECT * FROM  Piece  WHERE planId = ? ",
                    arrayOf<String?>(pid.toInt().toString()),
                    CursorMapper(12, sqlDb)
                )
            } ?: EmptyList.INSTANCE
            for (dbPiece in dbPieces as Iterable<DbPiece>) {
                // 字段为 null 时忽略该记录
                val pieceNo = dbPiece.pieceNo ?: continue
                val text = dbPiece.text ?: continue

                // 检查是否已有相同 pieceNo 的 Piece
                var existing: Piece? = null
                // A linear scan of the set on every row, so building the result costs time
                // proportional to rows times distinct pieces.
                for (piece in pieceSet) {
                    if (piece.id == pieceNo) {
                        existing = piece
                        break
                    }
                }

                if (existing != null) {
                    // 获取可变 texts 列表
                    val textsList = existing.texts
                    textsList.add(text)
                } else {
                    // 创建新 Piece
                    pieceSet.add(Piece(pieceNo, app.ui.text.AppUtils.singletonListOf(text)))
                }
            }
            return ListUtils.toList(pieceSet)
        }
        // Mirrors setWindowLayoutType: API 23+ sets the property directly, and older versions
        // write the private mOverlapAnchor field found once by reflection. Only a missing field or
        // a refused write is logged; both leave the window unchanged.
        fun setOverlapAnchor(popupWindow: PopupWindow?, overlapAnchor: Boolean) {
            if (Build.VERSION.SDK_INT >= 23) {
                popupWindow?.overlapAnchor = overlapAnchor
            } else {
                if (!sOverlapAnchorFieldAttempted) {
                    try {
                        sOverlapAnchorField = PopupWindow::class.java.getDeclaredField("mOverlapAnchor")
                        sOverlapAnchorField!!.setAccessible(true)
                    } catch (e: NoSuchFieldException) {
                        Log.i(
                            "PopupWindowCompatApi21",
                            "Could not fetch mOverlapAnchor field from PopupWindow",
                            e
                        )
                    }
                    sOverlapAnchorFieldAttempted = true
                }

                if (sOverlapAnchorField != null) {
                    try {
                        sOverlapAnchorField!!.set(popupWindow, overlapAnchor)
                    } catch (e: IllegalAccessException) {
                        Log.i(
                            "PopupWindowCompatApi21",
                            "Could not set overlap anchor field in PopupWindow",
                            e
                        )
                    }
                }
            }
        }

        // Returns the x of the view's start edge in its parent's coordinates, or 0 for null. For
        // left=10, right=110 and paddingStart=8, left-to-right gives 10 (or 18 with padding) and
        // right-to-left gives 110 (or 102).
        fun getStartEdge(v: View?, includePadding: Boolean): Int {
            if (v == null) return 0
            return if (isRtl(v)) {
                if (includePadding) v.right - v.getPaddingStart() else v.getRight()
            } else {
                if (includePadding) v.getPaddingStart() + v.left else v.getLeft()
            }
        }

        // Precondition: the view's layout params must be MarginLayoutParams; any other type, or no
        // params at all, makes the cast throw.
        fun getMarginStart2(v: View?): Int {
            if (v == null) return 0
            val lp = v.getLayoutParams() as ViewGroup.MarginLayoutParams
            return lp.getMarginStart()
        }

        fun getMarginEnd2(v: View?): Int {
            if (v == null) return 0
            val lp = v.getLayoutParams() as ViewGroup.MarginLayoutParams
            return lp.marginEnd
        }

        // The mirror of getStartEdge: for left=10, right=110 and paddingEnd=8, left-to-right gives
        // 110 (or 102 with padding) and right-to-left gives 10 (or 18).
        fun getEndEdge(v: View?, includePadding: Boolean): Int {
            if (v == null) return 0
            return if (isRtl(v)) {
                if (includePadding) v.getPaddingEnd() + v.left else v.getLeft()
            } else {
                if (includePadding) v.right - v.getPaddingEnd() else v.getRight()
            }
        }

        fun isRtl(v: View): Boolean {
            return v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
        }

        // The directory is created on every call; mkdirs returns false when it already exists and
        // that result is ignored. The file name is appended to dir with no separator added here.
        fun getUserDataPath(): String {
            val holder = TextPlacement.getDirectory(0, "Document")
            val dir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(holder, "/"), "MyDatas/")
            File(dir).mkdirs()
            return dir + "UserData.sqlite"
        }

        // Reconciles an argument type read from XML with one already seen: with none seen, the
        // expected type wins; the same instance is kept; any other earlier type is a conflict.
        fun resolveType(
            value: TypedValue,
            previousType: ArgumentType?,
            expected: ArgumentType,
            attribute: String,
            expectedString: String
        ): ArgumentType {
            val resolved = previousType ?: return expected

            // Identity comparison, so two distinct but equal ArgumentType objects still count as a
            // conflict.
            if (resolved === expected) return previousType

            // The message is built from the attribute name and expected-type string, then
            // value.data, the raw data of the TypedValue, is appended.
            throw XmlPullParserException(
                com.umeng.commonsdk.a_2.l(
                    "Type is ", attribute, " but found ",
                    expectedString, ": "
                ).append(value.data).toString()
            )
        }

        fun getViewWidth(view: View?): Int {
            if (view == null) return 0
            return view.getWidth()
        }

        // Chooses the format by comparing the YEAR field of the calendar from F_2.g() with that of
        // a calendar set to timeMillis; a match drops the year from the output.
        fun formatSmartDate(timeMillis: Long): String {
            val today = F_2.g()
            val targetDate = F_2.h(null)

            targetDate.timeInMillis = timeMillis

            return if (today.get(Calendar.YEAR) == targetDate.get(Calendar.YEAR)) {
                // 同一年，省略年份
                formatDateWithoutYear(timeMillis, Locale.getDefault())
            } else {
                // 不同年，包含年份
                formatDateWithYear(timeMillis, Locale.getDefault())
            }
        }

        /**
         * 格式化日期，省略年份
         */
        fun formatDateWithoutYear(timeMillis: Long, locale: Locale?): String {
            // On API 24+ the ICU skeleton "MMMd" lets the locale choose the order of an
            // abbreviated month and day, with no year.
            if (Build.VERSION.SDK_INT >= 24) {
                val dff = DateFormat.getInstanceForSkeleton("MMMd", locale)
                dff.timeZone = androidx.window.layout.a_2.f()
                return dff.format(Date(timeMillis))
            } else {
                // Below API 24 the pattern of a SimpleDateFormat is edited by hand. The cast
                // throws if F_2.d returns another DateFormat type.
                val format = F_2.d(2, locale) as SimpleDateFormat
                var pattern = format.toPattern()
                // 尝试移除年份相关的模式
                val yearIndex = F_2.b(1, pattern, 0, "yY")
                // A yearIndex at or past the pattern's end means nothing was removed, and the
                // pattern is applied unchanged.
                if (yearIndex < pattern.length) {
                    // 移除年份和可能的分隔符
                    val end = F_2.b(1, pattern, yearIndex, "EMd")
                    val separatorStart =
                        F_2.b(-1, pattern, yearIndex, if (end < pattern.length) "EMd," else "EMd") + 1
                    // String.replace swaps every occurrence of the cut substring for a space, not
                    // only the one at yearIndex; trim then strips characters up to ' ' from both
                    // ends.
                    pattern = pattern.replace(pattern.substring(separatorStart, end), " ").trim { it <= ' ' }
                }
                format.applyPattern(pattern)
                return format.format(Date(timeMillis))
            }
        }

        /**
         * 格式化日期，包含年月日
         */
        fun formatDateWithYear(timeMillis: Long, locale: Locale?): String {
            // Same split as formatDateWithoutYear, with skeleton "yMMMd". Below API 24 the pattern
            // is used as is, so it keeps the year.
            if (Build.VERSION.SDK_INT >= 24) {
                val dff = DateFormat.getInstanceForSkeleton("yMMMd", locale)
                dff.timeZone = androidx.window.layout.a_2.f()
                return dff.format(Date(timeMillis))
            } else {
                val format = F_2.d(2, locale)
                return format.format(Date(timeMillis))
            }
        }

        // Each getter casts a holder object to Lazy and reads value, so the first call builds the
        // instance and later calls return that same object; a holder that is not a Lazy makes the
        // cast throw.
        fun getUserDataStore() = (UserDataStore.lazyInstance as Lazy<*>).value as UserDataStore
        @JvmStatic
        fun getDetailSortStore() = (DetailSortStore.lock as Lazy<*>).value as DetailSortStore
        fun getKnownWordRepository() = (KnownWordRepository.lazyHolder as Lazy<*>).value as KnownWordRepository
        @JvmStatic
        fun getLimitGuard() = (LimitGuard.lock as Lazy<*>).value as LimitGuard
        // getD4Instance, getQuotaContext and getInstance are aliases that all return the one
        // LimitGuard from getLimitGuard.
        @JvmStatic
        fun getD4Instance() = getLimitGuard()
        @JvmStatic
        fun getQuotaContext() = getLimitGuard()
        @JvmStatic
        fun getInstance() = getLimitGuard()
        @JvmStatic
        fun openBoard(activity: Context, showIndex: Int, text: String?) = openBoardActivity(activity, showIndex, text)
        // getMenuIcon, onMenuAction and hasResults forward to the favorite and schedule helpers
        // below with the same arguments.
        @JvmStatic
        fun getMenuIcon(textToStar: String) = getFavoriteIconRes(textToStar)
        @JvmStatic
        fun onMenuAction(item: String) = toggleFavorite(item)
        @JvmStatic
        fun hasResults(r: ScheduleRecord) = isSumMatching(r)
        @JvmStatic
        fun readInt(cursor: android.database.Cursor, colName: String) = AppUtilsKt.getIntColumn(cursor, colName)
        @JvmStatic
        fun readString(cursor: android.database.Cursor, colName: String): String? = AppUtilsKt.getStringColumn(cursor, colName)
        @JvmStatic
        fun readText(cursor: android.database.Cursor, colName: String): String? = AppUtilsKt.getDecodedString(cursor, colName)
        /** The card settings; apply(style) sets the card style. */
        @JvmStatic
        fun styles(): app.config2.SettingsStore = AppUtilsKt.getSettingsStore()
        /** How language names are shown. */
        @JvmStatic
        fun preferences(): app.language.LanguageSettings = app.language.LanguageSettings.INSTANCE


        /**
         * 打开 BoardActivity 页面
         *
         * @param activity  当前 activity
         * @param showIndex 界面显示的块
         * @param text      界面显示内容
         */
        fun openBoardActivity(activity: Context, showIndex: Int, text: String?) {
            // BoardActivity receives the text under "KEY_TEXT" and the index under
            // "KEY_SHOWINDEX"; both keys must match what that screen reads.
            val intent = Intent(activity, BoardActivity::class.java)
            intent.putExtra("KEY_TEXT", text)
            intent.putExtra("KEY_SHOWINDEX", showIndex)
            activity.startActivity(intent)
        }


        /**
         * 打开微信支付二维码页面
         *
         * @param activity    当前 activity
         * @param qrCodeUrl   二维码图片 URL
         * @param orderName   订单名称
         * @param orderNumber 订单号
         * @param orderPrice  订单价格
         */
        fun openWxPayCodeActivity(
            activity: Context,
            qrCodeUrl: String?,
            orderName: String?,
            orderNumber: String?,
            orderPrice: String?
        ) {
            val intent = Intent(activity, WxPayCodeActivity::class.java)
            intent.putExtra("KEY_QR_CODE_URL", qrCodeUrl)
            intent.putExtra("KEY_ORDER_NAME", orderName)
            intent.putExtra("KEY_ORDER_NUMBER", orderNumber)
            intent.putExtra("KEY_ORDER_PRICE", orderPrice)
            activity.startActivity(intent)

            // overridePendingTransition takes the enter and exit animations and must follow
            // startActivity directly to apply to this launch.
            val anim: IntArray = intArrayOf(
                2130772007,
                2130772002
            )
            (activity as? Activity)?.overridePendingTransition(anim[0], anim[1])
        }

        // Wraps the source to match a content-encoding name: identity, chunked and an empty name
        // pass it through, gzip and deflate add the matching inflating stream, and any other name
        // goes to the callback.
        fun decodeStream(
            inSource: InputStream,
            encodingString: String,
            onUnsupportedCoding: Function2<InputStream, String?, Any?>
        ): InputStream {
            // Matching uses a trimmed, lower-cased copy, so " GZIP " is treated as gzip. The
            // callback still receives the untrimmed string.
            val encoding = StringSplitter.trim(encodingString).toString()
            return when (encoding.lowercase(Locale.getDefault())) {
                "identity", "", "chunked" -> inSource
                "gzip" -> GZIPInputStream(inSource)
                "deflate" -> InflaterInputStream(inSource)
                else -> onUnsupportedCoding.invoke(inSource, encodingString) as InputStream
            }
        }

        @JvmStatic
        fun setActionButtonEnabled(host: MaterialDialog, enabled: Boolean) {
            // Index 1 selects actionButtons[0], the first entry.
            getActionButton(host, 1).isEnabled = enabled
        }

        // which is 1-based: which - 1 indexes actionButtons, so 0 or a value past the array end
        // throws. A dialog with no buttons layout gets an IllegalStateException from error().
        @JvmStatic
        fun getActionButton(host: MaterialDialog, which: Int): DialogActionButton =
            host.view.buttonsLayout
                ?.actionButtons
                ?.get(which - 1)
                ?: error("The dialog does not have an attached buttons layout.")

        // With a separator function, its result is appended and must be a CharSequence or null, or
        // the cast throws. Without one, a Char is appended as the character, not its code, and
        // null is appended as the text "null".
        fun appendValue(sb: StringBuilder, value: Any?, separator: Function1<Any?, Any?>?) {
            if (separator != null) sb.append(separator.invoke(value) as CharSequence?)
            else when (value) {
                null -> sb.append(null as? CharSequence)     // Null string
                is CharSequence -> sb.append(value)  // CharSequence
                is Char -> sb.append(value)      // Character
                else -> sb.append(value.toString())      // Any other type
            }
        }

        // The filler's length is the latest end among the animators: delays 100 and 0 with
        // durations 300 and 250 give max(400, 250) = 400 ms. An empty list gives 0.
        fun playAllTogether(set: AnimatorSet, animatorList: ArrayList<Animator>) {
            var maxDuration = 0L
            val l = animatorList.size
            for (i in 0..<l) {
                val anim = animatorList.get(i)
                maxDuration =
                    java.lang.Math.max(maxDuration, (anim.startDelay + anim.duration)) // 选择较大的作为最大时长
            }

            // The filler animates no value and has no delay; it is inserted at index 0 of the
            // caller's list, so the list is changed and one longer afterwards.
            val valueAnim = ValueAnimator.ofInt(0, 0) // 没有值的变化
            valueAnim.setDuration(maxDuration) // 仍然还是最大时长
            animatorList.add(0, valueAnim)
            // 最终合到一起
            set.playTogether(animatorList)
        }

        // DateSnapshot takes month, day and year in that order. Calendar.MONTH is zero-based, so
        // day 15 of the third month becomes (2, 15, year).
        fun snapshotDate(cal: Calendar) =
            DateSnapshot(cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.YEAR))

        // Runs the callbacks in list order on the same dialog. A null entry throws at !!, and any
        // exception stops the callbacks after it.
        fun invokeAll(callbacks: List<Function1<MaterialDialog?, Any?>?>, host: MaterialDialog) {
            for (func in callbacks) {
                func!!.invoke(host)
            }
        }

        // Closes after a block that may have failed: with no cause, a close error propagates; with
        // a cause, a close error is attached to the cause as suppressed, so the caller can rethrow
        // the first error with both kept.
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            when {
                closeable == null -> {}
                cause == null -> closeable.close()
                else ->
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        app.ui.text.AppUtils.addSuppressedSafely(cause, closeException)
                    }
            }
        }

        fun walkParents(inConnection: EditorInfo, ic: InputConnection?, mEditor: TextView) {
            if (ic == null) return

            if (inConnection.hintText != null) return

            // 逐级遍历父 View，不做其他处理
            var parent = mEditor.parent
            while (parent is View) {
                parent = parent.parent
            }

        }

        // True only when a buttons layout exists and reports at least one visible button; a
        // missing layout or an empty array gives false.
        fun hasActionButtons(host: MaterialDialog): Boolean {
            val buttons = host.view.buttonsLayout
                ?.visibleButtons
            return if (buttons.isNullOrEmpty()) {
                false
            } else
                true
        }

        fun deleteFavorite(item: String) {
            val favoriteDb = AppUtils.getFavoriteDatabase()
            // Rows match when text, minus its first two characters, equals key. SQLite SUBSTR is
            // 1-based, so start 2 + 1 skips two characters, and "xyABC" compares as "ABC". A null
            // key deletes nothing.
            val key = android.support.v4.media.session.SessionHolder.encodeBase64(TextUtils2.trim(item))
            if (key != null) {
                PlanViewHelper.execSql(
                    favoriteDb,
                    "DELETE FROM UFavorite  WHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2)   = ?",
                    arrayOf<Any?>(key)
                )
            }
        }

        fun saveFavorite(i: Int, item: String) {
            val favoriteDb = AppUtils.getFavoriteDatabase()
            // Blank items are ignored. A null key or a null prefixed text also ends the call with
            // nothing written.
            if (TextUtils2.trim(item).length > 0) {
                val key = android.support.v4.media.session.SessionHolder.encodeBase64(TextUtils2.trim(item)) ?: return
                val text = AppUtilsKt.addRandomPrefix(TextUtils2.trim(item)) ?: return
                // The batch first deletes every row matching key, then inserts the new text with
                // level i, so the item ends with one row at the new level.
                PlanViewHelper.execBatch(
                    favoriteDb,
                    arrayOf(
                        "DELETE FROM UFavorite  WHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2)   = ?",
                        "INSERT INTO UFavorite (text , level ) VALUES(?, ?)"
                    ),
                    arrayOf(arrayOf<Any?>(key), arrayOf<Any?>(text, i))
                )
            }
        }

        /**
         * 切换收藏等级，返回新的等级，取消收藏时返回 null
         */
        @JvmStatic
        fun toggleFavorite(item: String): Int? {
            val level = getFavoriteLevel(item)
            if (level == null) {
                saveFavorite(1, item)
                return 1
            }
            if (AppUtilsKt.getSettingsStore().favUseMultiAdds) {
                if (level == 1) {
                    saveFavorite(2, item)
                    return 2
                }
                if (level == 2) {
                    deleteFavorite(item)
                    return null
                }
                saveFavorite(1, item)
                return 1
            }
            deleteFavorite(item)
            return null
        }

        @JvmStatic
        fun isSumMatching(r: ScheduleRecord): Boolean {
            val total = r.total ?: 0
            val done = r.done ?: 0
            val offset = r.offset ?: 0
            return total > 0 && total == done + offset
        }

        @JvmStatic
        fun getFavoriteIconRes(textToStar: String): Int {
            // The favorite level is mapped through p_2.i to an enum whose ordinal 0, 1 or 2 picks
            // one of three drawable ids. Any other ordinal throws NoWhenBranchException.
            return when (com.google.android.material.internal.p_2.i(getFavoriteLevel(textToStar)).ordinal) {
                0 -> 2131165417
                1 -> 2131165419
                2 -> 2131165418
                else -> throw NoWhenBranchException(0)
            }
        }

        // Uses the same two-character SUBSTR match as deleteFavorite. The result is the row's
        // orderIndex, and null when the key is null or no row matches; toggleFavorite treats it as
        // the current level.
        fun getFavoriteLevel(favorite: String): Int? {
            val favoriteDb = AppUtils.getFavoriteDatabase()
            val key = android.support.v4.media.session.a_2.w(favorite)
            val item: FavoriteItem? = if (key == null) {
                null
            } else {
                PlanViewHelper.queryOne(
                    favoriteDb,
                    "SELECT *  FROM  UFavorite  WHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2)   = ?",
                    arrayOf<String?>(key),
                    CursorMapper(7, favoriteDb)
                ) as FavoriteItem?
            }
            return item?.orderIndex
        }

        fun createRevealAnimator(
            target: CircularRevealWidget,
            cx: Float, cy: Float,  // 圆心坐标
            radius: Float // 圆半径
        ): AnimatorSet {
            // With one target value, ofObject starts from the widget's current reveal property and
            // animates to RevealInfo(cx, cy, radius).
            val revealAnim = ObjectAnimator.ofObject(
                target,
                CircularRevealProperty.CIRCULAR_REVEAL,
                CircularRevealEvaluator.CIRCULAR_REVEAL,
                RevealInfo(cx, cy, radius)
            )

            // Precondition: the widget must already hold a RevealInfo, whose radius starts the
            // native reveal; the widget must also be a View, or the cast below throws.
            val currentReveal = target.getRevealInfo()
                ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
            val startRadius = currentReveal.radius
            val nativeAnim = ViewAnimationUtils.createCircularReveal(
                target as View, cx.toInt(), cy.toInt(), startRadius, radius
            )

            val set = AnimatorSet()
            // Both animators run together from one set, so the widget's reveal state and the
            // platform clip grow in step.
            set.playTogether(revealAnim, nativeAnim)
            return set
        }

        fun getThemeColor(context: Context, attributeResId: Int): Int {
            // getColor falls back to 0 when the attribute does not resolve. recycle runs in
            // finally, so the TypedArray is released even if getColor throws.
            val tta = context.getTheme().obtainStyledAttributes(intArrayOf(attributeResId))
            try {
                return tta.getColor(0, 0)
            } finally {
                tta.recycle()
            }
        }

        fun createTextColorStateList(context: Context, textColor: Int, isFilledButton: Boolean): ColorStateList {
            val disabledContAttr = android.R.attr.textColorPrimaryDisableOnly
            val enabledContAttr: Int = android.R.attr.textColorPrimary

            // Rows are matched in order: disabled first, then enabled and not selected, then
            // enabled and selected. Each row takes the color at the same index in
            // unfocusedStatesColors.
            val unfocusedStatesArrays = arrayOf<IntArray>(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected)
            )

            val disableTextColor = getThemeColor(context, disabledContAttr)
            val normalTextColor = getThemeColor(context, enabledContAttr)


            var buttonContColor = textColor
            if (isFilledButton) {
                // 计算亮度并选择对比色
                val luminance: Double =
                    if (buttonContColor != 0) 1 - (0.299 * Color.red(buttonContColor) + 0.587 * Color.green(
                        buttonContColor
                    ) + 0.114 * Color.blue(buttonContColor)) / 255
                    else 0.0
                // Only filled buttons get the contrast color; otherwise the selected state shows
                // textColor unchanged.
                buttonContColor = if (luminance < 0.5) Color.BLACK else Color.WHITE
            }
            val unfocusedStatesColors = intArrayOf(disableTextColor, normalTextColor, buttonContColor)


            return ColorStateList(unfocusedStatesArrays, unfocusedStatesColors)
        }

        fun createRippleDrawable(colorInt: Int): RippleDrawable {
            val rippleColor = ColorStateList.valueOf(colorInt)
            // A two-stop gradient of the same color paints a solid oval; as the mask it keeps the
            // ripple inside the oval.
            val mask = GradientDrawable()
            mask.setShape(GradientDrawable.OVAL)

            val colors = intArrayOf(colorInt, colorInt)
            mask.setColors(colors)

            val content = StateListDrawable()
            // The content shows the oval only in the selected state; unselected, only the ripple
            // draws.
            content.addState(
                intArrayOf(android.R.attr.state_selected),
                mask
            )

            val rippleDrawable = RippleDrawable(rippleColor, content, mask)
            return rippleDrawable
        }

        /** The shared AppHelper (AppUtilsKt.getAppHelper): a listener that ignores state changes and errors. */
        @JvmField
        val instanceHolder: Any = lazy {
            object : AppHelper() {
                override fun onStateChanged(mode: ActionModeWrapper) {}
                override fun onError(error: Throwable) {}
            }
        }
    }
}
