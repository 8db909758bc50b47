/*
 * Gathers shared helpers in the static companion of an abstract base class whose abstract members
 * a subclass must implement to supply a host context, lifecycle, key and display hooks. The
 * companion covers text layout compatibility (precomputed text params, auto-size, first-baseline
 * padding, tooltips, action mode callback wrapping), hex, hash and file byte conversions, and
 * parsing of a font's emoji metadata. Incoming files follow one path: handleIncomingIntent picks
 * the Uri, resolveDocumentPath turns it into a file path, normalizeImportPath cleans the name, and
 * an action sheet offers import modes by extension. Subscription price labels flow from
 * getProductPrice through getIntroductoryOffer and getIntroPriceInfo to getPeriodComponents and
 * unitToLabel. The remaining helpers build grids of selectable character cells, show the color and
 * mark popup, and save colors. Shared repositories are reached through Lazy holders, so each is
 * created on first access and reused afterwards.
 */
package app.util3

import androidx.appcompat.view.ActionMode as SupportActionMode
import app.callback3.ActionDispatcher
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.ActionMode
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.appcompat.app.i_2
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.H0_2
import androidx.appcompat.widget.m1_2
import androidx.appcompat.widget.o1
import androidx.core.widget.b_2
import androidx.core.widget.j_2
import appcontext.AppContext
import billing.IntroPriceInfo
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.text.PrecomputedTextCompat
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.actionsheet.ActionItem
import app.core2.AppCompatUtils
import app.dictation2.DictationManager
import app.mellelia.CColorData
import app.mellelia.CColorRepository
import app.menu.ActionModeWrapper
import app.pdf.enums.Side
import app.plan.PlanViewHelper
import app.prefs.ConfigKey
import app.settings.AppUtilsKt
import app.ui.text.getParentDir
import app.ui.text.getScreenWidthDp
import app.ui.text.setBorderBackground
import app.ui.toolbar.KnownWordRepository
import app.userdb.UserDataDatabaseConfig
import billing.IntroductoryOffer
import billing.SubscriptionPeriod
import calendar.MonthSnapshot
import colorutil.ColorHelper
import com.afollestad.date.dayOfMonth
import app.listing.ListProvider
import com.google.android.material.internal.p_2
import com.huawei.hms.iap.entity.ProductInfo
import com.ou.android.customui.SelectableTextView
import com.ou.zhika.managers.export.JsonLesson
import com.ou.zhika.root.usercard.saveto.SavetoActivity
import csv.CsvRow
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import app.dictation4.DictationHistory
import dictation.model.Dictation
import dictation.model.DictationDataSource
import app.pdf.enums.FontStyle
import app.handler.ResourceHandler
import helpers.AppHelpers
import importing.ImportAction
import importing.TempFileTask
import app.transfer.ImportExportTask
import app.db.favorite.LessonRepository
import misc.MiscUtils
import pinyin.PinyinHelper
import app.listener2.TaggedClickListener
import app.listener2.WordLongClickListener
import app.listener2.SelectableTextListener
import sheet.SheetAction
import tempfiles.TempFileCallback
import state.AppState
import streams.ExposingBufferOutputStream
import textcompat.TextViewApi23
import textcompat.TextViewApi24
import textcompat.TextViewApi27
import textcompat.TextViewApi28
import app.ui.toolbar.FilterMode
import textutil.TextUtil
import text.TextUtils2
import ui.CellSize
import ui.Palette
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.StandardOpenOption
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/**
 * A subclass must provide the host context and every abstract hook. The open members return false
 * or null, or do nothing, until overridden, so a subclass that ignores loading, key events,
 * editing, selection, fullscreen or action modes needs no code for them.
 */
abstract class AppUtils {

    abstract fun getHostContext(): Context

    abstract fun onDestroy()

    abstract fun onCreateView()

    abstract fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean

    abstract fun setOverlayVisible(value: Boolean)

    abstract fun setLoadingState(value: Boolean)

    abstract fun setEnabledState(value: Boolean)

    abstract fun isActive(): Boolean

    abstract fun setCancelable(value: Boolean)

    abstract fun setTitle(value: String)

    abstract fun setSubtitle(value: CharSequence)

    abstract fun setHeaderVisible(value: Boolean)

    abstract fun refreshContent()

    abstract fun showContent()

    abstract fun getCount(): Int

    abstract fun hideContent()

    open fun isLoading(): Boolean { return false }

    open fun onResume() {}

    open fun onStop() {}

    open fun onKeyEvent(event: KeyEvent): Boolean { return false }

    open fun isEditable(): Boolean { return false }

    open fun isSelectionEnabled(): Boolean { return false }

    open fun isFullscreen(): Boolean { return false }

    /**
     * The default returns null, so no action mode is started for the given handler unless a
     * subclass overrides this.
     */
    open fun startActionMode(callback: ResourceHandler): SupportActionMode? { return null }

