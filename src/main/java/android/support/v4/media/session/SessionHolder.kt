/*
 * Provides static helpers for study-card screens, pronunciation sound lookup, Up navigation, file
 * and asset copying, Base64 text and permission checks, under an abstract class whose five
 * abstract members are left to subclasses. For the cards, setupCardViews must run first: it styles
 * the panels, attaches click listeners and stores each button's position in its tag. fillCardTexts
 * then writes the words, places known-word marks and sets button visibility. The click handlers
 * read the tags back, find the word in card.lbls and pass work to the fragment behind the card's
 * StudyCardDelegate. handleSelection checks locally stored sounds through processDictionaryWord
 * and caches positive results in the companion's playableWords set, which lasts for the process.
 */
package android.support.v4.media.session

import app.wxlogin.WxLoginManager
import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Path
import android.graphics.PointF
import android.media.AudioManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Process
import android.os.StrictMode
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.Analytics
import app.AppKit
import base.TEActivity
import com.ou.android.customui.button.FavIconButton
import com.ou.zhika.app.ate.TEApplication
import com.ou.zhika.managers.user.HwLoginManager
import com.ou.zhika.root.dict.DictView
import com.ou.zhika.root.setting.member.HwMemberActivity
import com.ou.zhika.root.setting.member.WxMemberActivity
import com.ou.zhika.root.setting.member2.HwMember2Activity
import com.ou.zhika.root.setting.member2.WxMember2Activity
import common.CommonKit
import config.Configs
import core.CoreKit
import app.dictionary.Entry
import entry.Lesson
import glyph.StrokeData
import helper.HelperKit
import lang.Language
import option.CardSoundType
import app.pdf.enums.Side
import remote.RemoteKey
import app.pinyin.SoundColumn
import study.StudyCardDelegate
import text.TextKit
import tools.Tools
import ui.ViewKit
import ui.WordUi
import word.WordKit
import android.os.Looper
import app.aws.DictationCallbacks
import app.base.BaseActivity
import app.callback3.SoundDownloader
import app.cards.CardContract
import app.cards.CardDelegate
import app.cards.CardState
import app.chapter.LanguageTag
import app.core2.AppCompatUtils
import app.data.DatabaseProvider
import app.dict.DictKey
import app.dictation4.ObjectFactory
import app.dictation5.CardCallback
import app.dictation5.PracticeFragment
import app.dictionary.LessonItem
import app.edge.PermissionHelper
import app.edge.VibrationHelper
import app.guide.showGuideIfNeeded
import app.helper.AnalyticsEvents
import app.helper.AppHelper
import app.helper.ForegroundServiceTask
import app.listener.CallbackHandler
import app.pdf.enums.TextType2
import app.plan.PlanViewHelper
import app.prefs.ConfigKey
import app.quota.DailyCountStore
import app.quota.DailyCountType
import app.quota.LimitGuard
import app.settings.AppUtilsKt
import app.shape.PathSegment
import app.stroke.StrokeDataChecker
import app.ui.text.cacheInstance
import app.ui.text.isHuawei
import app.ui.text.setBorderBackground
import app.util3.AppUtils2
import com.ou.zhika.managers.stroker.Stroker
import stepper.Tint
import text.TextUtils2
import app.util2.AppHelper as AppHelper2
import app.util3.AppUtils as AppUtils3
import app.util4.AppUtils as AppUtils4
import app.util5.AppUtils as AppUtils5
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Objects
import java.util.concurrent.Executors
import java.util.zip.ZipInputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Subclasses supply the abstract callbacks and comparison methods; the companion helpers below
 * neither call nor rely on them, so they can be used without an instance.
 */
abstract class SessionHolder {
    abstract fun onKeyChanged(waiter: Any, next: Any?)

    abstract fun onThreadChanged(waiter: Any, thread: Thread?)

