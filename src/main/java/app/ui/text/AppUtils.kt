/*
 * Top-level helpers for the app: they map small integer codes between encodings, start activities
 * through intents, decode bytes, bitmaps and streams, build bundles and look up cached data. Most
 * functions stand alone and share no state. The exceptions are probeFlags, which distance creates
 * and writes; the PinyinCache entries, which findPinyin fills on its first lookup; and
 * AppHelper.sharedText, which installationId fills once under a class lock. Many helpers print an
 * exception and carry on, so callers get null, an empty value or nothing instead of a thrown
 * error.
 */
package app.ui.text

import M1.h_2
import M1.i_2
import M1.k_2
import M1.l_2
import P1.f
import P1.n_2
import app.base.BaseActivity
import app.model.StringFormatter
import app.pdf.enums.BorderStyle
import app.pdf.enums.Side
import app.pinyin2.Pinyin
import app.pinyin2.PinyinCache
import app.db.book.CursorMapper
import app.db.pinyin.UserDataStorage
import app.plan.PlanViewHelper
import app.pinyin.DictionaryDatabase
import app.dictionary.DictionaryDao
import app.helper.AppHelper
import app.core2.AppCompatUtils
import app.edge.DataStash
import app.settings.getConfigHolder
import app.settings.toHashSet
import app.settings.AppUtilsKt
import app.thread.WorkerThread
import app.util4.coerceIntInRange
import com.ou.zhika.R
import com.ou.zhika.app.ate.TEApplication
import com.ou.zhika.managers.plan.Plan
import com.ou.zhika.root.plan.CreatePlanActivity
import com.ou.zhika.root.setting.WebLinkActivity
import qr.vector.ClearPaint
import qr.vector.ClearPaintDst
import qr.vector.PaintProvider
import qr.vector.SolidColorPaint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.io.Reader
import java.io.Serializable
import java.io.StringWriter
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import kotlin.math.sqrt

/**
 * Stays null until distance first runs; distance then creates it with 8 entries and sets the first
 * two.
 */
var probeFlags: BooleanArray? = null

/**
 * Maps 0 to 1 and 1 to 2; any other value throws IllegalArgumentException naming that value.
 */
fun mapOutOfQuotaPolicy(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    else -> throw IllegalArgumentException("Could not convert ${value} to OutOfQuotaPolicy")
}

/**
 * Adds one to each code in 0..5 (for example 3 becomes 4); anything outside that range throws.
 */
fun mapWorkState(value: Int): Int = when (value) {

    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    5 -> 6
    else -> throw IllegalArgumentException("Could not convert ${value} to State")
}

/**
 * Copies the package name of every package the package manager returns to this app and checks for
 * an exact match with str; a null package list gives false.
 */
fun isPackageInstalled(context: Context, str: String): Boolean {
    val pInfo = context.packageManager.getInstalledPackages(0)
    val packages = ArrayList<String>()
    if (pInfo != null) {
        for (i in pInfo) {
            packages.add(i.packageName)
        }
    }
    return packages.contains(str)
}

/**
 * getManufacturer lowercases the name and returns "unknown" when it is blank, so the substring
 * test is case-insensitive and a blank manufacturer gives false.
 */
fun isHuawei() = getManufacturer().contains("huawei")

/**
 * Masks out the size bits of screenLayout; the size constants rise in order, so both the large and
 * the extra-large buckets pass the >= test.
 */