    /**
     * Each helper is marked JvmStatic, so Java callers reach it as AppUtils.name without going
     * through the Companion instance.
     */
    companion object {
        /** The class that the reference names. */
        @JvmStatic
        fun getJavaClass(type: app.runtime.TypeRef): Class<*> = type.jClass

        /** Position of [item] in its own list of all values (ListProvider.getAll), -1 if absent. */
        @JvmStatic
        fun indexOfItem(item: app.listing.ListProvider): Int = item.all.indexOf(item)

        /**
         * Volatile makes a write from one thread visible to reads on other threads without extra
         * locking.
         */
        @Volatile
        var enabled = true

        /** The dictation history store (getStudyRepository) under the name the result screen reads. */
        @JvmStatic
        fun getHistoryStore(): DictationHistory = getStudyRepository()

        /**
         * Unwraps the Lazy stored in DictationHistory.defaultValue: the first call creates the
         * instance and later calls return the same one. Both casts throw ClassCastException if the
         * holder is not a Lazy or holds another type.
         */
        @JvmStatic
        fun getStudyRepository(): DictationHistory {
            return (DictationHistory.defaultValue as Lazy<*>).value as DictationHistory
        }

        /**
         * Returns the shared LessonRepository through the same Lazy unwrapping, with the same
         * ClassCastException risk if the holder changes type.
         */
        @JvmStatic
        fun getAppConfig(): LessonRepository {
            return (LessonRepository.instance as Lazy<*>).value as LessonRepository
        }

        /**
         * Builds PrecomputedTextCompat parameters that match how this TextView lays out its text,
         * so text measured ahead of time can be set on it. From Android P the view reports its
         * metrics params directly. Earlier versions assemble them from a copy of the paint, the
         * break strategy, the hyphenation frequency and a text direction worked out from the
         * view's settings.
         */
        @JvmStatic
        fun getTextParams(textInput: AppCompatTextView): PrecomputedTextCompat.Params {

            val apiVersion = Build.VERSION.SDK_INT

            // Android P以上可以用这个代替手工构建。
            if (apiVersion >= Build.VERSION_CODES.P) {
                val params = TextViewApi28.getTextMetricsParams(textInput)

                return PrecomputedTextCompat.Params(params)
            }

            // Copying the paint keeps later changes to the view's own paint out of the params.
            val paint = TextPaint(textInput.paint)
            // Break strategy and hyphenation frequency exist only from Android M, so 0 is passed
            // for both on older versions.
            val breakStrategy = if (apiVersion >= Build.VERSION_CODES.M) TextViewApi23.getBreakStrategy(textInput) else 0
            val hyphenationFrequency = if (apiVersion >= Build.VERSION_CODES.M) TextViewApi23.getHyphenationFrequency(textInput) else 0

            // account for the password transformation method.
            var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            // A password field is laid out left to right whatever its characters are.
            if (textInput.transformationMethod is PasswordTransformationMethod) {
                textDir = TextDirectionHeuristics.LTR
            } else if (apiVersion >= Build.VERSION_CODES.P && (textInput.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
                val locale = textInput.textLocale
                val digitStrings = TextViewApi28.getDigitStrings(TextViewApi24.getDecimalFormatSymbols(locale))
                val digit = digitStrings[0].codePointAt(0)
                when (Character.getDirectionality(digit)) {
                    Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> textDir = TextDirectionHeuristics.RTL
                    else -> textDir = TextDirectionHeuristics.LTR
                }
            } else {
                // Otherwise the view's textDirection picks the heuristic, and the layout direction
                // matters only for the first-strong and fallback cases. Example: an RTL layout
                // with TEXT_DIRECTION_FIRST_STRONG gives FIRSTSTRONG_RTL, while
                // TEXT_DIRECTION_ANY_RTL gives ANYRTL_LTR in either layout.
                val defaultIsRtl = textInput.layoutDirection == View.LAYOUT_DIRECTION_RTL
                val textDirection = textInput.textDirection
                when (textDirection) {
                    TextView.TEXT_DIRECTION_FIRST_STRONG -> textDir = if (defaultIsRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                    TextView.TEXT_DIRECTION_ANY_RTL -> textDir = TextDirectionHeuristics.ANYRTL_LTR
                    TextView.TEXT_DIRECTION_LTR -> textDir = TextDirectionHeuristics.LTR
                    TextView.TEXT_DIRECTION_RTL -> textDir = TextDirectionHeuristics.RTL
                    TextView.TEXT_DIRECTION_LOCALE -> textDir = TextDirectionHeuristics.LOCALE
                    // FIRST_STRONG_LTR keeps the initial FIRSTSTRONG_LTR value, so this branch
                    // sets nothing.
                    TextView.TEXT_DIRECTION_FIRST_STRONG_LTR -> {}
                    TextView.TEXT_DIRECTION_FIRST_STRONG_RTL -> textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (defaultIsRtl) textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }

            }

            // The builder order does not matter. Each setter only records its value in the params
            // built at the end.
            return PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDir)
                .setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()

        }

        /**
         * Turns a hex string into bytes, two characters per byte with the high nibble first.
         * "1aF0" is upper-cased to "1AF0" and yields 0x1A and 0xF0. Null or empty input returns an
         * empty array. A character that is not a hex digit makes Byte.decode throw
         * NumberFormatException, which is logged and also gives an empty array.
         */
        @JvmStatic
        fun hexToBytes(hexString: String?): ByteArray {
            if (TextUtils.isEmpty(hexString)) {
                return ByteArray(0)
            }
            var hexString2: String
            try {
                hexString2 = hexString!!.uppercase(Locale.ENGLISH)
            } catch (e: Throwable) {
                CommonUtils.logError("HexUtil", "hex string toUpperCase exception : " + e.message)
                return ByteArray(0)
            }

            // The byte count is half the string length, using integer division.
            val num = hexString2.length / 2
            val writeBuffer = ByteArray(num)
            try {
                val hexByte = hexString2.toByteArray(charset("UTF-8"))
                for (i in 0 until num) {
                    // Each character is decoded alone by prefixing "0x". The high nibble is
                    // shifted left by 4 and xor-ed with the low one, which equals or-ing them
                    // because their bits never overlap. Example: 'A' is 10, shifted to 160, xor
                    // 'F' (15) gives 175, which is stored as the byte 0xAF.
                    writeBuffer[i] =
                        ((java.lang.Byte.decode("0x" + String(
                            byteArrayOf(hexByte[i * 2]),
                            charset("UTF-8")
                        )).toInt()) shl 4).toByte()
                            .toInt().xor(java.lang.Byte.decode("0x" + String(
                            byteArrayOf(hexByte[i * 2 + 1]),
                            charset("UTF-8")
                        )).toInt()).toByte()
                }
                return writeBuffer
            } catch (e2: UnsupportedEncodingException) {
                CommonUtils.logError("HexUtil", "hex string 2 byte array exception : " + e2.message)
            } catch (e3: NumberFormatException) {
                CommonUtils.logError("HexUtil", "hex string 2 byte array exception : " + e3.message)
            }

            return ByteArray(0)
        }

        /**
         * Passing this group as parent gives the inflated root the group's layout params, and
         * attachToRoot false leaves the view unattached. The caller must add the returned view
         * itself.
         */
        @JvmStatic
        inline fun ViewGroup.inflateView(res: Int): View {
            val inflater = LayoutInflater.from(context)

            return inflater.inflate(res, this, false)
        }

        /**
         * Each call reads the same Lazy, so the color repository and its cached colors are shared
         * across calls.
         */
        private fun colorStore(): CColorRepository =
            (CColorRepository.lazyHolder as Lazy<*>).value as CColorRepository

        private fun knownWords(): KnownWordRepository =
            (KnownWordRepository.lazyHolder as Lazy<*>).value as KnownWordRepository

        /**
         * Unwraps the Lazy behind DictationManager's shared-instance delegate, so every caller
         * gets the same manager.
         */
        @JvmStatic
        fun getLessonManager(): DictationManager {
            return (DictationManager.`sharedInstance$delegate` as Lazy<*>).value as DictationManager
        }

        @JvmStatic
        fun getDictationManager(): DictationManager = getLessonManager()

        /**
         * Forwards unchanged to writeTempFile, which builds the temp path and hands the task and
         * callback on.
         */
        @JvmStatic
        fun downloadToTemp(task: () -> Unit, fileName: String, onFinished: (String) -> Unit) =
            writeTempFile(task, fileName, onFinished)

        /**
         * JvmName is needed because the extension String.findDictationItem also compiles to a
         * static findDictationItem(String) in this companion, and the two would clash in the JVM.
         */
        @JvmStatic
        @JvmName("findDictationItemOf")
        fun findDictationItem(text: String): Dictation? = text.findDictationItem()

        /**
         * Runs the same lookup as findDictationItem, so it returns the Dictation row keyed by this
         * text, not a separate translation source.
         */
        @JvmStatic
        fun findTranslation(text: String): Dictation? = text.findDictationItem()

        @JvmStatic
        fun openDetailActivityDefault(index: Int, mask: Int, activity: Activity, texts: List<String>) =
            AppUtils2.openDetailActivityDefault(index, mask, activity, texts)

        /**
         * Scales the background's own alpha by alpha, then passes that background and color to
         * ColorHelper.composite. For an opaque background and alpha 0.5f, round(255 × 0.5) = 128
         * becomes the background's alpha before compositing.
         */
        @JvmStatic
        fun blendColorAlpha(color: Int, alpha: Float, background: Int): Int {
            val a = Math.round(Color.alpha(background) * alpha)
            return ColorHelper.composite(ColorHelper.setAlpha(background, a), color)
        }

        /**
         * Runs the NavOptionsBuilder lambda through navOptions and returns the built options, so
         * Java and Kotlin callers share one entry point.
         */
        @JvmStatic
        fun createOptions(builderActions: NavOptionsBuilder.() -> Unit): NavOptions {
            return navOptions(builderActions)
        }

        /**
         * Opens the saveto-activity.
         * @param fromActivity the from-activity
         * @param text the text for saving
         */
        @JvmStatic
        fun openSaveTo(
            fromActivity: Context,
            text: String
        ) {

            // The text travels to SavetoActivity under the extra key "KEY_TEXT", which the
            // receiving screen must read by the same key.
            val intent = Intent(fromActivity, SavetoActivity::class.java)
            intent.putExtra("KEY_TEXT", text)


            fromActivity.startActivity(intent)

            // The pair gives the enter and exit animation resources for overridePendingTransition.
            // They are applied right after startActivity and only when the context is an Activity,
            // since other contexts have no transition to override.
            val overridePendingTransition = intArrayOf(2130772011, 2130772002)
            if (fromActivity is Activity) {

                // Apply the animation to the current activity
                fromActivity.overridePendingTransition(
                    overridePendingTransition[0],
                    overridePendingTransition[1]
                )
            }
        }

        /**
         * 获取订阅价格
         */
        @JvmStatic
        fun getProductPrice(product: ProductInfo): String {
            // Returns a reference price to show beside the current one, or an empty string when
            // there is none. For the three subscription ids it is the regular price when an
            // eligible introductory offer is cheaper. For example, an offer at 6000000 micros
            // against a price of 12000000 micros returns product.price. For other products it is
            // the original local price when the original micros exceed the current micros.
            var mPrice = ""

            val productIds = listOf("com.ko.zhika.member1", "com.ko.zhika.member2", "com.ko.zhika.member3")
            // 订阅类型的商品，若有有效优惠，则返回原价。
            if (productIds.contains(product.productId)) {
                getIntroductoryOffer(product)?.let { introPriceInfo ->

                    if (introPriceInfo.priceMicros < product.getMicrosPrice()) {
                        if (null != product.price) {
                            mPrice = product.price!!
                        }
                    }
                }
            }
            // 非订阅商品，看看是否有划线价。
            else if (product.getOriginalMicroPrice() > product.getMicrosPrice()) {
                if (null != product.getOriginalLocalPrice()) {
                    mPrice = product.getOriginalLocalPrice()
                }
            }

            return mPrice
        }

        /**
         * Turns a period such as "P3M" into count 3 followed by the label for "M", giving "3个月".
         * Any period that getPeriodComponents rejects yields an empty string.
         */
        @JvmStatic
        fun periodLabel(period: String?): String {
            val nativePeriod = getPeriodComponents(period) ?: return ""
            val unitLabel = unitToLabel(nativePeriod.unit)

            return nativePeriod.count.toString() + unitLabel
        }

        /**
         * Unknown units map to an empty string. getPeriodComponents relies on this and rejects any
         * unit whose label is blank.
         */
        @JvmStatic
        fun unitToLabel(unit: String): String {
            return when (unit) {
                "D" -> "天"
                "W" -> "周"
                "M" -> "个月"
                "Y" -> "年"
                else -> ""
            }
        }

        /**
         * Lays the view out at the given position with its measured size.
         */
        @JvmStatic
        fun View.placeAt(top: Int, left: Int = 0) {
            // Uses the measured size, so call it only after measure(). Before that the measured
            // width and height are zero or stale. Example: measured 100×40 with top 10 and left 0
            // gives layout(0, 10, 100, 50).
            layout(left, top, measuredWidth + left, measuredHeight + top)
        }

        /**
         * Reads the emoji metadata table from a font buffer.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readTableMetadata(buf: MappedByteBuffer): MetadataList {
            // Works on a duplicate, so the caller's buffer keeps its own position and byte order
            // while sharing the same content. The font header and table directory are big-endian
            // per the OpenType format. Any failure to find the table or the emoji entry throws
            // IOException.
            val buffer = buf.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)

            // skip sfnt version
            buffer.position(buffer.position() + 4)
            // The table count is an unsigned 16-bit field, masked to 0–65535. More than 100 tables
            // is treated as unreadable rather than scanned.
            val tableMetaCount = buffer.short.toInt() and 0xffff

            if (tableMetaCount > 100) {
                throw IOException("Cannot read metadata.")
            }

            // Skips searchRange, entrySelector and rangeShift, two bytes each, to reach the first
            // 16-byte table record.
            buffer.position(buffer.position() + 6)
            var found = false
            var tableOffset = 0L
            // Each record is a tag, checksum, offset and length. The loop stops at the matching
            // tag with tableOffset still holding that table's start.
            for (i in 0 until tableMetaCount) {
                val tag = buffer.int
                buffer.position(buffer.position() + 4) // skip checksum

                tableOffset = buffer.int.toLong() and 0xffffffffL // Be aware! uint result type!
                buffer.position(buffer.position() + 4) // skip length
                if (1835365473 == tag) { // "meta"
                    found = true
                    break
                }

            }

            if (!found) {
                throw IOException("Cannot read metadata.")
            }

            buffer.position(tableOffset.toInt())
            buffer.position(buffer.position() + 12) // skip version, flags, offset

            // The data map count is unsigned. Each map entry is 12 bytes: a tag, an offset from
            // the start of the meta table, and a length.
            val metaIndex = buffer.int.toLong() and 0xffffffffL
            for (i in 0 until metaIndex) {
                val metaLabel = buffer.int
                val metaOffset = buffer.int.toLong() and 0xffffffffL

                buffer.int // skip length

                if (1164798569 == metaLabel || 1701669481 == metaLabel) { // "Emji" or "emji"
                    // Map offsets are relative to the meta table, so the absolute position is
                    // tableOffset plus metaOffset.
                    buffer.position((tableOffset + metaOffset).toInt())

                    // Flatbuffer data is little-endian, unlike the big-endian font tables read
                    // above, so the order must be switched before the root is read.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    // The first int, read without moving, is the distance from here to the root
                    // table. For example, at 1000 with 12 stored, the table sits at 1012.
                    // The table stores a signed distance back to its vtable; the vtable start's
                    // first short is the vtable size.
                    val table = MetadataList.getRootAsMetadataList(buffer)


                    return table
                }
            }

            // Reached when the meta table holds no map with either emoji tag.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun readFileBytes(file: File): ByteArray {
            // Reads the whole file into one array sized by File.length(), then adjusts for a file
            // that turns out shorter or longer than reported. The stream is closed by use even
            // when an error is thrown.
            file.inputStream().use { input ->
                val sizeByFile = file.length()

                // Arrays are indexed by Int, so anything over Int.MAX_VALUE bytes cannot be held
                // in one array.
                if (sizeByFile > Int.MAX_VALUE) {
                    throw OutOfMemoryError("File ${file} is too big (${sizeByFile} bytes) to fit in memory.")
                }

                val sizeByContents = sizeByFile.toInt()

                var result = ByteArray(sizeByContents)
                var remaining = sizeByContents
                var offset = 0
                while (remaining > 0) {
                    val bytesRead = input.read(result, offset, remaining)
                    // A negative count means end of stream before the expected size, so the file
                    // shrank after its length was read.
                    if (bytesRead < 0) break
                    remaining -= bytesRead
                    offset += bytesRead
                }

                // A short read trims the array to the bytes actually read. Example: the length
                // reports 10, only 7 bytes arrive, and the result has size 7.
                if (remaining > 0) {
                    result = result.copyOf(offset)
                } else {
                    // A one-byte probe past the expected end shows whether the file grew after its
                    // length was read.
                    val b = input.read()
                    if (b != -1) {
                        val extra = ExposingBufferOutputStream(DEFAULT_BUFFER_SIZE + 1)
                        extra.write(b)

                        input.copyTo(extra)

                        // A negative sum means the Int addition overflowed, so the combined
                        // content cannot fit in one array.
                        val resultSize = extra.size() + sizeByContents
                        if (resultSize < 0) {
                            throw OutOfMemoryError("File ${file} is too big to fit in memory.")
                        }

                        // Only the first size() bytes of the exposed buffer are valid. Example: an
                        // expected size of 10 with 3 extra bytes grows the result to 13 and copies
                        // the extras into positions 10 to 12.
                        val tmpBuffer = extra.buffer()
                        result = result.copyOf(resultSize)
                        System.arraycopy(tmpBuffer, 0, result, sizeByContents, extra.size())
                    }
                }

                return result
            }
        }

        @JvmStatic
        fun readFileText(file: File): String {
            // Kotlin's bufferedReader decodes as UTF-8 by default, and use closes the reader even
            // on failure.
            return file.bufferedReader().use { it.readText() }
        }

        @JvmStatic
        fun updateFilterLabel(filterLabel: TextView, practiceMode: Boolean) {
            // The label shows only in practice mode with a filter other than All. In every other
            // case it is removed from layout with GONE.
            val filterMode = AppState.settings().filterMode
            if (practiceMode && filterMode != FilterMode.All) {
                // The All branch cannot run inside this if, but the when needs it to stay
                // exhaustive over FilterMode.
                filterLabel.text = when (filterMode) {
                    FilterMode.All -> ""
                    FilterMode.Known -> filterLabel.context.getString(2131886438)
                    FilterMode.Unknown -> filterLabel.context.getString(2131886439)
                }
                filterLabel.visibility = View.VISIBLE
            } else {
                filterLabel.visibility = View.GONE
            }
        }

        /**
         * Narrowing conversion of [Float] to [Int], rounding to the nearest integer.
         */
        @JvmStatic
        fun roundToInt(value: Float): Int {
            // Math.round(NaN) would quietly return 0, so NaN is rejected explicitly. Halves round
            // up, so 2.5f gives 3 and -2.5f gives -2, and infinities clamp to Int.MAX_VALUE or
            // Int.MIN_VALUE.
            if (java.lang.Float.isNaN(value)) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }

            return Math.round(value)
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null closeable is skipped. An IOException from close is logged and dropped, while
            // any other exception still propagates to the caller.
            try {
                closeable?.close()
            } catch (e: IOException) {
                CommonUtils.logWarning("IOUtil", "closeSecure IOException")
            }

        }

        @JvmStatic
        fun setAutoSizeRange(
            textView: TextView,
            autoSizeMinTextSize: Int,
            autoSizeMaxTextSize: Int
        ) {
            // From API 27 the platform call sets uniform auto-size on any TextView.
            if (Build.VERSION.SDK_INT >= 27) {
                TextViewApi27.setAutoSizeUniform(
                    textView,
                    autoSizeMinTextSize,
                    autoSizeMaxTextSize
                )

                return
            }

            // Below API 27 only views of type b_2 are configured, with a step of 1 and both sizes
            // read as sp. Other views are left unchanged.
            if (textView is b_2) {
                textView.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize, 1, TypedValue.COMPLEX_UNIT_SP)
            }
        }