    companion object {
        @JvmField
        var enabledA: Boolean = false
        @JvmField
        var enabledB: Boolean = false
        @JvmField
        @Transient
        var flags: BooleanArray? = null

        // Words already found playable, so later selections skip the sound library checks.
        private val playableWords = HashSet<String>()

        // Resolves the Up navigation intent for an activity. The platform's parentActivityIntent
        // wins when present; otherwise the parent name comes from the manifest. If the parent has
        // no parent of its own, makeMainActivity is used so it starts as a task root; otherwise a
        // plain component intent is returned. A missing entry for the current activity becomes
        // IllegalArgumentException, while a bad parent name is only logged and yields null.
        @JvmStatic
        fun parentIntent(context: AppCompatActivity): Intent? {
            val parent = context.parentActivityIntent
            if (parent != null) return parent
            // The current activity must be in the manifest, so a lookup failure here is wrapped as
            // IllegalArgumentException rather than returned as null.
            val name = try {
                parentActivityName(context, context.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            } ?: return null
            val parentComp = ComponentName(context, name)
            return try {
                // A second lookup on the parent decides the intent type; a failure here means the
                // manifest names an activity that does not exist, so the method logs and returns
                // null.
                if (parentActivityName(context, parentComp) == null) Intent.makeMainActivity(parentComp)
                else Intent().setComponent(parentComp)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$name' in manifest")
                null
            }
        }

        // Reads the ActivityInfo and returns its parentActivityName, or falls back to the
        // "android.support.PARENT_ACTIVITY" meta-data string. A value that starts with '.' is
        // relative and gets context.packageName prepended: ".Main" in package "a.b" becomes
        // "a.b.Main". Returns null when neither source names a parent.
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun parentActivityName(context: Context, componentName: ComponentName): String? {
            val pm = context.packageManager
            // Only the flag set passed to getActivityInfo differs by API level; the lookup itself
            // is the same on every version.
            val flags = if (Build.VERSION.SDK_INT >= 29) 269222528
            else if (Build.VERSION.SDK_INT >= 24) 787072
            else 640
            val info = pm.getActivityInfo(componentName, flags)
            info.parentActivityName?.let { return it }
            val meta = info.metaData ?: return null
            val parent = meta.getString("android.support.PARENT_ACTIVITY") ?: return null
            if (parent[0] == '.') return context.packageName + parent
            return parent
        }

        // Maps a SoundColumn to the matching pinyin field of the entry. The when is exhaustive, so
        // a new SoundColumn value will not compile until it gets a branch here.
        @JvmStatic
        fun soundColumnText(entry: Entry, soundCol: SoundColumn): String? =
            when (soundCol) {
                SoundColumn.Pinyin1 -> entry.pinyin1
                SoundColumn.Pinyin2 -> entry.pinyin2
                SoundColumn.Pinyin3 -> entry.pinyin3
                SoundColumn.Pinyin4 -> entry.pinyin4
                SoundColumn.Pinyin5 -> entry.pinyin5
            }

        // Collects pinyin1 to pinyin5 in that order after whitespace removal, dropping null and
        // blank ones. For example, pinyin1 "hǎo", pinyin2 " " and the rest null give ["hǎo"].
        // Duplicates are kept.
        @JvmStatic
        fun nonEmptyPinyins(entry: Entry): ArrayList<String> {
            val result = ArrayList<String>()
            for (it in listOf<String?>(
                entry.pinyin1,
                entry.pinyin2,
                entry.pinyin3,
                entry.pinyin4,
                entry.pinyin5,
            )) {
                val removed = it?.let { TextKit.removeWhitespace(it) }
                val nonEmpty = removed != null && removed.length > 0
                if (nonEmpty) {
                    result.add(removed!!)
                }
            }
            return result
        }

        // Works only for entries whose title is exactly one character; otherwise it returns null.
        // It keeps the idiom words for which f7.g_2.V(word, title) is true, converts them with
        // J6.i_2.p0, and returns the first min(limit, size) words in iteration order. For example,
        // limit 3 with 10 matches gives 3 words. Returns null when there are no matches.
        @JvmStatic
        fun pickWordsFromDictionary(entry: Entry, limit: Int): ArrayList<String>? {
            val basicMeans = entry.title ?: return null
            if (basicMeans.length != 1) return null
            val dictionary: Collection<String> = (cacheInstance.loadIdiomWords() as Set<String>?)
                ?.filter { f7.g_2.V(it, basicMeans) }
                ?.let { J6.i_2.p0(it) as Collection<String> }
                ?: emptySet()
            if (dictionary.size <= 0) return null

            val count = Math.min(limit, dictionary.size)
            val result = arrayListOf<String>()
            // elementAt walks the collection from the start on each call, so the order is whatever
            // the converted collection iterates in.
            for (i in 0..<count) {
                result.add(dictionary.elementAt(i))
            }
            return result
        }

        // Builds hint words for a single-character entry from its refPhrase. The phrase goes
        // through f7.g_2.i0 with the full-width comma, and only pieces found in the full word set
        // are kept. A null refPhrase gives null, even when dictionary words exist.
        @JvmStatic
        fun pickHintWords(entry: Entry, limit: Int): ArrayList<String>? {
            val basicMeans = entry.title ?: return null
            if (basicMeans.length != 1) return null
            val refWords = entry.refPhrase
                ?.let { (f7.g_2.i0(it, arrayOf("，")) as Collection<String>).toMutableList() }
                ?.filter { (cacheInstance.loadAllWords() as Set<String>?)?.contains(it) == true }
                ?.toMutableList()
                ?: return null

            // Tops up the list with dictionary picks when it is short, then Tools.takeFirst trims
            // it to limit. For example, limit 100 with 2 ref words appends up to 100 idiom words
            // and keeps the first 100. There is no de-duplication, so a word in both sources can
            // appear twice.
            if (refWords.size < limit) {
                refWords.addAll(pickWordsFromDictionary(entry, limit) ?: emptyList())
            }
            return Tools.takeFirst(limit, refWords)
        }

        @JvmStatic
        fun getWxLoginManager(): WxLoginManager = WxLoginManager.instance.value

        @JvmStatic
        fun getHwLoginManager(): HwLoginManager = HwLoginManager.instance

        // The names some callers use for getWxLoginManager and runBoth.
        @JvmStatic
        fun getInstance(): WxLoginManager = getWxLoginManager()

        @JvmStatic
        fun register(first: () -> Any?, second: (() -> Any?)?) = runBoth(first, second)

        // Reserves a new empty temporary file in the cache directory, named ".font<pid>-<tid>-<i>"
        // with i from 0 to 99. createNewFile returns false for an existing name and I/O errors are
        // skipped, so the first name that is free wins. Returns null when there is no cache
        // directory or all 100 names are taken. The caller owns the file and must delete it.
        @JvmStatic
        fun createFontTempFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0..99) {
                val f = File(cacheDir, prefix + i)
                try {
                    if (f.createNewFile()) return f
                } catch (_: IOException) {
                }
            }
            return null
        }

        // Picks the spoken or shown hint for a card from the cardSoundType setting. Text gives
        // null. Text_phrase picks one hint word and shows its pinyin1 when it has an entry, or the
        // word itself. Text_tip builds a short sentence around the title.
        @JvmStatic
        fun buildHintText(entry: Entry): String? {
            val basicMeans = entry.title ?: return null
            val hintText = when (AppUtilsKt.getSettingsStore().cardSoundType) {
                CardSoundType.Text_phrase -> {
                    val hintList: List<String> = pickHintWords(entry, 100) ?: emptyList()
                    // WordKit.preferredPhrase is used only when it is also among the hint words;
                    // otherwise J6.i_2.e0 picks from the list. Despite its name, count holds a
                    // word, not a number.
                    val count = WordKit.preferredPhrase(basicMeans)?.takeIf { hintList.contains(it) }
                        ?: J6.i_2.e0(hintList) as String?
                    count?.let { w -> AppKit.findEntry(w)?.pinyin1 ?: w }
                }

                CardSoundType.Text_tip -> {
                    // The elvis operator binds more loosely than the safe-call chain, so the
                    // fallback runs only when findDictationItem or its refWord is null. With limit
                    // 1 the fallback makes at most one sentence: hint "好人" and title "好" give
                    // "好人的好。".
                    with(AppUtils3) { basicMeans.findDictationItem() }?.refWord ?: pickHintWords(entry, 1)
                        ?.takeIf { it.size > 0 }
                        ?.map { "$it${"的"}$basicMeans${"。"}" }
                        ?.joinToString("")
                }

                CardSoundType.Text -> {
                    null
                }
            }
            return hintText
        }

