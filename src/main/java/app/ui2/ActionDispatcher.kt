/*
 * A single dispatcher class implements many unrelated callback interfaces and keeps an integer
 * type plus an untyped target. Each override casts target to the one class it expects, so the
 * constructor that built the object decides which callbacks can run without a ClassCastException.
 * The companion object holds a lazily created shared instance, shadow-padding helpers for
 * SCardView, and two HTTP helpers. Those helpers append a body to RequestParams, wrap it in an
 * E2.d_2 request, call a() on it, and hand it to a RequestTask started on its own Thread together
 * with a response callback.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipDescription
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.X_2
import androidx.appcompat.widget.h1_2
import app.adapter2.OnItemClickListener
import app.model3.ItemList
import app.model3.Label
import app.model3.RequestParams as FormFields
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import ocr.FailureCallback
import ocr.ScanTextCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.afollestad.materialdialogs.MaterialDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.N0
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.internal.p_2
import com.meetsl.scardview.SCardView
import com.ou.zhika.root.plan.SavePlansActivity
import com.ou.zhika.root.setting.member.WxMemberActivity
import com.ou.zhika.root.setting.member2.WxMember2Activity
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Objects
import k.l_2
import B0.h_2
import F6.f
import P.M_2
import P.g_2
import Q.q_2

/**
 * Type codes set by the constructors are 3, 12, 14, 15, 17, 18, 23 and 25, plus whatever a caller
 * passes in. Only j and o branch on type. Every other member relies on the runtime class of target
 * alone.
 */