        @JvmStatic
        fun String.saveColorEntry(
            text2: String?
        ) {

            // The cached set is searched for an existing entry with this text so its color2
            // survives the update. A fresh CColorData is used when none matches.
            val colors = colorStore().getColors() as Set<CColorData>?

            val color = colors
                ?.find { it.text == this }
                ?: CColorData()

            color.text = this
            color.color1 = text2

            // The user-data database config is taken from its Lazy holder on every call.
            val database = (UserDataDatabaseConfig.lazyHolder as Lazy<*>).value as UserDataDatabaseConfig

            val text = color.text
            // The write is skipped when the text cleans to empty or either key conversion returns
            // null. The cache is still cleared below in those cases.
            if (text != null && TextUtil.clean(text).isNotEmpty()) {
                val hanzi1 = AppState.toQueryKey(TextUtil.clean(text))
                if (hanzi1 != null) {
                    val hanzi2 = AppState.toStoredValue(TextUtil.clean(text))
                    if (hanzi2 != null) {

                        val args1 = arrayOf<Any?>(
                            hanzi1
                        )

                        val color1 = color.color1
                        val color2 = color.color2
                        val args2 = arrayOf<Any?>(
                            hanzi2,
                            color1?.let { AppState.toStoredValue(it) },
                            color2?.let { AppState.toStoredValue(it) }
                        )


                        // The delete matches rows whose text, with its first two characters
                        // dropped (SUBSTR from position 3), equals the query key. Deleting before
                        // inserting keeps one row per text.
                        AppHelpers.execute(database, "DELETE FROM CColor  WHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2)   = ?", args1)
                        AppHelpers.execute(database, "INSERT INTO CColor (text , color1, color2 ) VALUES(?, ?, ?)", args2)

                    }
                }
            }

            // Clearing the cached set forces the next read of colors to reload from the table, so
            // the new color appears.
            colorStore().colors = null
        }