        // Sets up a card's views once, before fillCardTexts and before any click. Panels alternate
        // sides by index parity (0 Left, 1 Right, 2 Left). Each label gets a tap listener and,
        // only if knownWordMarkEnabled is on at this moment, a long-press listener. Every info,
        // favorite and animation button stores its index in its tag for the click handlers.
        // Background resources and tints are chosen by the cardColorText setting.
        @JvmStatic
        fun setupCardViews(card: CardContract) {
            card.panels.forEachIndexed { index, panel ->
                CommonKit.applyPanelStyle(
                    panel,
                    if (index % 2 == 0) Side.Left else Side.Right,
                )
            }
            // Font settings are read here, when the card is set up, so later changes to cardFont
            // need another call to take effect.
            card.lbls.forEachIndexed { _, label ->
                label.setOnClickListener { onTextClick(card, it as TextView) }
                if (AppUtilsKt.getSettingsStore().knownWordMarkEnabled) {
                    label.setOnLongClickListener {
                        onCardClicked(card, it as TextView)
                        true
                    }
                }
                label.includeFontPadding = false
                label.typeface = AppUtilsKt.getSettingsStore().cardFont.typeSpace
                ViewKit.applyCardTextStyle(label)
                ViewKit.fitTextSize(
                    label, 20, AppUtilsKt.getSettingsStore().cardFont.card1FontSize.toInt()
                )
            }
            // The click handlers cast tag back with "as Int" and use it to index card.lbls, so
            // this tag must be set before the first click.
            card.btnInfos.forEachIndexed { index, button ->
                button.tag = index
                button.setOnClickListener { onInfoClick(card, it as Button) }
                button.setBackgroundResource(
                    if (!AppUtilsKt.getSettingsStore().cardColorText) 2131165319
                    else 2131165318
                )
            }
            card.btnFavorites.forEachIndexed { index, button ->
                button.tag = index
                button.setOnClickListener { onFavoriteClick(card, it as Button) }
                if (button is FavIconButton) {
                    button.setTint(
                        if (!AppUtilsKt.getSettingsStore().cardColorText) Tint.Gray else Tint.Green
                    )
                }
            }
            card.btnAnims.forEachIndexed { index, button ->
                button.tag = index
                button.setOnClickListener { onStrokeClick(card, it as Button) }
                button.setBackgroundResource(
                    if (!AppUtilsKt.getSettingsStore().cardColorText) 2131165309
                    else 2131165308
                )
            }
            // The More button has no tag; onMoreClick joins all labels instead of reading a single
            // one.
            card.btnMoreDetail?.also { sender ->
                sender.setOnClickListener {
                    onMoreClick(card, it as Button)
                }
            }
            card.btnMoreDetail?.also { sender ->
                sender.setBackgroundResource(
                    if (!AppUtilsKt.getSettingsStore().cardColorText) 2131165323
                    else 2131165322
                )
            }
        }

        // Returns true only when the database already holds a zh_cn sound for the word. When the
        // sound is missing and fetchIfMissing is set, it starts a download through the shared
        // SoundDownloader, passing force through, but still returns false. The download outcome
        // never changes this result.
        @JvmStatic
        fun processDictionaryWord(word: String, fetchIfMissing: Boolean, force: Boolean): Boolean {
            val dictEntry = DatabaseProvider.getInstance().querySound(LanguageTag.zh_cn.value, word)
            var inDict = false

            if (dictEntry != null) {
                inDict = true
            } else if (fetchIfMissing) {
                SoundDownloader.downloadSound((SoundDownloader.instance as Lazy<*>).value as SoundDownloader, word, force)
            }
            return inDict
        }

        // A null value returns false without calling com.umeng.commonsdk.a_2.s.
        @JvmStatic
        fun isSupportedValue(value: String?): Boolean =
            if (value != null) com.umeng.commonsdk.a_2.s(value) else false

        // Chooses the four CardState values, passed positionally, from the label count: 1 or
        // fewer, exactly 2, 3 to 4, and 5 or more. Values shrink as labels increase; 3 labels give
        // (10, 6, 2, 3).
        @JvmStatic
        fun computeCardSpacing(card: CardContract): CardState =
            when {
                card.lbls.size <= 1 -> CardState(14.0f, 8.0f, 4.0f, 4.0f)
                card.lbls.size == 2 -> CardState(12.0f, 7.0f, 3.0f, 4.0f)
                card.lbls.size <= 4 -> CardState(10.0f, 6.0f, 2.0f, 3.0f)
                else -> CardState(8.0f, 5.0f, 1.5f, 2.0f)
            }

        // Long-press handler for a card label. It rotates the label for 250 ms and signals a tap.
        // When the text, after f7.g_2.n0, is not empty, it opens the text style popup on the
        // fragment's activity. The delegate must be a StudyCardDelegate, or the cast throws
        // ClassCastException.
        @JvmStatic
        fun onCardClicked(card: CardContract, sender: TextView) {
            val result = sender.text?.toString() ?: return

            AppUtils5.rotateView(
                sender,
                3,
                250.toLong()
            )
            HelperKit.notifyTap()

            if (f7.g_2.n0(result).toString().length > 0) {
                card.delegate?.let { delegate ->
                    val fragment = (delegate as StudyCardDelegate).fragment
                    AppUtils3.showTextStylePopup(sender, fragment.requireActivity(), CardCallback(fragment, 3))
                }
            }
        }

        // Removes a key from a context made of a single element. It returns EmptyCoroutineContext
        // when the element's key matches and the element unchanged otherwise.
        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (element.key == key) EmptyCoroutineContext else element