class ActionDispatcher(@JvmField val type: Int, @JvmField var target: Any?)
    : OnApplyWindowInsetsListener, io.reactivex.functions.Consumer<Any?>, G4.a_2, OnResultListener<Any?>, h1_2, M.b_2, b3.a_2, P.d_2, x0.a_2, k3.c_2, q_2, MenuPresenter.Callback, X_2 {
    companion object {
        // 使用@Volatile使得instance变量在不同的线程之间的可见性。
        @Volatile
        @JvmField
        var instance: ActionDispatcher? = null

        /**
         * 第一次调用getInstance方法：这个单例类的实例对象尚未被创建，因此代码会进入if判断条件，并且进入同步代码块。
        因为INSTANCE为null，所以会进入下一个if判断，创建一个新的实例，并将其赋值给INSTANCE变量。
        再次调用getInstance方法：这个单例类的实例对象已经被创建，因此代码会进入if判断条件，但是由于INSTANCE不为null，所以会直接返回已经创建的实例对象。
        创建单例类的对象，并且保证线程安全。
         */
        @JvmStatic
        fun getInstance(): ActionDispatcher {
            // This is double-checked locking. The unlocked check skips the lock once the instance
            // exists. The second check inside synchronized stops two threads that both saw null
            // from each creating an instance. @Volatile makes the write visible to both.
            if (instance == null) { //为了保证多线程线程安全 //ActionDispatcher::class.java 表示当前类的calss对象，用于加锁
                synchronized(ActionDispatcher::class.java) {
                    if (instance == null) {
                        // The shared instance has type 0 and a null target, so members that cast
                        // target without a null-safe cast fail on it.
                        instance = ActionDispatcher(0)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun obtainCollectionItem(selected: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): ActionDispatcher {
            // The fifth argument marks the item as not a heading. The result is stored under type
            // 17.
            val obtain: AccessibilityNodeInfo.CollectionItemInfo =
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)
            return ActionDispatcher(17, obtain)
        }

        @JvmStatic
        fun updateCardPadding(cardView: A7.d_2) {
            val rect = Rect()
            // getPadding fills rect with the shadow drawable's padding, which becomes both the
            // shadow bounds and the base of the content padding below.
            getShadowDrawable(cardView).getPadding(rect)

            // Math.ceil rounds up so the stored minimum is never below the float size. For
            // example, 20.2 becomes 21.
            val minWidth = Math.ceil(getMinCardHeight(cardView).toDouble()).toInt()
            val minHeight = Math.ceil(getMaxCardHeight(cardView).toDouble()).toInt()

            //重新给最小宽高赋值
            val card = cardView.c as SCardView
            // The minimum is raised only when the computed size exceeds the user-set minimum, so a
            // larger value the user chose is kept.
            if (minWidth > card.`getMUserSetMinWidth$SCardView_release`()) {
                SCardView.b(card, minWidth)
            }
            if (minHeight > card.`getMUserSetMinHeight$SCardView_release`()) {
                SCardView.a(card, minHeight)
            }
            val left = rect.left
            val top = rect.top
            val right = rect.right
            val bottom = rect.bottom
            //设置阴影位置
            card.`getMShadowBounds$SCardView_release`().set(left, top, right, bottom)
            // 阴影边距加上内容边距
            SCardView.c(
                card,
                left + card.`getMContentPadding$SCardView_release`().left,
                top + card.`getMContentPadding$SCardView_release`().top,
                right + card.`getMContentPadding$SCardView_release`().right,
                bottom + card.`getMContentPadding$SCardView_release`().bottom
            )
        }

        @JvmStatic
        fun getMaxCardHeight(cardView: A7.d_2): Float {
            val shadow = getShadowDrawable(cardView)
            // Worked example: with h = 4, f = 2 and a = 1, content is max(3 + 3, 4) * 2 = 12, and
            // the result is (6 + 1) * 2 + 12 = 26.
            val content = (shadow.h * 1.5f / 2 + (shadow.f + shadow.a)).coerceAtLeast(shadow.h) * 2
            return (shadow.h * 1.5f + shadow.a) * 2 + content
        }

        @JvmStatic
        fun getMinCardHeight(cardView: A7.d_2): Float {
            val shadow = getShadowDrawable(cardView)
            // This is the same shape as getMaxCardHeight without the 1.5 factor. With h = 4, f = 2
            // and a = 1, content is max(2 + 3, 4) * 2 = 10, and the result is (4 + 1) * 2 + 10 =
            // 20.
            val content = (shadow.h / 2 + (shadow.f + shadow.a)).coerceAtLeast(shadow.h) * 2
            return (shadow.h + shadow.a) * 2 + content
        }

        @JvmStatic
        fun getShadowDrawable(cardView: A7.d_2): W2.d_2 {
            // The card's b field must hold a W2.d_2, otherwise this cast throws.
            return cardView.b as W2.d_2
        }

        private fun decodeConfig(context: Context, name: String): E2.e_2 {
            val preference: E2.e_2
            var publicSecret: String? = null
            // The stored value is looked up by name through T2.c_2.d. A null result leaves
            // publicSecret null.
            val encryptedSecret = T2.c_2.d(context, name, "agc_plugin_", "crypto")
            if (encryptedSecret != null) {
                publicSecret = try {
                    // Decoding failures are logged and turned into null, so they fall through to
                    // mode 0 below.
                    String(E2.a_2.a(encryptedSecret), charset("utf-8"))
                } catch (e: UnsupportedEncodingException) {
                    Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.message)
                    null
                } catch (e: IllegalArgumentException) {
                    Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.message)
                    null
                }
            }
            // TextUtils.isEmpty is true for null as well as "". Mode 1 therefore needs a
            // successfully decoded, non-empty value on API 26 or later. Every other case builds
            // mode 0.
            if (!TextUtils.isEmpty(publicSecret) && Build.VERSION.SDK_INT >= 26) {
                preference = E2.e_2(context, name, 1)
            } else {
                preference = E2.e_2(context, name, 0)
            }
            return preference
        }

        @JvmStatic
        fun postHtml(activity: u1.c_2, addr: String, html: String) {
            // post内容应为html代码
            val parser = p_2(20)
            // The HTML is sent as the raw body with no form encoding. The header is put into the
            // request's header map before a() is called.
            val parameters = RequestParams()
            parameters.buffer.append(html)
            val dns = E2.d_2(addr, parameters)
            (dns.e as HashMap<String, String>)["Content-Type"] = "text/html"
            dns.a()
            val tcpConn = RequestTask()
            tcpConn.request = dns
            tcpConn.callback = ResponseHandler(activity, parser)
            // Each call starts a new thread. The outcome reaches ResponseHandler, which holds the
            // activity and the p_2 parser.
            Thread(tcpConn).start()
        }
    }

    /** The screen this listener serves (target), under the name the click actions read. */
    val owner: Any?
        get() = target

    fun installDrawableHelper() {
        W2.d_2.w = h_2(25, this)
    }

    override fun onResult(response: Any?) {
        // The cast requires an ItemList whose items list is an ArrayList of Label. Only the raw
        // response string is passed on to the ScanTextCallback target.
        val response2 = response as ItemList
        for (item: Label in response2.items as ArrayList<Label>) {
            val uin = item.value
        }
        val res = response2.response as String
        (this.target as ScanTextCallback).parseResponse(res)
    }

    /**
     * The null-safe cast makes this a no-op when target is null, for example on the shared
     * instance.
     */
    fun sendText(message: String) {
        (target as FailureCallback?)?.onFailure(message)
    }

    // 普通参数和文件(Base64编码)都以表单形式拼接后异步提交
    fun postForm(res: String, request: FormFields, params: p_2, listener: OnResultListener<Any?>) {
        val parameters = RequestParams()
        // Type 0 treats values as plain fields and extras as files. Any other type swaps the two
        // maps, and the second when below mirrors this choice.
        val map: HashMap<*, *>? = when (request.type) {
            0 -> request.values
            else -> request.extras
        }
        //遍历普通参数，直接将map转为字符串
        if (map != null) {
            for (entry in map.entries) {
                // count holds the number of fields already written, so "&" goes only before the
                // second and later fields. For example, a=1 then b=2 gives "a=1&b=2".
                if (parameters.count > 0)
                    parameters.buffer.append("&")
                val key = entry.key as String
                val value = entry.value as String
                try {
                    parameters.buffer.append(
                        URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8"))
                    parameters.count++
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }
        //遍历文件字段
        val map2: HashMap<*, *>? = when (request.type) {
            0 -> request.extras
            else -> request.values
        }
        val encodedContent = StringBuffer()
        if (map2 != null) {
            for (entry in map2.entries) {
                if (parameters.count > 0)
                    parameters.buffer.append("&")
                val key = entry.key as String
                val value = entry.value as File
                try {
                    val encodedKey = URLEncoder.encode(key, "UTF-8")
                    // The reader keeps the open stream in b and the read buffer in c. The loop
                    // below reads c again on each pass.
                    val fileReader = RequestParams.FileChunkReader()
                    fileReader.b = FileInputStream(value)
                    parameters.buffer.append("$encodedKey=")
                    // This loop runs once per chunk. End of file or an IOException closes the
                    // stream, clears b and leaves encoded null, and the null check then ends the
                    // loop.
                    while (true) {
                        val buf = fileReader.c as ByteArray
                        var encoded: ByteArray? = null
                        try {
                            val line = (fileReader.b as FileInputStream).read(buf)
                            if (line == -1) {
                                // 读完文件后释放资源
                                try {
                                    (fileReader.b as FileInputStream).close()
                                } catch (t: Exception) {
                                    t.printStackTrace()
                                } finally {
                                    fileReader.b = null
                                }
                            } else {
                                // Only the first `line` bytes are encoded. After a short read of
                                // 100 bytes, any older bytes left in the rest of the buffer are
                                // not sent.
                                encoded = Base64.encode(buf, 0, line, Base64.NO_WRAP)
                            }
                        } catch (e: IOException) {
                            try {
                                (fileReader.b as FileInputStream).close()
                            } catch (t: Exception) {
                                t.printStackTrace()
                            } finally {
                                fileReader.b = null
                            }
                            e.printStackTrace()
                        }
                        if (encoded == null) {
                            break
                        }
                        encodedContent.append(String(encoded))
                        //base64中的+ /=会影响服务器接收的内容，需要编码
                        parameters.buffer.append(URLEncoder.encode(String(encoded), "UTF-8"))
                    }
                    parameters.count++
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }
        // The request targets res, and the body is complete before a() runs. The v3.c_2 callback
        // receives this dispatcher, the listener and params when the thread finishes.
        val d = E2.d_2(res, parameters)
        d.a()
        val asynTask = RequestTask()
        asynTask.request = d
        asynTask.callback = v3.c_2(this, listener, params)
        Thread(asynTask).start()
    }

    override fun onCloseMenu(task: MenuBuilder, errorMessage: Boolean) {
        // Submenus close their root menu before the close is passed on to the presenter's
        // callback, if one is set.
        if (task is SubMenuBuilder) {
            task.rootMenu.close(false)
        }
        // Target must be a BaseMenuPresenter. With no callback set, the close stops after the
        // root-menu step.
        val callback = (this.target as BaseMenuPresenter).callback
        if (callback != null) {
            callback.onCloseMenu(task, errorMessage)
        }
    }

    override fun a(user: Int) {
    }

    override fun k(p0: Int) {
    }

    override fun onItemClick(view: View, i: Int) {
        // Clicks are ignored while the activity reports a pending result, or when the row has no
        // PlanSummary.
        val activity = target as SavePlansActivity
        if (!activity.hasPendingResult()) {
            val adapter = activity.adapter
            if (adapter != null) {
                val plans = adapter.getDataItem(i) as app.db.PlanSummary?
                if (plans != null) {
                    // The dialog is configured through b1.b_2 with string resources. Its message
                    // is formatted with the plan's name, and E4.e_2 is built with code 6 and the
                    // clicked plan.
                    val dlg = MaterialDialog(activity)
                    b1.b_2.k(dlg, activity.getString(2131886881), 1)
                    dlg.message(null, activity.getString(2131886880, plans.planName), null)
                    b1.b_2.i(dlg, null, activity.getString(2131886879), E4.e_2(activity, 6, plans), 1)
                    b1.b_2.g(dlg, null, activity.getString(2131886878), null, 5)
                    dlg.show()
                }
            }
        }
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val presenter = this.target as BaseMenuPresenter
        // When the presenter's own menu c is passed in, this returns false without recording
        // anything. Any other menu must be a SubMenuBuilder, or the cast throws.
        if (menu === presenter.c) {
            return false
        }
        // The submenu's item id is stored on the presenter before the callback is asked.
        presenter.y = (menu as SubMenuBuilder).item.itemId
        val callback = presenter.callback
        if (callback != null) {
            return callback.onOpenSubMenu(menu)
        }
        return false
    }

    /**
     * Target is the client from the Context/Uri constructor. That acquire returns null when no
     * provider matches, and then this call does nothing.
     */
    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    override fun onError(error: OCRError) {
        (target as ScanTextCallback).parseResponse(error.message)
    }

    /**
     * A null client and a RemoteException both yield null, so callers cannot tell them apart. A
     * returned Cursor must be closed by the caller.
     */
    override fun f(uri: Uri, projection: Array<String>?, query: Array<String>?): Cursor? {
        val client = this@ActionDispatcher.target as ContentProviderClient?
        if (client == null) {
            return null
        }

        return try {
            // The selection is fixed, and the query array fills its single placeholder. No sort
            // order or cancellation signal is passed.
            val selection = "query = ?"
            val selectionArgs: Array<String>? = query
            client.query(uri, projection, selection, selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun getRoot(): View {
        return target as LinearLayout
    }

    override fun e(): g_2 {
        // Target is the ContentInfo.Builder made by the ClipData constructor. q, setExtras and l
        // also write to this builder through F0.b_2, so they should run before this build.
        val contentInfo = (target as ContentInfo.Builder).build()
        return g_2(h_2(contentInfo))
    }

    override fun q(source: Int) {
        F0.b_2.g(target as ContentInfo.Builder, source)
    }

    override fun d(v: View?): Boolean {
        val view2 = this@ActionDispatcher.target as SwipeDismissBehavior<*>
        // v!! throws when the view is null. A view the behavior will not swipe leaves everything
        // unchanged and returns false.
        if (view2.canSwipeDismissView(v!!)) {
            val isRtl = v!!.layoutDirection == 1
            val i = view2.c_4
            // c_4 = 0 under right-to-left, or 1 under left-to-right, slides the view left. Every
            // other combination slides it right. For example, width 300, c_4 = 0 and left-to-right
            // give an offset of +300.
            val greater = if ((i == 0 && isRtl) || (i == 1 && !isRtl)) -1 else 1
            val width = v.width
            ViewCompat.offsetLeftAndRight(v, width * greater)
            // The view is moved off by its full width and made transparent before the listener's
            // onDismiss is called.
            v.alpha = 0.0f
            view2.listener?.onDismiss(v)
            return true
        }
        return false
    }

    override fun p(t: Path) {
        val pathData = this@ActionDispatcher.target as PointF
        val abs = pathData.x
        val abs2 = pathData.y
        // This draws a straight segment from the path's current point to the stored PointF.
        t.lineTo(abs, abs2)
    }

    override fun j(v: C7.d_2) {
        // Type 20 drives WxMemberActivity's binding.c, and any other type drives
        // WxMember2Activity's binding.b. j turns the view off and o turns it back on.
        when (this.type) {
            20 -> (this.target as WxMemberActivity).binding.c.setEnabled(false)
            else -> (this.target as WxMember2Activity).binding.b.setEnabled(false)
        }
    }

    override fun o(v: C7.d_2) {
        when (this.type) {
            20 -> (this.target as WxMemberActivity).binding.c.setEnabled(true)
            else -> (this.target as WxMember2Activity).binding.b.setEnabled(true)
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = target as CoordinatorLayout
        var result = insets
        // Insets equal to the stored ones return unchanged, with no child dispatch and no new
        // layout request.
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            // A top system inset above zero, for example 24, sets o. willNotDraw then becomes
            // false, so the layout draws even without a background.
            layout.o = insets.systemWindowInsetTop > 0
            // 只有为false才会绘制
            layout.setWillNotDraw(!layout.o && layout.background == null)
            if (!insets.isConsumed) {
                val childCount = layout.childCount
                // Children get the insets in index order, and each child's behavior sees the
                // result of the one before. Dispatch stops at the first consumed result, which is
                // also what gets returned.
                for (i in 0 until childCount) {
                    val view = layout.getChildAt(i)
                    if (view.fitsSystemWindows) {
                        @Suppress("UNCHECKED_CAST")
                        val behavior = (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as CoordinatorLayout.Behavior<View>?
                        if (behavior != null) {
                            result = behavior.onApplyWindowInsets(layout, view, result)
                            if (result.isConsumed) {
                                break
                            }
                        }
                    }
                }
            }
            layout.requestLayout()
        }
        return result
    }

    override fun setExtras(p0: Bundle?) {
        F0.b_2.i(this@ActionDispatcher.target as ContentInfo.Builder, p0)
    }

    override fun l(p0: Uri) {
        F0.b_2.h(this@ActionDispatcher.target as ContentInfo.Builder, p0)
    }

    constructor(context: Context, name: String) : this(3, decodeConfig(context, name))

    constructor(clipData: ClipData, sourceType: Int) : this(14, F0.b_2.c(clipData, sourceType))

    /**
     * acquireUnstableContentProviderClient can return null, which leaves target null.
     */
    constructor(context: Context, data: Uri) : this(12, context.contentResolver.acquireUnstableContentProviderClient(data))

    /**
     * On API 25 and later the platform InputContentInfo is stored. Older versions get the compat
     * wrapper.
     */
    constructor(contentUri: Uri, mimeTypes: ClipDescription, linkUri: Uri) : this(18,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) android.view.inputmethod.InputContentInfo(contentUri, mimeTypes, linkUri)
        else androidx.core.view.inputmethod.InputContentInfoCompat(contentUri, mimeTypes, linkUri)
    )

    constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(15, GestureDetector(context, listener, null))

    constructor(text: EditText) : this(25, A7.d_2(text))

    /**
     * Type 23 starts with a fresh empty RectF. Every other code passed here keeps a null target.
     */
    constructor(type: Int) : this(type, null) {
        when (type) {
            23 -> this.target = RectF()
        }
    }

    override fun accept(seekBar: Any?) {
        // This steps progress back by one stepSize. For example, progress 50 with step 5 passes 45
        // to e along with true.
        val action_move = (target as f).b
        action_move.e(action_move.progress - action_move.stepSize, true)
    }

    /**
     * This returns whatever the activity's onOptionsItemSelected decides, so an unhandled item
     * reports false.
     */
    override fun onMenuItemClick(v: MenuItem): Boolean {
        return (target as android.app.Activity).onOptionsItemSelected(v)
    }

    /** The thread that OCR request outcomes are posted to. */
    @JvmField
    var handler: android.os.Handler? = null
}