        @JvmStatic
        fun setAutoSizeDefault(textView: TextView) {
            // Mirrors setAutoSizeRange: the platform call from API 27, b_2 views only below that,
            // and other views untouched.
            if (Build.VERSION.SDK_INT >= 27) {
                TextViewApi27.setAutoSizeDefaults(textView)

                return
            }

            if (textView is b_2) {
                textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }
        }

        @JvmStatic
        fun MonthSnapshot.asCalendar(dayOfMonth: Int): Calendar {
            // Starts from the current moment in the default locale, so hour, minute and second
            // keep the current time of day.
            val c = Calendar.getInstance(Locale.getDefault())
            c.set(Calendar.YEAR, year)
            // Calendar.MONTH is zero-based, so the snapshot's month must be too: 0 means January.
            c.set(Calendar.MONTH, month)
            CommonUtils.setDay(c, dayOfMonth)
            return c
        }

        // 字节数组转化为十六进制字符串。
        @JvmStatic
        fun bytesToHex(byteArray: ByteArray?): String {
            // Null or empty input gives an empty string. Otherwise the output is lower-case with
            // two characters per byte.
            if (byteArray == null || byteArray.isEmpty()) {
                return ""
            }
            val stringBuilder = StringBuilder()
            for (b in byteArray) {
                // Masking with 0xFF turns a negative byte into its unsigned value, so -1 becomes
                // "ff". A single-digit result such as "5" is padded to "05".
                val hexString = Integer.toHexString(b.toInt() and 0xFF)
                if (hexString.length == 1) {
                    stringBuilder.append('0')
                }
                stringBuilder.append(hexString)
            }

            return stringBuilder.toString()
        }

        // 解析 Uri 对应的文件路径。
        private fun resolveDocumentPath(context: i_2, docUri: Uri): String? {
            // DocumentProvider
            var path: String? = null
            // Document Uris are handled per provider authority. Other content Uris query their
            // data column, file Uris return their own path, and anything else leaves null.
            if (DocumentsContract.isDocumentUri(context, docUri)) {
                if ("com.android.externalstorage.documents" == docUri.authority) {
                    val docId = DocumentsContract.getDocumentId(docUri)
                    // An id like "primary:Download/a.csv" becomes the external storage directory
                    // plus "/Download/a.csv". Ids for other volumes leave path null.
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val type = split[0]
                    if ("primary".equals(type, ignoreCase = true)) {
                        path = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                } else if ("com.android.providers.downloads.documents" == docUri.authority) {
                    val docId = DocumentsContract.getDocumentId(docUri)
                    if (docId != null) {
                        if (docId.startsWith("raw:")) { // raw 开头
                            // Example: "raw:/storage/emulated/0/a.csv" yields
                            // "/storage/emulated/0/a.csv" once the four-character prefix is
                            // dropped.
                            path = docId.substring(4)
                        } else {
                            // A numeric id is looked up under public downloads. A non-numeric id
                            // throws NumberFormatException, and that case, like an empty lookup
                            // result, falls through to getPathFallback.
                            try {
                                val contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"),
                                    java.lang.Long.parseLong(docId)
                                )
                                path = CommonUtils.getDataColumn(context, contentUri, null, null)
                                if (!TextUtils.isEmpty(path)) {
                                    return path
                                }
                            } catch (e: NumberFormatException) {
                            }
                            path = CommonUtils.getPathFallback(context, docUri)
                        }
                    } else {
                        path = CommonUtils.getPathFallback(context, docUri)
                    }
                } else if ("com.android.providers.media.documents" == docUri.authority) {
                    val docId = DocumentsContract.getDocumentId(docUri)
                    if (docId != null) {
                        if (docId.startsWith("raw:")) {
                            path = docId.substring(4)
                        } else {
                            // An id like "image:42" selects the images table and queries _id=42.
                            // Ids without a colon, and types other than image, video or audio, use
                            // the fallback.
                            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            if (split.size < 2) {
                                path = CommonUtils.getPathFallback(context, docUri)
                            } else {
                                val type = split[0]
                                var contentUri: Uri? = null
                                if ("image" == type) {
                                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                } else if ("video" == type) {
                                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                } else if ("audio" == type) {
                                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                }
                                if (contentUri == null) {
                                    path = CommonUtils.getPathFallback(context, docUri)
                                } else {
                                    val selection = "_id=?"
                                    val selectionArgs = arrayOf(split[1])
                                    path = CommonUtils.getDataColumn(context, contentUri, selection, selectionArgs)
                                }
                            }
                        }
                    } else {
                        path = CommonUtils.getPathFallback(context, docUri)
                    }
                }
            } else if ("content".equals(docUri.scheme, ignoreCase = true)) {
                // Generic content Uris go straight to the data column query, with no selection.
                path = CommonUtils.getDataColumn(context, docUri, null, null)
            } else if ("file".equals(docUri.scheme, ignoreCase = true)) {
                path = docUri.path
            }

            return path
        }