        // Maps the whole content at uri into memory read-only. Under the FileChannel.map contract,
        // the mapping stays valid after use closes the stream and descriptor. Returns null when
        // the resolver gives no descriptor or an IOException occurs.
        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val cr = context.getContentResolver()
            return try {
                cr.openFileDescriptor(uri, "r", null)?.use { fd ->
                    FileInputStream(fd.fileDescriptor).use { fis ->
                        val channel = fis.channel
                        channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        // Opens the membership screen. CommonKit.isHuaweiChannel() picks the Hw or the Wx activity
        // pair. The remote value "Android_MemberView2_is_ON" picks within the pair and falls back
        // to the RemoteKey default when absent. Only 1 selects the Member2 screens; 0 or any other
        // number opens the older ones. The transition override applies only when the context is an
        // Activity, and the event is logged in every case.
        @JvmStatic
        fun openMember(fromActivity: Context) {
            val context = fromActivity
            if (CommonKit.isHuaweiChannel()) {
                val enabled = (AppUtilsKt.getRepository().values["Android_MemberView2_is_ON"] as Int?)
                    ?: RemoteKey.Android_MemberView2_is_ON.defaultValue
                if (enabled == 1) {
                    context.startActivity(Intent(context, HwMember2Activity::class.java))
                } else {
                    context.startActivity(Intent(context, HwMemberActivity::class.java))
                }
            } else {
                val enabled = (AppUtilsKt.getRepository().values["Android_MemberView2_is_ON"] as Int?)
                    ?: RemoteKey.Android_MemberView2_is_ON.defaultValue
                if (enabled == 1) {
                    context.startActivity(Intent(context, WxMember2Activity::class.java))
                } else {
                    context.startActivity(Intent(context, WxMemberActivity::class.java))
                }
            }
            (context as? Activity)?.overridePendingTransition(
                2130772011,
                2130772002
            )
            AnalyticsEvents.logEvent("memberViewOpened")
        }

        // Checks whether a selected word can be played from local sounds and downloads what is
        // missing. Empty words are ignored, and single characters need LimitGuard.isPremium().
        // Pinyins come from the entry's non-empty fields, or from CommonKit.pinyinsOf when there
        // is no entry or no pinyin. Words already in playableWords skip every check.
        @JvmStatic
        fun handleSelection(word: String, firstOnly: Boolean) {
            if (word.length <= 0) return

            if (word.length == 1) {
                val enabled = LimitGuard.isPremium()
                if (!enabled) return
            }
            val pickyins = AppKit.findEntry(word)?.let {
                nonEmptyPinyins(it).takeIf { p -> p.size > 0 } ?: CommonKit.pinyinsOf(word)
            } ?: CommonKit.pinyinsOf(word)

            // Non-premium users also accept the entry's Pinyin1 sound from AppKit.soundOf. Premium
            // users need every pinyin stored locally.
            val play1Word = LimitGuard.isPremium()

            val checkPinyins = AppKit.findEntry(word)?.let {
                nonEmptyPinyins(it).takeIf { p -> p.size > 0 } ?: CommonKit.pinyinsOf(word)
            } ?: CommonKit.pinyinsOf(word)

            var playByShortSound = playableWords.contains(word)

            // Example: an entry with pinyins [a, b], where only a is stored. A non-premium user
            // with a Pinyin1 sound counts as playable and the word is cached. A premium user does
            // not, so a and b are downloaded, or only one of them with firstOnly.
            if (!playByShortSound) {
                val entry = AppKit.findEntry(word)
                playByShortSound = if (entry != null) {
                    // all returns true on an empty list, so a word with no pinyins counts as fully
                    // found.
                    val allFound = checkPinyins.all { processDictionaryWord(it, false, false) }
                    if (!play1Word) {
                        AppKit.soundOf(entry, SoundColumn.Pinyin1) != null || allFound
                    } else {
                        allFound
                    }
                } else {
                    processDictionaryWord(word, false, false)
                }
                // Only positive results are cached. A word that failed is checked again on every
                // selection, so it is picked up once its download finishes.
                if (playByShortSound) {
                    playableWords.add(word)
                }
            }

            // Downloads use force set to true. With firstOnly, a single pinyin chosen by J6.i_2.e0
            // is fetched instead of the whole list.
            if (!playByShortSound) {
                if (!firstOnly) {
                    pickyins.forEach {
                        processDictionaryWord(it, true, true)
                    }
                } else {
                    (J6.i_2.e0(pickyins) as String?)?.let {
                        processDictionaryWord(it, true, true)
                    }
                }
            }
        }

        // Clears any mark view tagged "KnownWordMark" from the panel and sets the label background
        // to 0 (transparent). Only when word is non-null and WordUi.isKnownWord holds does it add
        // a fresh mark sized from the CardState. Passing null just clears the mark, which
        // fillCardTexts uses when resetting labels.
        @JvmStatic
        fun applyKnownMark(word: String?, view: TextView, group: ViewGroup, state: CardState) {
            val strategy = group.findViewWithTag<View>("KnownWordMark")

            strategy?.let { group.removeView(it) }
            view.setBackgroundColor(0)
            if (word != null && WordUi.isKnownWord(word)) {
                WordKit.addKnownMark(
                    group,
                    state.markSize,
                    state.markMargin,
                    state.markStroke,
                    state.markCorner,
                    16
                )
            }
        }

        // Drops the first two characters: "abcd" becomes "cd". Strings of length 2 or less,
        // including the empty one, give "", and null stays null.
        @JvmStatic
        fun dropFirstTwo(value: String?): String? {
            if (value == null) return null
            if ("" == value || value.length <= 2) return ""
            return value.substring(2)
        }

        // Removes the extension from the last path segment. "dir/file.txt" gives "dir/file".
        // "dir.d/file" comes back whole, because its only '.' lies before the last '/'. A single
        // trailing slash is dropped first, so "dir/a.b/" gives "dir/a.b". Paths starting with '.'
        // are returned unchanged.
        @JvmStatic
        fun stripExtension(path: String): String {
            if (path.isEmpty()) return ""
            if (path[0] == '.') return path
            var endIndex = path.length
            val lastSeparator = path.lastIndexOf('/')
            // last is the end of the part of the path that is searched: the full length, or one
            // less when the path ends in '/'.
            val last = if (path.length > 1 && path.length - 1 == lastSeparator) endIndex - 1 else endIndex
            endIndex = if (path.lastIndexOf('/', last) == -1) 0 else path.lastIndexOf('/', last)
            val lastIndexOf = path.lastIndexOf('.', last)
            return if (lastIndexOf == -1 || lastIndexOf < endIndex) path.substring(0, last)
            else path.substring(0, lastIndexOf)
        }

        // Chooses the status-bar update by API level: 35 and up use L.a_2.d, 30 to 34 use L.a_2.c,
        // and older levels OR 0x700 into the decor view's system UI visibility. The OR keeps any
        // bits already set.
        @JvmStatic
        fun setLightStatusBar(window: Window) {
            if (Build.VERSION.SDK_INT >= 35) {
                L.a_2.d(window)
            } else if (Build.VERSION.SDK_INT >= 30) {
                L.a_2.c(window)
            } else {
                val decorView = window.decorView
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() or 0x700)
            }
        }

        // Shares a link as text/plain through a chooser titled by a string resource from the app
        // context. With a sign, the text becomes "【sign】: link", so sign "A" and link "L" give
        // "【A】: L". Intent.putExtra returns the same Intent for chaining, so the link-only branch
        // runs only when sign is null.
        @JvmStatic
        fun shareLink(context: Context, link: String, sign: String?) {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setType("text/plain")
            if (sign == null || sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "【$sign】: $link"
                ) == null
            ) {
                sendIntent.putExtra(Intent.EXTRA_TEXT, link)
            }

            val chooserTitle = CoreKit.appContext().getString(2131887089)
            context.startActivity(
                Intent.createChooser(
                    sendIntent,
                    chooserTitle
                )
            )
        }

        // Compares length array elements, starting at offset, with the list using equals. A list
        // of a different size gives false at once. For example, array [x, a, b] with offset 1 and
        // length 2 matches [a, b]. The caller must keep offset + length within the array.
        @JvmStatic
        fun arrayRangeEquals(array: Array<Any?>, offset: Int, length: Int, list: List<*>): Boolean {
            if (length == list.size) {
                for (i in 0..<length) {
                    val element = array[offset + i]
                    if (element != list[i]) {
                        return false
                    }
                }
                return true
            } else {
                return false
            }
        }

        // Fills a set-up card with words and sets what the buttons show. Every label is first
        // reset to " " and its mark cleared, which covers labels that get no text this time. Extra
        // texts beyond the label count are ignored. Each filled label needs a panel at the same
        // index. Visibility uses View constants: 0 VISIBLE, 4 INVISIBLE (space kept) and 8 GONE.
        @JvmStatic
        fun fillCardTexts(card: CardContract, texts: List<String>) {
            val state = card.cardState
            card.lbls.forEachIndexed { lbl_index, label ->
                label.text = " "
                if (lbl_index < card.panels.size) applyKnownMark(
                    null, label, card.panels[lbl_index], state
                )
            }
            for (text_index in 0..<texts.size) {
                if (text_index >= card.lbls.size) break

                val textBuilder = texts[text_index]
                card.lbls[text_index].text = textBuilder
                HelperKit.adjustText(card.lbls[text_index])

                applyKnownMark(
                    textBuilder, card.lbls[text_index], card.panels[text_index], state
                )
            }
            for (info_index in card.btnInfos.indices) {
                val result = if (info_index < card.lbls.size) {
                    // Only plain String label text is looked up. Another CharSequence type fails
                    // the cast and leaves the info button INVISIBLE, as does a word that has no
                    // entry.
                    val textBuilder = (card.lbls[info_index].text as? String)?.let {
                        TextKit.removeWhitespace(it)
                    }
                    textBuilder?.let { AppKit.findEntry(it) }?.let {
                        0
                    } ?: 4
                } else 4
                card.btnInfos[info_index].visibility = result
            }
            card.btnFavorites.forEachIndexed { btn_index, button ->
                val result = if (btn_index < card.lbls.size) {
                    // When f7.g_2.n0 does not yield a String, the button is deselected and hidden.
                    // An empty String hides it too, after its style has been set from the stored
                    // favorite level.
                    val textBuilder = card.lbls[btn_index].text?.let { f7.g_2.n0(it) }
                    if (textBuilder is String) {
                        val s = textBuilder.length == 0
                        if (button is FavIconButton) {
                            button.setStyle(
                                com.google.android.material.internal.p_2.toLevel(AppHelper2.getFavoriteLevel(textBuilder))
                            )
                        }
                        if (s) 4 else 0
                    } else {
                        button.isSelected = false
                        4
                    }
                } else 4
                button.visibility = result
            }
            card.btnAnims.forEachIndexed { btn_index, button ->
                val result = if (btn_index < card.lbls.size) {
                    val textBuilder = card.lbls[btn_index].text?.toString()?.let {
                        TextKit.removeWhitespace(it)
                    }
                    // The animation button is shown only when findStrokes finds stroke data for
                    // the word.
                    textBuilder?.let { findStrokes(it) }?.let { 0 } ?: 4
                } else 4
                button.visibility = result
            }
            // Joins the non-blank labels without whitespace, so labels "你", " ", "好" give "你好".
            // More Detail is shown only when that joined word has an entry; otherwise it is GONE
            // and takes no space.
            val textBuilder = TextKit.removeWhitespace(
                card.lbls.map {
                    when {
                        TextKit.removeWhitespace(
                            it.text.toString()
                        ).length > 0 -> TextKit.removeWhitespace(
                            it.text.toString()
                        )

                        else -> null
                    }
                }.filterNotNull().joinToString("")
            )

            card.btnMoreDetail?.visibility =
                if (AppKit.findEntry(textBuilder) != null) 0 else 8
        }

        // Formats a slice of the array as "[a, b]". An element identical to thisCollection prints
        // as "(this Collection)", so a collection that contains itself does not recurse forever.
        // The capacity length * 3 + 2 is only a starting size.
        @JvmStatic
        fun arrayToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: J6.e_2): String {
            val r = StringBuilder(length * 3 + 2)
            r.append("[")
            for (i in 0..<length) {
                if (i > 0) r.append(", ")
                val element = array[offset + i]
                if (element === thisCollection) r.append("(this Collection)")
                else r.append(element)
            }
            r.append("]")
            return r.toString()
        }