fun isLargeScreen(context: Context): Boolean =
    (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE


fun inspectSource(source: PaintProvider) {
    // 各分支均不做处理
    when (source) {

        is ClearPaint -> {

        }

        is ClearPaintDst -> {

        }

        is SolidColorPaint -> {

        }

        else -> {}
    }
}

/**
 * Does nothing when the package id str is null or empty; a non-empty str2 limits which app may
 * handle the market URI. Any exception, such as having no activity to open it, is printed and
 * swallowed.
 */
fun openMarketPage(activity: BaseActivity, str: String?, str2: String?) {
    try {
        if (!TextUtils.isEmpty(str)) {
            val parse = Uri.parse("market://details?id=$str")
            val intent = Intent("android.intent.action.VIEW", parse)
            if (!TextUtils.isEmpty(str2)) {
                intent.setPackage(str2)
            }
            intent.addFlags(268435456)
            activity.startActivity(intent)
        }
    } catch (e1: Exception) {
        e1.printStackTrace()
    }
}

/**
 * Collections.singletonList is immutable despite the MutableList return type, so add, remove or
 * set on the result throws UnsupportedOperationException.
 */
fun singletonListOf(item: Any?): MutableList<Any?> = Collections.singletonList(item)

/**
 * Turns null into a NullPointerException, passes the five listed types through unchanged, and
 * wraps anything else in t6.d_2 with the message and the original error. The result is printed and
 * then handed directly to the current thread's uncaught-exception handler.
 */
fun reportUndeliverableError(error: Throwable?) {
    val ex: Throwable = when (error) {
        null -> {
            NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
        }

        is t6.c_2,
        is IllegalStateException,
        is NullPointerException,
        is IllegalArgumentException,
        is t6.b_2,
            -> {
            error
        }

        else -> {
            t6.d_2(
                "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | $error",
                error
            )
        }
    }

    ex.printStackTrace()
    val thread: Thread = Thread.currentThread()
    val interruptHandler: Thread.UncaughtExceptionHandler =
        thread.uncaughtExceptionHandler
    interruptHandler.uncaughtException(thread, ex)
}

/**
 * The plan is put in the DataStash singleton under KEY_PLAN_FOR_CREATE_PLAN, not in the intent, so
 * only code that reads that key from the same stash can reach it.
 */
fun openCreatePlan(activity: Activity, plan: Plan) {
    val intent = Intent(activity, CreatePlanActivity::class.java)
    val dataStash: DataStash = DataStash.getInstance()
    dataStash.put(plan, "KEY_PLAN_FOR_CREATE_PLAN")
    activity.startActivity(intent)
}

fun openCreatePlanWithTexts(
    fromActivity: Activity,
    texts: ArrayList<String>?,
    name: String,
    bookId: Int?,
) {
    val intent: Intent = Intent(fromActivity, CreatePlanActivity::class.java)
    intent.putStringArrayListExtra("KEY_TEXTS", texts)
    intent.putExtra("KEY_NAME", name)
    // KEY_BOOK_ID is added only when bookId is non-null, so a missing extra marks the no-book
    // case.
    bookId?.let { intent.putExtra("KEY_BOOK_ID", it) }
    fromActivity.startActivity(intent)
}

/**
 * When setting is true, an external ACTION_VIEW handler is tried first and the function returns
 * once one resolves. Otherwise, or when nothing resolves, the link and title go to the in-app
 * WebLinkActivity.
 */
fun openLink(fromActivity: Context, title: String, link: String, setting: Boolean) {
    if (setting) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        if (intent.resolveActivity(fromActivity.packageManager) != null) {
            fromActivity.startActivity(intent)
            return
        }
    }

    val intent = Intent(fromActivity, WebLinkActivity::class.java)
    intent.putExtra("KEY_LINK", link)
    intent.putExtra("KEY_TITLE", title)
    fromActivity.startActivity(intent)
    // The slide-in transition is applied only when the context is an Activity; other contexts
    // start the page with the default animation.
    val anims = intArrayOf(R.anim.slide_in_right, R.anim.place_holder)
    (fromActivity as? Activity)?.overridePendingTransition(anims[0], anims[1])
}

/**
 * Each byte is masked to 0..255 and shifted in below the earlier ones, so the byte read first ends
 * up most significant. With bigEndian true the bytes are read from the last one backwards: {0x01,
 * 0x02} gives 0x0201, while with false it gives 0x0102. A len of 0 returns 0, and only the last
 * four bytes read survive the shifts.
 */
fun readBytesAsInt(bytes: ByteArray, offset: Int, len: Int, bigEndian: Boolean): Int {
    var res = 0
    var i: Int
    var end: Int
    var step: Int
    if (bigEndian) {
        i = offset + len - 1
        end = offset - 1
        step = -1
    } else {
        i = offset
        end = offset + len
        step = 1
    }
    var remaining = len
    while (remaining > 0) {
        res = (res shl 8) or (bytes[i].toInt() and 0xFF)
        i += step
        remaining--
    }
    return res
}