        // 处理外部打开或分享进来的文件；弹出导入对话框时返回 true。
        @JvmStatic
        fun handleIncomingIntent(intent: Intent?, context: i_2): Boolean {
            // Becomes true only once an import sheet has been queued for display.
            var hasRead = false

            if (intent != null) {
                // The file Uri is taken from the intent data, then EXTRA_STREAM, then the first
                // clip item. With none of these the method returns false at once.
                var receivedFile: Uri? = intent.data
                if (receivedFile == null) {
                    receivedFile = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                    if (receivedFile == null) {
                        val clipData = intent.clipData

                        receivedFile = if ((clipData != null) && (clipData.itemCount > 0)) {
                            clipData.getItemAt(0).uri
                        } else {
                            null
                        }
                        if (receivedFile == null) {
                            return false
                        }
                    }
                }

                val action = intent.action
                if (action != null) {
                    intent.type
                    intent.dataString
                    if (TextUtils.equals(action, Intent.ACTION_VIEW) || TextUtils.equals(action, Intent.ACTION_SEND) || TextUtils.equals(
                            action,
                            Intent.ACTION_SENDTO
                        )
                    ) {
                        Uri.decode(receivedFile.encodedPath)
                        val docPath = resolveDocumentPath(context, receivedFile)
                        if (android.support.v4.media.session.a_2.M(docPath)) {
                            // normalizeImportPath returns csv, hzkb and hzkc paths unchanged, so
                            // for these types fullName equals docPath.
                            val fullName = normalizeImportPath(docPath)
                            if (fullName != null) {
                                // 扩展名
                                val ext = MiscUtils.getExtension(fullName)
                                if (ext != null) {
                                    val name = MiscUtils.getBaseName(fullName)

                                    if (name != null) {
                                        val source = ArrayList<SheetAction>()


                                        // The number passed to ImportAction selects the import
                                        // mode: csv offers modes 2 and 3 under two labels, hzkb
                                        // offers mode 0 under the first of those labels, and hzkc
                                        // offers mode 1 under the second. Any other extension adds
                                        // nothing.
                                        when (ext) {
                                            "csv" -> {
                                                source.add(
                                                    SheetAction(
                                                        com.umeng.commonsdk.a_2.d(2131886370),
                                                        null,
                                                        ImportAction(context, docPath, 2)
                                                    )
                                                )
                                                source.add(
                                                    SheetAction(
                                                        com.umeng.commonsdk.a_2.d(2131886371),
                                                        null,
                                                        ImportAction(context, docPath, 3)
                                                    )
                                                )
                                            }

                                            "hzkb" -> {
                                                source.add(
                                                    SheetAction(
                                                        com.umeng.commonsdk.a_2.d(2131886370),
                                                        null,
                                                        ImportAction(context, docPath, 0)
                                                    )
                                                )
                                            }

                                            "hzkc" -> {
                                                source.add(
                                                    SheetAction(
                                                        com.umeng.commonsdk.a_2.d(2131886371),
                                                        null,
                                                        ImportAction(context, docPath, 1)
                                                    )
                                                )
                                            }
                                        }

                                        // No matching extension means no sheet and a false result.
                                        // The sheet is given the base name and the extension along
                                        // with the actions.
                                        if (source.isNotEmpty()) {
                                            val dialog = ActionModeWrapper(4)
                                            dialog.wrappers = name
                                            dialog.menus = ext
                                            dialog.setItems(source)

                                            // true means the dialog was handed to
                                            // the main thread, not that an import happened.
                                            AppCompatUtils.runOnMainThread { dialog.showDialog(context.supportFragmentManager) }

                                            hasRead = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return hasRead
        }

        @JvmStatic
        fun setTopPadding(view: TextView, padding: Int) {
            // Sets the distance from the view's top to its first baseline. A negative padding is
            // rejected before anything changes.
            AppContext.requireNonNegative(padding)
            if (Build.VERSION.SDK_INT >= 28) {
                TextViewApi28.setFirstBaselineToTopHeight(view, padding)
                return
            }

            // Below API 28 the font's top or ascent, which is negative, is offset by the padding.
            // Example: ascent -20 without font padding and a padding of 32 gives a top padding of
            // 12.
            val fontMetricsInt = view.paint.fontMetricsInt
            val maxTop = if (view.includeFontPadding) {
                fontMetricsInt.top
            } else {
                fontMetricsInt.ascent
            }
            // A padding no larger than the font's own extent leaves the view's padding unchanged.
            if (padding > Math.abs(maxTop)) {
                view.setPadding(view.paddingLeft, padding + maxTop, view.paddingRight, view.paddingBottom)
            }
        }

        @JvmStatic
        fun setBottomPadding(view: TextView, padding: Int) {
            AppContext.requireNonNegative(padding)
            // Sets the distance from the last baseline to the bottom, with no API 28 shortcut.
            // Example: descent 6 and a padding of 16 give a bottom padding of 10. A padding of 6
            // or less changes nothing.
            val fontMetricsInt = view.paint.fontMetricsInt
            val maxBottom = if (view.includeFontPadding) {
                fontMetricsInt.bottom
            } else {
                fontMetricsInt.descent
            }
            if (padding > Math.abs(maxBottom)) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding - maxBottom)
            }
        }

        @JvmStatic
        fun withAlpha(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
            // Multiplies the color's existing alpha by alpha/255 rather than replacing it. Alpha
            // 128 on an opaque color gives 128. On a color whose alpha is already 128 it gives 128
            // × 128 / 255 = 64, rounded down by integer division.
            val colorAlpha = Color.alpha(color)
            return ColorHelper.setAlpha(color, colorAlpha * alpha / 255)
        }

        @JvmStatic
        fun setTextAppearanceCompat(view: TextView, resId: Int) {
            // The context-taking overload is the only one before API 23 and is deprecated from
            // then on.
            if (Build.VERSION.SDK_INT >= 23) {
                view.setTextAppearance(resId)
            } else {
                view.setTextAppearance(view.context, resId)
            }
        }

        @JvmStatic
        fun splitToButtons(text: String?, handler: SelectableTextListener?, showPinyin: Boolean): List<ViewGroup> {
            // Text with spaces splits into words, otherwise into single characters. "ni hao" gives
            // segments "ni" and "hao", and "你好" gives "你" and "好". Null gives an empty list, and
            // the full original text goes to each cell's handlers.
            val parts: List<ViewGroup> = if (text == null) {
                emptyList()
            } else if (text.contains(" ")) {
                val segments = text.split(" ")

                buildCharButtons(showPinyin, handler, text, segments)
            } else {
                val segments = ArrayList<String>(text.length).apply {
                    for (hanzi in text) {
                        add(hanzi.toString())
                    }
                }

                buildCharButtons(showPinyin, handler, text, segments)
            }

            return parts
        }

        // 把每段文字按屏幕宽度分行，每个字做成一个可选中的格子。
        @JvmStatic
        fun buildCharButtons(
            showPinyin: Boolean,
            handler: SelectableTextListener?,
            text: String?,
            segments: List<String>
        ): ArrayList<ViewGroup> {
            // Each returned group is one line of cells, and the lines of all segments are
            // collected in order.
            val groups = ArrayList<ViewGroup>()
            // Characters per line come from the screen width: at 360dp, (360 - 40) / 50 = 6 with
            // integer division.
            val perLine = (getScreenWidthDp(AppCompatUtils.getAppContext()) - 40) / 50
            // The counter runs across all segments and lines, so each cell's tag is its zero-based
            // position among every cell built in this call.
            var tagIndex = -1
            for (segment in segments) {
                val cleaned = TextUtil.clean(segment)
                if (cleaned.isEmpty()) {
                    continue
                }

                val lines = ArrayList<String>()
                // Cuts the cleaned segment into lines of perLine characters. With length 8 and
                // perLine 6, the first pass adds characters 0–5. The next end is clamped to 8, so
                // the second pass adds 6–7, after which end equals next and the lines are built.
                var end = Math.min(perLine, cleaned.length)
                var start = 0
                while (true) {
                    lines.add(cleaned.substring(start, end))
                    var next = end + perLine
                    if (next >= cleaned.length) {
                        next = cleaned.length
                    }
                    // Cells are created only once all lines of this segment are known, and the
                    // loop then exits for the next segment.
                    if (end == next) {
                        for (line in lines) {
                            val group: ViewGroup = if (Build.VERSION.SDK_INT >= 24) {
                                FrameLayout(AppContext.get())
                            } else {
                                LinearLayout(AppContext.get())
                            }

                            val length = line.length
                            for (i in 0 until length) {
                                val hanzi = line[i].toString()
                                val cellWidth = CellSize.width
                                val cellHeight = CellSize.height
                                // The group's width is reset for each cell to cover cells 0 to i,
                                // so after the last cell it spans the whole line.
                                group.layoutParams = ViewGroup.LayoutParams(cellWidth * (i + 1), cellHeight)

                                val context = AppContext.get()
                                val view = SelectableTextView(context, null)
                                view.inflateLayout(context)
                                val params = ViewGroup.MarginLayoutParams(cellWidth, cellHeight)
                                params.leftMargin = cellWidth * i
                                params.topMargin = 0
                                view.layoutParams = params

                                view.lbl.includeFontPadding = false
                                view.lbl.text = hanzi
                                val lbl = view.lbl
                                // Kaiti and Xinkai get 38sp and the other styles 32sp. The when
                                // must name every FontStyle value to compile as an expression.
                                lbl.textSize = when (AppState.settings().font) {
                                    FontStyle.Black, FontStyle.Songti, FontStyle.Yuanti -> 32.0f
                                    FontStyle.Kaiti, FontStyle.Xinkai -> 38.0f
                                }
                                view.lbl.typeface = AppState.settings().font.typeSpace
                                view.lbl.textAlignment = View.TEXT_ALIGNMENT_CENTER
                                view.lbl.gravity = Gravity.CENTER
                                view.lbl.isEnabled = true
                                AppHelpers.prepareLabel(view.lbl)
                                group.addView(view)

                                // The first cell uses setBorderBackground's default side and later
                                // cells pass Side.Right.
                                if (i == 0) {
                                    setBorderBackground(view)
                                } else {
                                    setBorderBackground(view, Side.Right)
                                }
                                if (showPinyin) {
                                    PinyinHelper.showPinyin(view, hanzi)
                                }

                                tagIndex++
                                view.tag = tagIndex
                                // text must be non-null whenever a handler is given, because it is
                                // force-unwrapped here and for the long-click listener.
                                // onTagClicked runs once for each cell as it is built.
                                if (handler != null) {
                                    handler.onTagClicked(view, text!!)
                                }
                                if (handler != null) {
                                    view.setOnClickListener(TaggedClickListener(handler, view, text, 0))
                                    // && binds tighter than ||, so long-press is added when color
                                    // picking is on, or when pinyin is shown and marking is on.
                                    if (AppState.settings().colorPickEnabled || showPinyin && AppState.settings().markEnabled) {
                                        view.setOnLongClickListener(WordLongClickListener(handler, view, text!!))
                                    }
                                }
                            }
                            groups.add(group)
                        }
                        break
                    }
                    start = end
                    end = next
                }
            }
            return groups
        }

        @JvmStatic
        fun setTooltip(view: View, tooltipText: CharSequence?) {
            // From API 26 the call is handed to m1_2.a and nothing below runs.
            if (Build.VERSION.SDK_INT >= 26) {
                m1_2.a(view, tooltipText)
                return
            }

            // Before API 26, any existing o1.k state tied to this view is cleared first, so
            // replacing or removing the tooltip starts from no prior state.
            val hoverView = o1.k
            if (hoverView != null && hoverView.a == view) {
                o1.b(null)
            }

            // Empty or null text also removes the long-click and hover listeners from the view and
            // turns long-clicking off. Non-empty text builds o1 for the view instead.
            if (TextUtils.isEmpty(tooltipText)) {
                val toast = o1.l
                if (toast != null && toast.a == view) {
                    toast.a()
                }

                view.setOnLongClickListener(null)
                view.isLongClickable = false
                view.setOnHoverListener(null)
            } else {
                o1(view, tooltipText)
            }
        }

        @JvmStatic
        fun String.findDictationItem(): Dictation? {
            // The query runs only for non-blank text with a non-null key from a_2.w. It matches
            // rows whose item1, with its first two characters dropped, equals that key. Otherwise
            // the method returns null.
            val database = (DictationDataSource.`lock$delegate` as Lazy<*>).value as DictationDataSource
            if (TextUtil.clean(this).isNotEmpty()) {
                val item1 = android.support.v4.media.session.a_2.w(this)
                if (item1 != null) {
                    val args = arrayOf(item1)
                    return AppHelpers.querySingle(
                        database,
                        "SELECT * FROM  Dictation  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?",
                        args,
                        ActionDispatcher(8, database)
                    ) as Dictation?
                }
            }

            return null
        }

        /**
         * 对字节数组计算SHA-256并返回十六进制字符串
         */
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun sha256Hex(bytes: ByteArray): String {
            // The 32-byte digest becomes 64 lower-case hex characters. "%02x" formats a negative
            // Byte as unsigned, so -1 gives "ff".
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
            return digest.joinToString("") { "%02x".format(it) }
        }

        @JvmStatic
        fun stripDecimalZeros(price: String): String {
            // Removes ".00" only where no digit follows. "12.00" becomes "12" and "1.00/月" becomes
            // "1/月", while "12.005" is unchanged.
            val regex = Pattern.compile("\\.00(?!\\d)")
            val matcher = regex.matcher(price)
            return matcher.replaceAll("")
        }

        /**
         * 判断订阅商品是否有有效的优惠。
         */
        @JvmStatic
        fun getIntroductoryOffer(product: ProductInfo): IntroPriceInfo? {
            // Returns the intro info only when it is not a free trial and its periodUnit and
            // periodCount equal the subscription period. Example: subPeriod "P1M" with unit "M"
            // and count 1 keeps the info, while "P1Y" gives null.
            val introPriceInfo = getIntroPriceInfo(product)


            var hasIntroductory = false
            // An unparseable subPeriod skips the check, so the result is null.
            getPeriodComponents(product.subPeriod)?.let {
                if (introPriceInfo != null && !introPriceInfo.isFreeTrial) {
                    if (introPriceInfo.periodUnit == it.unit && introPriceInfo.periodCount == it.count) {
                        hasIntroductory = true
                    }
                }
            }

            return if (hasIntroductory) introPriceInfo else null
        }

        @JvmStatic
        fun View.showOrConceal(visible: Boolean) {
            // INVISIBLE keeps the view's layout space, unlike GONE. The setter runs only when the
            // visibility actually changes.
            if (visible) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
            } else if (visibility != View.INVISIBLE) {
                visibility = View.INVISIBLE
            }
        }

        @JvmStatic
        fun getIntroPriceInfo(product: ProductInfo): IntroPriceInfo? {
            // Only the three listed subscription ids can have an offer. Any other product returns
            // null.
            val productIds = listOf("com.ko.zhika.member1", "com.ko.zhika.member2", "com.ko.zhika.member3")
            // 1. 订阅商品才有优惠。
            if (productIds.contains(product.productId)) {
                // The remote value wins when present, otherwise the key's default applies. Any
                // value other than 1 disables intro prices.
                val configValue = AppState.remoteConfig().values["Android_HwMember_SubscribePriceShowIntroductoryFirst"] as Int?
                val showIntroductory = configValue
                    ?: ConfigKey.Android_HwMember_SubscribePriceShowIntroductoryFirst.defaultValue
                if (showIntroductory == 1) {
                    // 订阅周期转化
                    val subscribePeriod = getPeriodComponents(product.subPeriod)
                    // 2. 免费试用转化
                    val listFreePeriod = getPeriodComponents(product.subFreeTrialPeriod)
                    val mOnlyOfferPrice = product.subSpecialPrice
                    // 3. 如果用户享受过优惠，就直接不给返回了
                    if (0 == product.offerUsedStatus && product.subSpecialPriceMicros >= 0) {
                        val mPrice = product.price
                        if (mPrice != null && !mPrice.isBlank() && subscribePeriod != null) {
                            // 4. 如果有优惠的免费试用
                            if (listFreePeriod != null && mOnlyOfferPrice != null && !mOnlyOfferPrice.isBlank()) {
                                return IntroPriceInfo(
                                    mOnlyOfferPrice,
                                    product.subSpecialPriceMicros,
                                    listFreePeriod.unit,
                                    1,
                                    listFreePeriod.count,
                                    true
                                )
                            }
                            // 5. 如果有打特折周期
                            val specialPeriod = getPeriodComponents(product.subSpecialPeriod)
                            // A free trial, checked first, wins over a discounted period. The
                            // discount needs a non-blank special price, a parseable special period
                            // and at least one cycle, otherwise the result is null.
                            if (mOnlyOfferPrice != null && !mOnlyOfferPrice.isBlank() && specialPeriod != null
                                && product.subSpecialPeriodCycles > 0
                            ) {
                                return IntroPriceInfo(
                                    mOnlyOfferPrice,
                                    product.subSpecialPriceMicros,
                                    specialPeriod.unit,
                                    specialPeriod.count,
                                    product.subSpecialPeriodCycles,
                                    false
                                )
                            }
                        }
                    }
                }
            }

            return null
        }

        // 弹出颜色与标记选择框。
        @JvmStatic
        fun showColorPopup(
            activity: Activity,
            labelText: String,
            currentColor: Int?,
            marked: Boolean,
            onColorSelected: (Int) -> Unit,
            onToggleMark: () -> Unit,
            onDismiss: (() -> Unit)?
        ) {
            // With both color picking and marking off, no dialog is built.
            val colorEnabled = AppState.settings().colorPickEnabled
            val markEnabled = AppState.settings().markEnabled
            if (!colorEnabled && !markEnabled) {
                return
            }

            val dialog = MaterialDialog(activity)
            val layout = LinearLayout(activity)
            val density = com.umeng.commonsdk.a_2.c().density
            // Width is min(324dp, max(screen − 48dp, 220dp)). At density 2 on a 720px screen: 720
            // − 96 = 624, the minimum is 440 and the cap is 648, so the width is 624px.
            val maxWidth = (324 * density).toInt()
            val availableWidth = activity.resources.displayMetrics.widthPixels - (48 * density).toInt()
            val minWidth = (220 * density).toInt()
            val width = Math.min(maxWidth, if (availableWidth < minWidth) minWidth else availableWidth)
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER_HORIZONTAL
            layout.setPadding(0, 0, 0, 0)
            layout.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

            if (colorEnabled && AppState.settings().colorPickEnabled) {
                val colorRow = LinearLayout(activity)
                colorRow.orientation = LinearLayout.HORIZONTAL
                colorRow.gravity = Gravity.CENTER
                colorRow.layoutParams = LinearLayout.LayoutParams(width, (36 * density).toInt())
                colorRow.setPadding((8 * density).toInt(), 0, (8 * density).toInt(), 0)
                // Each palette color gets an equal-weight cell holding a 20dp rounded swatch. The
                // color equal to currentColor gets a 2dp blue stroke.
                for (color in Palette.colors) {
                    val cell = FrameLayout(activity)
                    cell.layoutParams = LinearLayout.LayoutParams(0, (32 * density).toInt(), 1.0f)
                    val swatch: View = TextView(activity)
                    val params = FrameLayout.LayoutParams((20 * density).toInt(), (20 * density).toInt())
                    params.gravity = Gravity.CENTER
                    swatch.layoutParams = params
                    val drawable = GradientDrawable()
                    drawable.shape = GradientDrawable.RECTANGLE
                    drawable.cornerRadius = (3 * density).toInt().toFloat()
                    drawable.setColor(color)
                    // Picking a color calls onColorSelected first, then dismisses the dialog, then
                    // calls onDismiss if given.
                    if (currentColor != null && color == currentColor) {
                        drawable.setStroke((2 * density).toInt(), Color.rgb(0, 122, 255))
                    }
                    swatch.background = drawable
                    cell.setOnClickListener {
                        onColorSelected(color)
                        dialog.dismiss()
                        onDismiss?.invoke()
                    }
                    cell.addView(swatch)
                    colorRow.addView(cell)
                }
                layout.addView(colorRow)
            }

            // Exactly one divider goes above the mark row: here when both sections show, and
            // inside the mark block when only marking is on.
            if (colorEnabled && markEnabled) {
                val divider = View(activity)
                divider.layoutParams = LinearLayout.LayoutParams(width, 1)
                divider.setBackgroundColor(Color.rgb(209, 209, 209))
                layout.addView(divider)
            }

            if (markEnabled) {
                if (!colorEnabled) {
                    val divider = View(activity)
                    divider.layoutParams = LinearLayout.LayoutParams(width, 1)
                    divider.setBackgroundColor(Color.rgb(209, 209, 209))
                    layout.addView(divider)
                }

                val markRow = LinearLayout(activity)
                markRow.orientation = LinearLayout.HORIZONTAL
                markRow.gravity = Gravity.CENTER
                markRow.layoutParams = LinearLayout.LayoutParams(width, (50 * density).toInt())

                val icon = ImageView(activity)
                val iconParams = LinearLayout.LayoutParams((30 * density).toInt(), (30 * density).toInt())
                iconParams.setMargins(0, 0, (10 * density).toInt(), 0)
                iconParams.gravity = Gravity.CENTER_VERTICAL
                icon.layoutParams = iconParams
                icon.setImageDrawable(activity.getDrawable(if (marked) 2131165583 else 2131165582))
                icon.imageTintList = null
                icon.background = null
                icon.alpha = 1.0f
                icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                icon.visibility = View.VISIBLE

                val label = TextView(activity)
                label.layoutParams = LinearLayout.LayoutParams((138 * density).toInt(), (32 * density).toInt())
                label.gravity = Gravity.CENTER
                label.textSize = 16.0f
                label.setTypeface(label.typeface, Typeface.BOLD)
                val labelRes = if (marked) 2131886432 else 2131886433
                val string = AppContext.get().getString(labelRes)
                label.text = string
                label.setTextColor(ContextCompat.getColor(AppCompatUtils.getAppContext(), 2131034164))
                label.setBackgroundResource(2131165302)

                // The icon and label share one listener. It toggles through onToggleMark without
                // passing the current state, then dismisses and calls onDismiss.
                val clickAction = View.OnClickListener {
                    onToggleMark()
                    dialog.dismiss()
                    onDismiss?.invoke()
                }
                icon.setOnClickListener(clickAction)
                label.setOnClickListener(clickAction)
                markRow.addView(icon)
                markRow.addView(label)
                layout.addView(markRow)
            }

            // The layout is shown as the dialog's custom view with scrollable false, so it is not
            // wrapped in a scroll view.
            dialog.customView(null, layout, false)
            dialog.show()
        }

        // 在缓存目录的 temp_folder 下准备临时文件并异步执行任务。
        @JvmStatic
        fun writeTempFile(task: () -> Unit, fileName: String, onFinished: (String) -> Unit) {
            // The target is cacheDir/temp_folder/fileName. mkdirs does nothing when the folder
            // already exists.
            val path = AppContext.get().cacheDir.path
            val separator = File.separator
            val folder = path + separator + "temp_folder" + separator
            File(folder).mkdirs()
            val filePath = folder + fileName
            // The same file path goes to both the task wrapper and the callback, which receives
            // onFinished.
            android.support.v4.media.session.a_2.s(TempFileTask(task, filePath), TempFileCallback(filePath, 4, onFinished))
        }

        @JvmStatic
        fun showTextStylePopup(textView: TextView, activity: Activity, onDismiss: (() -> Unit)?) {
            // Null text shows nothing. The view's current default text color is passed as the
            // selected color, and known-word status as the mark state.
            val text = textView.text
            if (text != null) {
                val labelText = text.toString()
                if (AppState.settings().colorPickEnabled || AppState.settings().markEnabled) {
                    val color = textView.textColors.defaultColor
                    showColorPopup(
                        activity,
                        labelText,
                        color,
                        knownWords().isKnownWord(labelText),
                        { selected ->
                            labelText.saveColorEntry(String.format("#%08X", selected))
                            // The color is stored as eight upper-case hex digits including alpha,
                            // so opaque red 0xFFFF0000 becomes "#FFFF0000". The view's text color
                            // is then reapplied.
                            PlanViewHelper.applyTextColor(textView)
                        },
                        {
                            // Marking toggles the text between the known and unknown word lists.
                            if (knownWords().isKnownWord(labelText)) knownWords().removeKnownWord(labelText)
                            else knownWords().addKnownWord(labelText)
                        },
                        onDismiss
                    )
                }
            }
        }

        /** normalizeImportPath under the name that the CSV import calls. */
        @JvmStatic
        fun stripUnknownExtension(path: String?): String? = normalizeImportPath(path)

        // 导入类型的文件原样返回；否则去掉文件名中多余的扩展名，只保留最里层的扩展名。
        @JvmStatic
        fun normalizeImportPath(path: String?): String? {
            // A null path gives null. Import types return unchanged before any renaming.
            if (path == null) {
                return null
            }
            var result: String = path
            var ext = MiscUtils.getExtension(path)
            when (ext) {
                "csv", "hzkb", "hzkc" -> return path
            }

            val parent = getParentDir(path)
            var name = MiscUtils.getBaseName(path)
            // Each pass records the current name's extension and strips it, together with a
            // trailing dot. The loop ends when the name has no further extension and no trailing
            // dot, and the result is the parent plus that name plus the last extension recorded.
            while (true) {
                val innerExt = MiscUtils.getExtension(name)
                val hasInnerExt = innerExt != name && innerExt != null && TextUtil.clean(innerExt).isNotEmpty()
                if (!hasInnerExt && !name!!.endsWith(".")) {
                    if (ext != null) {
                        result = parent + name + "." + ext
                    }
                    break
                }

                ext = MiscUtils.getExtension(name)
                name = android.support.v4.media.session.a_2.X(name)!!
                if (name.endsWith(".")) {
                    name = name.substring(0, name.length - 1)
                }
            }
            return result
        }

        @JvmStatic
        fun getSignatureHash(context: Context): String {
            val packageName = context.packageName
            val packageManager = context.packageManager

            // From Android P, SigningInfo supplies the apk content signers when there are several,
            // otherwise the signing certificate history.
            val signingCerts: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val pkgInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                val signingInfo = pkgInfo.signingInfo

                signingInfo?.let {
                    if (it.hasMultipleSigners())
                        it.apkContentsSigners
                    else
                        it.signingCertificateHistory
                }
            } else {
                @Suppress("DEPRECATION")
                val pkgInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )

                @Suppress("DEPRECATION")
                pkgInfo.signatures
            }

            // Hashes the first certificate as lower-case SHA-256 hex. No certificate, or no
            // signing info, gives an empty string.
            return signingCerts?.firstOrNull()?.let { signature ->
                // 直接使用证书字节数组
                sha256Hex(signature.toByteArray())
            } ?: ""
        }

        /**
         * Pops up a menu on the text: copy it to the clipboard, or open its details through
         * onDetail.
         */
        @JvmStatic
        fun showTextSelectionMenu(anchor: TextView, activity: Activity, onDetail: () -> Any?) {
            // Item id 1 copies the anchor's text as read at click time to the clipboard. Any other
            // id, and only id 2 is added, calls onDetail. The listener returns true to mark the
            // click as handled.
            val menu = androidx.appcompat.widget.PopupMenu(activity, anchor)
            menu.menu.add(0, 1, 0, com.ou.zhika.R.string.text_menu_copy)
            menu.menu.add(0, 2, 1, com.ou.zhika.R.string.text_menu_detail)
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    1 -> {
                        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, anchor.text))
                    }
                    else -> onDetail()
                }
                true
            }
            menu.show()
        }

        @JvmStatic
        fun getThemeColor(view: View, attr: Int): Int {
            // The theme attribute is resolved from the view's context. The view's class name is
            // only given for the error raised when the attribute is not set in the theme.
            return com.google.android.material.color.MaterialColors.getColor(view.context, attr, view.javaClass.canonicalName)
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, resId: Int): Drawable? {
            return H0_2.d().f(context, resId)
        }

        // 返回 item 在 getAll() 中的位置。
        @JvmStatic
        fun indexInAll(item: ListProvider): Int {
            // Counts items until one equals item, so a match at position k returns k. An empty
            // list returns -1.
            var index = -1
            for (other in item.getAll()) {
                index++
                if (item == other) {
                    break
                }
            }
            return index
        }

        @JvmStatic
        fun getPeriodComponents(periodIsoDuration: String?): SubscriptionPeriod? {
            // 支持常见 ISO-8601 子集：P[n]D、P[n]W、P[n]M、P[n]Y
            val match = Regex("^P(\\d+)([DWMY])$").matchEntire(periodIsoDuration ?: "")
            // Accepts only a single number and unit over the whole string. "P1M" gives unit "M"
            // and count 1. "P0D", "P1Y2M", null input and a count too large for Int all give null.
            if (match != null) {
                val count = match.groupValues[1].toIntOrNull()
                if (count != null) {
                    val unit = match.groupValues[2]
                    if (count > 0 && !unitToLabel(unit).isBlank()) {
                        return SubscriptionPeriod(unit, count)
                    }
                }
            }

            return null
        }


        val ClassBasedDeclarationContainer.java: Class<*> get() = jClass

        @JvmStatic
        fun unwrapCallback(inner: ActionMode.Callback?): ActionMode.Callback? {
            // From API 26 a j_2 wrapper is replaced by its field a, reversing wrapCallback. Other
            // callbacks, and all callbacks on older versions, pass through.
            return if (inner is j_2) {
                if (Build.VERSION.SDK_INT >= 26) {
                    inner.a
                } else {
                    inner
                }
            } else {
                inner
            }
        }

        @JvmStatic
        fun KClass<*>.toBoxedClass(): Class<*> {
            // The cast throws if the KClass is not a ClassReference. A primitive class maps to its
            // wrapper, so int becomes java.lang.Integer, while non-primitive classes return
            // unchanged.
            val javaPrimitiveType = (this as ClassReference).jClass


            return if (javaPrimitiveType.isPrimitive) {
                return when (javaPrimitiveType.name) {
                    "double"  -> Double::class.javaObjectType
                    "int"     -> Int::class.javaObjectType
                    "byte"    -> Byte::class.javaObjectType
                    "char"    -> Char::class.javaObjectType
                    "long"    -> Long::class.javaObjectType
                    "void"    -> Void::class.javaObjectType
                    "boolean" -> Boolean::class.javaObjectType
                    "float"   -> Float::class.javaObjectType
                    "short"   -> Short::class.javaObjectType
                    else -> javaPrimitiveType
                }
            } else {
                javaPrimitiveType
            }
        }

        @JvmStatic
        fun wrapCallback(inner: ActionMode.Callback?, target: TextView): ActionMode.Callback? {
            // Wraps only on API 26 and 27, and never wraps a callback that is already a j_2, so
            // repeated calls do not nest wrappers. Null stays null.
            return if (Build.VERSION.SDK_INT in 26..27 && inner !is j_2) {
                if (inner == null) null else j_2(
                    inner,
                    target
                )
            } else {
                inner
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readCsvLessons(filePath: String?): ArrayList<JsonLesson>? {

            // Only paths ending in the csv extension are read. Anything else, including null,
            // gives null rather than an empty list.
            if (filePath == null || MiscUtils.getExtension(filePath) != "csv") {
                return null
            }

            val lessons = ArrayList<JsonLesson>()

            val f1 = File(filePath)
            val csvReader = p_2(12)
            val charset = StandardCharsets.UTF_8
            val path = Objects.requireNonNull(f1.toPath(), "file must not be null")
            Objects.requireNonNull(charset, "charset must not be null")

            // The file is read as UTF-8, and use closes the reader even when parsing throws.
            val container = InputStreamReader(Files.newInputStream(path, StandardOpenOption.READ), charset).use {
                csvReader.readCsv(it)
            }

            @Suppress("UNCHECKED_CAST")
            val rows = Collections.unmodifiableList(container.b as ArrayList<CsvRow>)
            // Rows need at least two fields and a non-blank first one. The first field becomes the
            // lesson name, the second its texts, and any further fields are ignored.
            for (row in rows) {
                if (row.fields.size > 1) {
                    val fields = row.fields
                    if (TextUtil.clean(fields[0]).isNotEmpty()) {
                        val lesson = JsonLesson()
                        lesson.lessonName = fields[0]
                        lesson.texts = fields[1]

                        lessons.add(lesson)
                    }
                }
            }

            return lessons
        }
    }
}