        // Looks up stroke data for a word. The key comes from Configs.strokeKeyOf on the word
        // without whitespace, and a null key gives null without a query. The SQL compares the key
        // with item1 minus its first two characters: SUBSTR starting at position 3 with length
        // LENGTH - 2 runs to the end, so "xyABC" is compared as "ABC". Only the first matching row
        // is returned.
        @JvmStatic
        fun findStrokes(word: String): StrokeData? {
            val dao = CoreKit.strokeDao()
            val strokeKey = Configs.strokeKeyOf(
                TextKit.removeWhitespace(word)
            ) ?: return null

            return HelperKit.queryFirst(
                dao,
                "SELECT * FROM  Strokes  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?",
                arrayOf(strokeKey),
                DictationCallbacks(dao, 3)
            ) as StrokeData?
        }

        // Handles a stroke-button tap for the word at the button's tag index. Playing the
        // animation, showing the sheet and guide, and adding to the daily stroke count happen only
        // when LimitGuard.canWordStroke allows it. The analytics event is logged for every
        // non-null word, even when the quota refuses or the delegate is null.
        @JvmStatic
        fun onStrokeClick(card: CardContract, sender: Button) {
            val index = sender.tag as Int
            if (index < card.lbls.size) {
                val word = card.lbls[index].text?.let {
                    f7.g_2.n0(it)
                } as? String
                word?.let {
                    Tools.pressEffect(sender)
                    card.delegate?.let { delegate ->
                        val context = delegate as StudyCardDelegate
                        val feedback = HelperKit.feedback()
                        val fragment = context.fragment
                        feedback.checkVibrator(
                            fragment.requireActivity(),
                            ObjectFactory(27)
                        )

                        if (LimitGuard.canWordStroke(fragment.requireActivity() as BaseActivity)) {
                            fragment.strokeSlideView?.playStroke(it)
                            fragment.strokeSheet?.show()
                            WordUi.showGuide(
                                DictKey.StrokeAnimPause, fragment.strokeSlideView, fragment.requireActivity()
                            )
                            DailyCountStore.incrementDailyCount(DailyCountType.WordStorke)
                        }
                    }
                    Analytics.logEvent(
                        "CardAnim", "Word", it
                    )
                }
            }
        }