/**
 * When text is null, the text is resolved from langs through MDUtil.resolveString. If that is also
 * null the view is hidden, and its parent's visibility is left unchanged.
 */
fun bindTextView(
    src: com.afollestad.materialdialogs.MaterialDialog,
    textView: TextView,
    langs: Int?,
    text: CharSequence?,
    mode: Int,
    typeFace: Typeface?,
    flag: Int,
) {
    // flag为默认参数掩码：0x08时mode取0，0x20时不设置文字颜色
    val newMode = if ((flag and 0x08) != 0) 0 else mode
    val textColor: Int? = if ((flag and 0x20) != 0) null else 2130903756
    val text2: CharSequence? =
        text ?: com.afollestad.materialdialogs.utils.MDUtil.resolveString(src, langs, newMode, false)
    // The parent is made visible as well as the view itself, so a text view inside a container
    // that was gone shows up again.
    if (text2 != null) {

        (textView.parent as View).visibility = View.VISIBLE
        textView.visibility = View.VISIBLE
        textView.setText(text2)
        typeFace?.let { textView.setTypeface(it) }
        with(com.afollestad.materialdialogs.utils.MDUtil) {
            textView.maybeSetTextColor(
                src.windowContext,
                textColor,
                null
            )
        }

    } else {
        textView.visibility = View.GONE
    }
}


/**
 * Builds two i_2 tags for the collector, numbered 0 and 1, wraps them with manager and
 * pagePosition into an n_2, and passes it to submit on manager.d().k. The submit happens even when
 * an earlier result is reused below; only a new P1.a_2 gets the returned future.
 */
fun getOrStartTask(
    manager: f,
    pagePosition: h_2,
    collector: V6.q_2,
): P1.a_2 {
    val startCollectorTag: i_2 = i_2(0, collector)
    val finishCollectorTag: i_2 = i_2(1, collector)
    val handlerRunnable = n_2(
        manager,
        k_2(manager, pagePosition, startCollectorTag, finishCollectorTag, 0),
        l_2(manager, finishCollectorTag, 0),
    )
    val future =
        manager.d().k.submit(handlerRunnable)

    // 复用已登记的结果，否则新建并登记
    val rxCompatibility = manager.r()
    val existingResult = rxCompatibility[P1.a_2.d] as? P1.a_2
    val newResult: P1.a_2 = existingResult ?: P1.a_2(manager, future)
    if (manager !== newResult) {
        // Stores the result, reused or new, in manager.g under P1.a_2.d, the same key that was
        // looked up through manager.r().
        manager.g[P1.a_2.d] = newResult
    }
    return newResult
}

/**
 * A null bitmap is a no-op. PNG is lossless, so the quality of 100 has no effect. The stream is
 * closed by use even when writing fails, but exceptions are only printed, so the caller cannot
 * tell whether the file was written.
 */