        // Toggles the favorite for the tapped word and applies the returned level as the button
        // style. The tint rule is the same as in setupCardViews, so the colour stays consistent
        // after a toggle. Only FavIconButton senders are restyled, but the toggle and the log
        // happen for any button.
        @JvmStatic
        fun onFavoriteClick(card: CardContract, sender: Button) {
            val index = sender.tag as Int
            if (index < card.lbls.size) {
                val word = card.lbls[index].text?.let {
                    f7.g_2.n0(it)
                } as? String
                word?.let {
                    Tools.pressEffect(sender)
                    if (sender is FavIconButton) {
                        sender.setStyle(
                            com.google.android.material.internal.p_2.toLevel(AppHelper2.toggleFavorite(it))
                        )
                    }
                    if (sender is FavIconButton) {
                        sender.setTint(
                            if (AppUtilsKt.getSettingsStore().cardColorText) Tint.Green else Tint.Gray
                        )
                    }
                    Analytics.logEvent(
                        "CardFavorite", "Word", it
                    )
                }
            }
        }

        // Opens the dictionary sheet at the tapped word. All pages are joined and split into
        // single characters for the DictView. The start index is the number of entries on earlier
        // pages plus the button index: pages [[a, b], [c, d, e]] on page 1 with index 2 give 2 + 2
        // = 4, which is "e". This offset counts page entries, so it matches the character list
        // when each entry is one character.
        @JvmStatic
        fun onInfoClick(card: CardContract, sender: Button) {
            val index = sender.tag as Int
            if (index < card.lbls.size) {
                val word = card.lbls[index].text?.let {
                    f7.g_2.n0(it)
                } as? String
                word?.let {
                    Tools.pressEffect(sender)
                    card.delegate?.let { delegate ->
                        val context = delegate as StudyCardDelegate
                        val context2 = context.fragment
                        val cardTexts = context2.pages
                        val allText = cardTexts.map { texts -> texts.joinToString("") }.joinToString("")
                        val cardIndex = context2.currentPage
                        var offset = 0
                        for (i in 0..<cardIndex) {
                            offset += context2.pages[i].size
                        }
                        context2.dictView?.also { view ->
                            val dictView: DictView = view
                            dictView.setTexts(ArrayList(allText.map { c -> c.toString() }))
                        }
                        context2.dictView?.setIndexOfText(offset + index)
                        context2.dictView?.showText(it)
                        context2.dictSheet?.show()
                    }
                    Analytics.logEvent(
                        "CardInfo", "Word", it
                    )
                }
            }
        }