fun saveBitmapToPng(mBitmap: Bitmap?, filename: String) {
    mBitmap?.let {
        try {
            val file = filename
            FileOutputStream(file).use { fos ->

                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)

                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun startWorkerThread(
    taskProcessor: Handler,
    name: String,
    priority: Int,
) {
    // handler, text and code are all set before start(), so they hold their values before the
    // thread begins running.
    val htmlContentProcessor = WorkerThread()
    htmlContentProcessor.handler = taskProcessor
    htmlContentProcessor.text = name
    htmlContentProcessor.code = priority
    htmlContentProcessor.start()
}

/**
 * The default for frame is read from getConfigHolder() on each call. med only matters for the left
 * side. A frame outside the three listed styles gives id null, passed on as 0, which removes the
 * view's background.
 */
fun setBorderBackground(
    mTextView: View,
    border: Side = Side.Left,
    frame: BorderStyle = getConfigHolder().frame,
    med: Boolean = false,
) {
    val id = when (border) {
        Side.Left -> when (med) {
            false -> when (frame) {
                BorderStyle.Border -> R.drawable.border_left
                BorderStyle.Border_plus -> R.drawable.border_left_plus
                BorderStyle.Border_plus_x -> R.drawable.border_left_plus_
                else -> null
            }

            true -> when (frame) {
                BorderStyle.Border -> R.drawable.border_left_vertical
                BorderStyle.Border_plus -> R.drawable.border_left_vertical_plus
                BorderStyle.Border_plus_x -> R.drawable.border_left_vertical_plus_
                else -> null
            }
        }

        Side.Right -> when (frame) {
            BorderStyle.Border -> R.drawable.border_right
            BorderStyle.Border_plus -> R.drawable.border_right_plus
            BorderStyle.Border_plus_x -> R.drawable.border_right_plus_
            else -> null
        }
    }
    mTextView.setBackgroundResource(id ?: 0)
}


/**
 * Returns 0..5 unchanged; any other value throws, with the value rendered by
 * StringFormatter.nameOf.
 */
fun mapPolicyToInt(inc: Int): Int = when (inc) {
    0 -> 0
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    5 -> 5
    else -> throw IllegalArgumentException("Could not convert " + StringFormatter.nameOf(inc) + " to int")
}


/**
 * Decodes the stream as UTF-8 in chunks of up to 4096 chars until read returns -1. The stream is
 * not closed here, so the caller still owns it, and any IOException propagates.
 */
@Throws(IOException::class)
fun readStreamAsString(`in`: InputStream): String {
    val sb: StringWriter = StringWriter()
    val r: Reader = InputStreamReader(`in`, "UTF-8")
    val data = CharArray(4096)

    while (true) {
        val amt = r.read(data)
        if (-1 == amt) {
            return sb.toString()
        }

        sb.write(data, 0, amt)
    }
}


/**
 * On the first call the cache entries are null, so every row of UPinyin is loaded into a set. A
 * null query result stores an empty set instead, which is non-null, so the table is not queried
 * again. The lookup is then a linear scan for the first entry whose title equals str, returning
 * null if none matches.
 */
fun findPinyin(str: String): Pinyin? {
    val mCharacters: PinyinCache = (PinyinCache.cache as Lazy<*>).value as PinyinCache
    if (mCharacters.entries == null) {
        val mDatabase: UserDataStorage = (UserDataStorage.CACHE_INSTANCE as Lazy<*>).value as UserDataStorage
        val list: List<Pinyin>?
        val mSummary: CursorMapper = CursorMapper(16, mDatabase)
        list = PlanViewHelper.queryList(mDatabase, "SELECT *  FROM  UPinyin ", arrayOf<String>(), mSummary) as List<Pinyin>?
        mCharacters.entries = list?.let { toHashSet(it) } ?: emptySet<Pinyin>()
    }
    val characters: Set<Pinyin>? = mCharacters.entries as Set<Pinyin>?
    return characters?.find {
        return@find it.title == str
    }
}

/**
 * Reads the low 32 bits of argb as four bytes from high to low and puts them back in the same
 * positions; for example 0x11223344 comes back as 0x11223344. Bits above the low 32 are dropped.
 */
fun colorFromLong(argb: Long): Int {
    val r: Int = coerceIntInRange((argb shr 24 and 0xFF).toInt(), 255)
    val g: Int = coerceIntInRange((argb shr 16 and 0xFF).toInt(), 255)
    val b: Int = coerceIntInRange((argb shr 8 and 0xFF).toInt(), 255)
    val a: Int = coerceIntInRange((argb and 0xFF).toInt(), 2555)
    return (r shl 24) or (g shl 16) or (b shl 8) or a
}


/**
 * Suppressing an exception into itself makes addSuppressed throw, so identical instances are
 * skipped. Below API 19 the method is looked up by reflection, and if the lookup fails nothing is
 * recorded.
 */
fun addSuppressedSafely(e: Throwable, exception: Throwable) {
    when {
        e === exception -> {
            return
        }

        Build.VERSION.SDK_INT < 19 -> {
            val method = runCatching { Throwable::class.java.getMethod("addSuppressed", Throwable::class.java) }.getOrNull()
            method?.invoke(e, exception)
        }

        else -> {
            e.addSuppressed(exception)
        }
    }
}

/**
 * Calls G7.a_2.a(c) first, returns null when G7.a_2.b is false, and returns G7.a_2.h when it is
 * already set. Otherwise it calls G7.a_2.b(0) and, only if no observer has been stored in G7.a_2.c
 * yet, registers a G7.b_2 on a fixed content URI, including descendants. It then returns G7.a_2.h,
 * which may still be null at that point.
 */
fun getOaid(c: Context): String? {
    G7.a_2.a(c)
    return if (!G7.a_2.b) {
        null
    } else if (G7.a_2.h != null) {
        G7.a_2.h
    } else {
        G7.a_2.b(0)
        if (G7.a_2.c == null) {
            val appContext = G7.a_2.a
            val client = G7.a_2.i
            val observer = G7.b_2(null)
            observer.b = client
            observer.a = 0
            G7.a_2.c = observer
            appContext.contentResolver
                .registerContentObserver(
                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                    true,
                    G7.a_2.c
                )
        }
        G7.a_2.h
    }
}

/**
 * Gives null for null input or when decoding runs out of memory; decodeByteArray itself also
 * returns null for bytes it cannot decode.
 */
fun decodeBitmap(bytes: ByteArray?): Bitmap? {
    if (bytes != null) {
        return try {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.count())
        } catch (e1: OutOfMemoryError) {
            e1.printStackTrace()
            null
        }
    } else {
        return null
    }
}

fun MutableList<*>.completeOrEmpty(): List<*> {
    // Returns a copy, so later changes to the source list do not show in the result; an empty list
    // gives the shared empty list instead.
    return if (size > 0) this.toList() else emptyList<Any?>()
}

/**
 * Every key must be a String, or the cast throws ClassCastException. The branch order matters: a
 * String goes to putCharSequence, arrays are dispatched before the general Serializable branch
 * (arrays are Serializable), and a value that is both Parcelable and Serializable is stored as
 * Parcelable. A null value is stored through putString.
 */
fun toBundle(vararg pairs: Pair<*, *>): Bundle {
    val bundle = Bundle(pairs.count())
    for (pair in pairs) {
        val key = pair.first as String
        val value = pair.second

        when (value) {
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                @Suppress("UNCHECKED_CAST")
                val componentType = value::class.java.componentType as Class<Any>
                // The component type is checked in order, with String before CharSequence. For
                // example, an Array<Int> has Integer components, which are Serializable, so the
                // whole array is stored with putSerializable.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    String::class.java.isAssignableFrom(componentType) -> {
                        bundle.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        bundle.putSerializable(key, value as Array<Serializable>)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                val valueType = value::class.java.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
    return bundle
}


/**
 * Expects an int count followed by that many pairs of a UTF URI string and a boolean. Null input
 * gives empty triggers. If an IOException happens partway, the pairs read so far are kept and the
 * error is only printed. Both streams are closed in finally.
 */
fun deserializeUris(bytes: ByteArray?): androidx.work.ContentUriTriggers {
    val result = androidx.work.ContentUriTriggers()
    bytes?.let {
        val bais = ByteArrayInputStream(it)
        var ois: ObjectInputStream? = null
        try {
            ois = ObjectInputStream(bais)

            // Runs exactly count times; a count of zero or less reads no pairs.
            for (length in ois.readInt() downTo 1) {
                val uri = Uri.parse(ois.readUTF())
                val mediaClass = ois.readBoolean()
                result.add(uri, mediaClass)
            }
        } catch (ignored: IOException) {
            ignored.printStackTrace()
        } finally {
            try {
                ois?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                bais.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return result
}

/**
 * outWidth and outHeight must already be filled, for example by a decode with inJustDecodeBounds.
 * The factor doubles while both halved sides, divided by it, still reach the request. For
 * 4000x3000 with a request of 1000x750 the factor goes 1 to 2 (2000, 1500), then 2 to 4 (1000,
 * 750), and stops at 4 (500 < 1000), giving 1000x750.
 */
fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int,
): Int {
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1

    if ((height > reqHeight) || (width > reqWidth)) {
        val halfHeight = height / 2
        val halfWidth = width / 2

        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

/**
 * Calls the callable and passes the result and the message to w6.a_2.a. Any Throwable from the
 * call or that check goes to C6.b_2.a, and whatever that returns is thrown. The result is cast to
 * q6.f.
 */
fun callNonNull(s: Callable<*>): q6.f {
    val scheduler: Any?
    try {
        scheduler = s.call()
        w6.a_2.a(scheduler, "Scheduler Callable result can't be null")
    } catch (t: Throwable) {
        throw C6.b_2.a(t)
    }
    return scheduler as q6.f
}

fun renderTextToBitmap(text: String, sp: Float, w: Int, h: Int, bgColor: Int): Bitmap {
    val appContext = AppCompatUtils.getAppContext()
    val textView = TextView(appContext).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setText(text)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
    }

    // EXACTLY specs force the view to w by h, so the centered gravity places the text in the
    // middle of the whole bitmap.
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
    textView.measure(widthMeasureSpec, heightMeasureSpec)

    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    // A new ARGB_8888 bitmap starts fully transparent, so it is filled only for other background
    // colors.
    if (bgColor != Color.TRANSPARENT) {
        bitmap.eraseColor(bgColor)
    }
    val canvas = Canvas(bitmap)

    // The view must be laid out after measure and before draw; a view that has not been laid out
    // has zero size and draws nothing.
    textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)
    textView.draw(canvas)

    return bitmap
}


/**
 * Euclidean distance between the two points; for example (0,0) and (3,4) give 5.
 */
fun distance(p1: PointF, other: PointF): Float {
    val v: BooleanArray = probeFlags ?: BooleanArray(8).also { probeFlags = it }
    v[0] = true
    val r: Float = sqrt((other.x - p1.x) * (other.x - p1.x) + (other.y - p1.y) * (other.y - p1.y))
    v[1] = true
    return r
}


/**
 * asList returns a fixed-size list backed by the array, so writes to either one show in the other.
 */
fun <E : Enum<E>> enumEntries(entries: Array<E>): List<E> {
    return entries.asList()
}


/**
 * Skips every leading '/' and then adds exactly one: "///a/b" gives "/a/b", "a" gives "/a", and an
 * empty string gives "/".
 */
fun ensureLeadingSlash(path: String): String {
    var s = 0
    while (true) {
        if (s < path.length) {
            val c: Char? = path[s]
            if (c != null && c.equals('/')) {//跳过前方所有的'/'
                s++
                continue
            }
        }
        break
    }
    return "/" + path.substring(s)
}


/**
 * Keeps the text after the last dot: "a.b.C" gives "C", a name with no dot is returned unchanged,
 * a trailing dot gives "", and null gives null.
 */
fun stripPackage(className: String?): String? {
    var className = className
    if (className == null) {
        return null
    }
    val pos = className.lastIndexOf('.')
    if (pos != -1) {
        className = className.substring(pos + 1)
    }
    return className
}

fun getScreenHeightDp(context: Context): Int {
    val resources = context.resources
    val displayMetrics = resources.displayMetrics
    // Pixels divided by density, truncated; for example 2400 px at density 2.75 gives 872.
    return (displayMetrics.heightPixels / displayMetrics.density).toInt()
}

/**
 * For an existing directory given with a trailing '/', returns the last segment without the slash,
 * so "/sdcard/Music/" gives "Music"; with no earlier '/', as in "Music/", the path comes back
 * unchanged. Every other case uses File.name, so "/a/b.txt" gives "b.txt". When an
 * IllegalArgumentException is caught, the input is returned unchanged.
 */
fun getFileName(path: String): String? {
    var path = path
    try {
        val file = File(path)
        if (file.isDirectory && path.length > 0 && path.lastIndexOf('/') == path.length - 1) {
            val idy = path.length - 1
            if (path[idy] == '/') {
                val idx: Int = path.lastIndexOf('/', idy - 1)
                if (idx != -1) {
                    //去掉最后的'/'
                    path = path.substring(idx + 1, idy)
                    //跳过这个'/',只能取到目录名了，不能获取到父目录
                } else {
                    //父目录没有'/'，则返回本文件夹
                }
            }
        } else {
            //目录或是文件
            path = file.name
        }
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    } catch (throwable: Throwable) {
        throw throwable
    }
    return path
}

/**
 * 获取上层目录（Path）。
 * 例如，cd /system/bin 得到为 /system/
 * if String path1 = "/system/bin/";
 * cd path1 得到的为 "/system/";
 */
fun getParentDir(path: String): String {
    //File会去除多余的分隔符'/'
    val file = File(path)
    return file.parent + "/"
}

/**
 * Lowercases with the default locale; a null or empty manufacturer gives "unknown".
 */
fun getManufacturer(): String {
    val manufacturer = Build.MANUFACTURER
    return if (manufacturer != null && manufacturer.isNotEmpty()) {
        manufacturer.lowercase(Locale.getDefault())
    } else {
        "unknown"
    }
}

/**
 * A non-null countryCode decides on its own: an unlisted code gives C2.b_2.b and serviceCountry is
 * never checked. Only a null countryCode leads to the substring checks on serviceCountry, tried in
 * order with the first match winning; no match gives C2.b_2.b.
 */
fun resolveRegion(countryCode: String?, serviceCountry: String?): com.huawei.agconnect.AGCRoutePolicy {
    countryCode?.let {
        return when (it) {
            "CN" -> C2.b_2.c
            "DE" -> C2.b_2.d
            "RU" -> C2.b_2.e
            "SG" -> C2.b_2.f
            else -> C2.b_2.b
        }
    }

    serviceCountry?.let {
        if (it.contains("connect-drcn")) return C2.b_2.c
        if (it.contains("connect-dre")) return C2.b_2.d
        if (it.contains("connect-drru")) return C2.b_2.e
        if (it.contains("connect-dra")) return C2.b_2.f
    }

    return C2.b_2.b
}

/**
 * Each access unwraps the lazy holder, so the first read initializes it and every later read
 * returns the same instance.
 */
val defaultConfig: DictionaryDatabase
    get() = (DictionaryDatabase.cache as Lazy<*>).value as DictionaryDatabase

val cacheInstance: DictionaryDao
    get() = (DictionaryDao.cachedHolder as Lazy<*>).value as DictionaryDao

val installationId: String?
    get() {
        val appContext = TEApplication.appContext
        // The class lock makes concurrent first callers create and read the file only once. A
        // failure becomes a RuntimeException and leaves sharedText null, so the next access tries
        // again. An existing file is read as it is, never rewritten.
        synchronized(AppHelper::class.java) {
            //首次调用时生成随机UUID并写入INSTALLATION文件，之后从该文件读取
            if (AppHelper.sharedText == null) {
                val file = File(appContext.filesDir, "INSTALLATION")
                try {
                    if (!file.exists()) {
                        FileOutputStream(file).use { out ->
                            val uuid = UUID.randomUUID().toString()
                            out.write(uuid.toByteArray())
                        }
                    }

                    AppHelper.sharedText = AppHelper.readFileText(file)
                } catch (e: Exception) {
                    throw  RuntimeException(e)
                }

            }
            return AppHelper.sharedText
        }
    }

fun getScreenWidthDp(context: Context): Int {
    val resources = context.resources
    val displayMetrics = resources.displayMetrics
    // Same truncating pixel-to-dp division as the height helper, applied to the width.
    return (displayMetrics.widthPixels / displayMetrics.density).toInt()
}

/**
 * Maps a single-bit flag to its bit index, 1 shl n to n for n in 0..9; for example 16 gives 4. A
 * combined flag such as 3 throws.
 */
fun mapFlagToIndex(type: Int): Int = when (type) {
    1 -> 0
    2 -> 1
    4 -> 2
    8 -> 3
    16 -> 4
    32 -> 5
    64 -> 6
    128 -> 7
    256 -> 8
    512 -> 9
    else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
}

/**
 * Maps 0 to 1 and 1 to 2; any other value throws.
 */
fun mapBackoffPolicy(inc: Int): Int = when (inc) {
    0 -> 1
    1 -> 2
    else -> throw IllegalArgumentException("Could not convert ${inc} to BackoffPolicy")
}

/**
 * Maps 0..4 to 1..5. Code 5 returns 6 directly, but only on API R or later, and throws on older
 * releases.
 */
fun mapNetworkType(index: Int): Int {
    val btn: Int = when (index) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5

        5 -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return 6
            } else throw IllegalArgumentException("Could not convert ${index} to NetworkType")
        }

        else -> throw IllegalArgumentException("Could not convert ${index} to NetworkType")
    }
    return btn
}