        // Returns PERMISSION_DENIED when the platform check fails. Otherwise, on API 23 and up
        // with a non-null op from E.b_2.i, it returns -2 unless the app op mode is MODE_ALLOWED.
        // In every other case it returns PERMISSION_GRANTED.
        @JvmStatic
        fun checkPermissionCompat(context: Context, permission: String): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var packageName = context.packageName
            if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED)
                return PackageManager.PERMISSION_DENIED
            if (Build.VERSION.SDK_INT >= 23) {
                val op = E.b_2.i(permission)
                if (op != null) {
                    // When packageName is null, the first package owned by this uid is used; if
                    // this uid owns no package, the result is PERMISSION_DENIED.
                    if (packageName == null) {
                        val packages =
                            context.packageManager.getPackagesForUid(myUid)
                        if (packages == null || packages.size <= 0) return PackageManager.PERMISSION_DENIED
                        packageName = packages[0]
                    }
                    var mode = 0
                    if (Process.myUid() == myUid && Objects.equals(context.packageName, packageName)) {
                        // On API 29 and up, two op checks must both give MODE_ALLOWED: one with
                        // the calling uid and one with this uid. A null AppOpsManager counts as
                        // MODE_IGNORED, which leads to -2.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOps = E.h_2.b(context)
                            val callingUid = Binder.getCallingUid()
                            mode = appOps?.checkOpNoThrow(
                                op,
                                callingUid,
                                packageName
                            ) ?: AppOpsManager.MODE_IGNORED
                            if (mode == AppOpsManager.MODE_ALLOWED) {
                                val attributionTag = E.h_2.a(context)
                                mode = appOps?.checkOpNoThrow(
                                    op,
                                    myUid,
                                    attributionTag
                                ) ?: AppOpsManager.MODE_IGNORED
                            }
                        } else if (Build.VERSION.SDK_INT >= 23) {
                            mode = E.b_2.h(
                                E.b_2.f(context) as AppOpsManager,
                                op,
                                packageName
                            )
                        }
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        mode = E.b_2.h(
                            E.b_2.f(context) as AppOpsManager, op, packageName
                        )
                    }

                    // The permission is held but its app op is not allowed
                    if (mode != AppOpsManager.MODE_ALLOWED) return -2
                }
            }
            return PackageManager.PERMISSION_GRANTED
        }

        // Opens the detail screen for the whole card. The word is the joined text of the non-blank
        // labels, as in fillCardTexts. The screen opens only when the host activity is not a
        // BaseActivity or has no pending result. pagesDirty is set before opening, and each page
        // is passed with its blank entries dropped. The analytics event is logged whether or not
        // the screen opens.
        @JvmStatic
        fun onMoreClick(card: CardContract, sender: Button) {
            val word = TextKit.removeWhitespace(
                card.lbls.map {
                    when {
                        TextKit.removeWhitespace(
                            it.text.toString()
                        ).length > 0 -> TextKit.removeWhitespace(
                            it.text.toString()
                        )

                        else -> null
                    }
                }.filterNotNull().joinToString("")
            )
            Tools.pressEffect(sender)
            card.delegate?.let { delegate ->
                val fragment = (delegate as StudyCardDelegate).fragment
                val host = fragment.requireActivity() as? BaseActivity
                if (host == null || !host.hasPendingResult()) {
                    fragment.pagesDirty = true
                    WordUi.openMoreDetail(
                        fragment.requireActivity() as BaseActivity,
                        fragment.pages.map {
                            it.filter {
                                TextKit.removeWhitespace(
                                    it
                                ).length > 0
                            }.joinToString("")
                        },
                        fragment.currentPage,
                        fragment.plan,
                        fragment.dayOf
                    )
                }
            }
            Analytics.logEvent("CardMore", "Word", word)
        }

        // Shows a toast when the music stream is below 12% of its maximum. With a maximum of 15,
        // volume 1 (about 0.067) shows the toast, while volume 2 (about 0.133) does not.
        @JvmStatic
        fun warnLowVolume() {
            val context = TEApplication.appContext
            val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val volume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
                .toFloat()

            if (volume / maxVolume < 0.12) {
                AppKit.showToast(
                    context.getString(2131887153), false
                )
            }
        }

        // Tap handler for a card label. It pulses the label and, when the text after f7.g_2.n0 is
        // not empty, speaks it if LimitGuard.canUseWordPron(true) allows. The raw label text, not
        // the n0 result, is both spoken and logged, and the log happens even when speech is
        // refused.
        @JvmStatic
        fun onTextClick(card: CardContract, sender: TextView) {
            val result = sender.text?.toString() ?: return

            Tools.pulse(sender, 7)
            if (f7.g_2.n0(result).toString().length > 0) {
                card.delegate?.let { delegate ->
                    val context = delegate as StudyCardDelegate
                    if (LimitGuard.canUseWordPron(true)) {
                        PracticeFragment.speakWord(context.fragment, result)
                    }
                }

                Analytics.logEvent("CardClicked", "Word", result)
            }
        }

        // The minimum is tested first, so when minimum exceeds maximum a low value returns
        // minimum: coerceIn(5, 10, 3) gives 10.
        @JvmStatic
        fun coerceIn(value: Int, minimum: Int, maximum: Int): Int {
            if (value < minimum) return minimum
            if (value > maximum) return maximum
            return value
        }

        @JvmStatic
        fun pair(first: Int?, second: Int?): Pair<Int?, Int?> = Pair(first, second)

        // Accepts null and swallows only IOException; any other exception from close still
        // propagates.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (_: IOException) {
            }
        }

        // Returns a new Lesson carrying the seven fields set by copyLessonInto; every other field
        // keeps the Lesson() default.
        @JvmStatic
        fun copyLesson(source: Lesson): Lesson = Lesson().also { copyLessonInto(source, it) }

        @JvmStatic
        fun copyLessonInto(source: Lesson, target: Lesson) {
            target.unitId = source.unitId
            target.unitName = source.unitName
            target.partId = source.partId
            target.partName = source.partName
            target.lessonId = source.lessonId
            target.lessonName = source.lessonName
            target.texts = source.texts
        }

        // When com.umeng.commonsdk.a_2.s(targetName) is true, it disposes the handler at once and
        // copies nothing. Otherwise it copies path to targetName, either on a worker through
        // ForegroundServiceTask or inline. The inline copy disposes the handler only after
        // copyAsset returns; an Error from copyAsset skips the dispose.
        @JvmStatic
        fun copyAssetIfNeeded(
            context: Context,
            path: String,
            targetName: String,
            async: Boolean,
            handler: CallbackHandler
        ) {
            if (com.umeng.commonsdk.a_2.s(targetName)) {
                handler.dispose()
                return
            }
            if (async) {
                // Handler() binds to the calling thread, so the async path must be called from a
                // thread with a Looper. Each call creates its own executor, shut down once the
                // copy is queued.
                val mainHandler = Handler()
                val executor = Executors.newSingleThreadExecutor()
                executor.submit(
                    ForegroundServiceTask(
                        context, path, targetName, handler, mainHandler
                    )
                )
                executor.shutdown()
            } else {
                copyAsset(context, path, targetName)
                handler.dispose()
            }
        }

        // toIndex may equal size, as an exclusive end index; only values above size throw.
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        // The resource stream is closed in finally even when the copy throws. A missing resource
        // id throws from openRawResource before any copy starts.
        @JvmStatic
        fun copyRawResource(file: File, resources: Resources, id: Int): Boolean {
            var inputStream: InputStream? = null
            try {
                inputStream = resources.openRawResource(id)
                return copyStream(inputStream, file)
            } finally {
                closeQuietly(inputStream)
            }
        }

        // Copies the stream into the file, replacing earlier contents, in 1 KB chunks. Disk writes
        // are allowed under StrictMode on this thread for the copy, and the old policy is restored
        // in finally. An IOException is logged and returns false. The input stream is not closed
        // here; the caller owns it.
        @JvmStatic
        fun copyStream(inputStream: InputStream, file: File): Boolean {
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            try {
                outputStream = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var bytesRead = inputStream.read(buffer)
                while (bytesRead != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    bytesRead = inputStream.read(buffer)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(outputStream)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        // Null stays null and "" stays "". Kotlin's String(ByteArray) decodes the bytes as UTF-8,
        // matching encodeBase64. Malformed input prints a stack trace and returns "".
        @JvmStatic
        fun decodeBase64(value: String?): String? {
            if (value == null) return null
            if (value == "") return ""
            try {
                return String(Base64.decode(value, Base64.DEFAULT))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            return ""
        }

        // Deletes a directory tree. A separator is appended to the path when missing. Null,
        // missing paths and non-directories return false. Files go through deleteFile and
        // subdirectories through this method. The final result comes from directory.delete(),
        // which fails while any child remains.
        @JvmStatic
        fun deleteRecursively(string: String?): Boolean {
            if (string != null) {
                var dirPath: String = string
                val endsWith = dirPath.endsWith(File.separator)
                if (!endsWith) {
                    dirPath = dirPath + File.separator
                }
                val directory = File(dirPath)
                if (directory.exists() && directory.isDirectory) {
                    var flag = true
                    for (file in directory.listFiles()!!) {
                        if (file.isFile()) {
                            flag = deleteFile(file.absolutePath)
                        } else if (file.isDirectory()) {
                            flag = deleteRecursively(file.absolutePath)
                        }
                    }
                    if (flag) {
                        return directory.delete()
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun deleteFile(path: String?): Boolean {
            // Deletes only when the path is non-null and com.umeng.commonsdk.a_2.s(path) is true;
            // otherwise it returns false without touching the file.
            return if (path != null && com.umeng.commonsdk.a_2.s(path)) File(path).delete() else false
        }

        @JvmStatic
        fun runBoth(
            first: () -> Any?,
            second: (() -> Any?)?
        ) {
            // first runs on a worker thread; second follows on the main thread.
            val mainHandler = Handler(Looper.getMainLooper())
            val executor = Executors.newSingleThreadExecutor()
            // Each call uses its own single-thread executor, and shutdown lets that thread end
            // after first. If first throws, second is never posted.
            executor.execute {
                first()
                if (second != null) mainHandler.post { second() }
            }
            executor.shutdown()
        }

        // Handler() binds to the calling thread's Looper, so the action later runs on that thread
        // and the caller must have a Looper. Seconds become whole milliseconds: 1.5 gives 1500.
        @JvmStatic
        fun runDelayed(seconds: Float, action: () -> Any?) {
            Handler().postDelayed(
                { action() },
                (seconds * 1000.0f).toLong()
            )
        }

        // Copies an asset to destPath and creates the parent directories first. An asset whose
        // extension after the last '.' is "zip" is unpacked, but only the first entry of the
        // archive is written. Any IOException is printed and rethrown as Error, which catch blocks
        // for Exception do not catch.
        @JvmStatic
        fun copyAsset(context: Context, assetName: String, destPath: String) {
            try {
                val destFile = File(destPath)
                val parentDir = if (destPath[destPath.length - 1] != '/') {
                    destFile.parent
                } else {
                    destPath
                }
                File(parentDir).mkdirs()

                val myInput = context.assets.open(assetName)
                val myOutput: OutputStream = FileOutputStream(destPath)

                var extension: String? = assetName
                // With no '.' in the name, extension stays the whole asset name, so only a name
                // like "db.zip" takes the zip branch.
                val lastIndex = extension!!.lastIndexOf('.')
                if (lastIndex != -1) {
                    extension = extension.substring(lastIndex + 1)
                }

                val buffer = ByteArray(1024)
                var len: Int
                if (extension == "zip") {
                    val zipFile = ZipInputStream(myInput)
                    zipFile.getNextEntry()
                    while (zipFile.read(buffer).also { len = it } > 0) {
                        myOutput.write(buffer, 0, len)
                    }
                    myOutput.flush()
                    zipFile.close()
                } else {
                    while (myInput.read(buffer).also { len = it } > 0) {
                        myOutput.write(buffer, 0, len)
                    }
                    myOutput.flush()
                }
                myInput.close()
                myOutput.close()

                Log.i("KoLog", "Copy file: $destPath")
            } catch (e: IOException) {
                e.printStackTrace()
                throw Error("Error copying database")
            }
        }

        // Uses the system display density and truncates: 3 dp at density 2.625 is 7.875, which
        // gives 7 px.
        @JvmStatic
        fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

        // Encodes the UTF-8 bytes without line breaks: "hi" gives "aGk=". Null and "" pass through
        // unchanged.
        @JvmStatic
        fun encodeBase64(value: String?): String? {
            if (value == null) return null
            if (value == "") return ""
            return Base64.encodeToString(
                value.toByteArray(),
                Base64.NO_WRAP
            )
        }

        // Builds a Path from stroke commands M x y, Q x1 y1 x2 y2, L x y and Z, where the space
        // after the letter is optional. Only integer coordinates, optionally negative, match, and
        // text outside these tokens is skipped. For example, "M 10 20 L 30 -40 Z" gives moveTo(10,
        // 20), lineTo(30, -40) and close(). Segments are collected first and then applied to a
        // fresh Path in order.
        @JvmStatic
        fun parseStrokePath(strokeStr: String): Path {
            val index1 = Tools.findAll(
                strokeStr, "M\\s?\\-?\\d+\\s\\-?\\d+|Q\\s?\\-?\\d+\\s\\-?\\d+\\s\\-?\\d+\\s\\-?\\d+|L\\s?\\-?\\d+\\s\\-?\\d+|Z"
            )
                .map {
                    val s = it.substring(0, 1)

                    val arrayList = Tools.findAll(
                        it, "-?\\d+"
                    ).map {
                        it.toFloat()
                    }
                    val indices = arrayList.toFloatArray()
                    // For Q the first pair is the control point and the last pair (indices 2 and 3)
                    // the end point. Unknown commands become null and are skipped when the path is built.
                    val command: PathSegment? = when (s) {
                        "M" -> PathSegment { it.moveTo(indices[0], indices[1]) }
                        "Q" -> PathSegment { it.quadTo(indices[0], indices[1], indices[2], indices[3]) }
                        "L" -> PathSegment { it.lineTo(indices[0], indices[1]) }
                        "Z" -> PathSegment { it.close() }
                        else -> null
                    }
                    command
                }

            val path = Path()
            for (segment in index1) {
                segment?.appendTo(path)
            }

            return path
        }

        // Finds the SoundColumn whose position matches this column's pinyin in
        // AppHelper.lookupWords(title). If the list is ["a", "b"] and the column's text is "b",
        // the result is SoundColumn.fromIndex(1). It falls back to col when the text, title or
        // list is missing, when the pinyin is not found, or when fromIndex gives null.
        @JvmStatic
        fun getPinyinColumn(entry: Entry, col: SoundColumn): SoundColumn {
            val pinyin = soundColumnText(entry, col) ?: return col

            val basicMeans = entry.title ?: return col
            val firstOrNullOrEmpty = AppHelper.lookupWords(basicMeans)
                ?.indexOf(pinyin)
                ?.takeIf { it != -1 }
                ?.let { SoundColumn.fromIndex(it) }
            return firstOrNullOrEmpty ?: col
        }

        // Works like parentIntent for any component, but without the parentActivityIntent
        // shortcut, and lets NameNotFoundException propagate. The parent ComponentName takes the
        // component's package, while a relative ".Name" has already been expanded with
        // context.packageName.
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentIntent(
            context: Context,
            componentName: ComponentName
        ): Intent? {
            val string = parentActivityName(context, componentName) ?: return null

            val componentName_a = ComponentName(componentName.packageName, string)
            return if (parentActivityName(context, componentName_a) == null)
                Intent.makeMainActivity(componentName_a)
            else
                Intent().setComponent(componentName_a)
        }
    }

    abstract fun compareKeys(future: java.util.concurrent.Future<*>, expect: Any?, update: Any?): Boolean

    abstract fun equalValues(future: java.util.concurrent.Future<*>, expect: Any?, update: Any?): Boolean

    abstract fun compare(future: java.util.concurrent.Future<*>, expect: Any?, update: Any?): Boolean
}
