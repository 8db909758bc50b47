/*
 * Reacts to the paging view and word views of the practice fragment. On each page change it
 * updates the counter and hint, and records the page's words in the fragment's plan for its day.
 * It also preloads sounds for a window around the current page and may speak the page once. It
 * then arms or cancels the automatic dictation on the last page and logs the shown text. Word
 * selection opens a detail screen, entry taps play a sound, and the action dialog refreshes the
 * current card through CardCallback kind 3.
 */
package app.dictation5

import android.annotation.SuppressLint
import android.view.View
import app.base.BaseActivity
import app.binding.SlideBinding
import app.config2.SettingsStore
import app.binding.PracticeBinding
import app.settings.AppUtilsKt
import app.dictionary.Entry
import app.helper.AnalyticsEvents
import app.helper.AppHelper
import app.pdf.enums.TextType2
import app.pdf.enums.ThemeStyle
import app.pinyin.SoundColumn
import app.quota.LimitGuard
import app.ui.util.AppUtils as UiAppUtils
import app.ui.util.DictationListener
import app.util3.AppUtils
import app.util3.AppUtils2
import app.view.SelectionListener

class CardPageListener(val fragment: PracticeFragment) : SelectionListener, DictationListener {

    @SuppressLint("SetTextI18n")
    override fun onPageChanged(position: Int) {
        // With zero or one page the counter is empty; otherwise position 2 of 5 pages shows "3/
        // 5".
        if (fragment.pages.size <= 1) {
            (fragment.binding!! as SlideBinding).pageText.text = ""
        } else {
            (fragment.binding!! as SlideBinding).pageText.text = "${position + 1}/ ${fragment.pages.size}"
        }
        // The hint shows only for Style1 and Style4, and only when the first line of the current
        // page is not blank; other styles always hide it.
        if (fragment.style == ThemeStyle.Style1 || fragment.style == ThemeStyle.Style4) {
            if (fragment.pages.isNotEmpty() && fragment.pages[position].isNotEmpty()) {
                val str = fragment.pages[position].first()
                (fragment.binding!! as SlideBinding).hintView.visibility =
                    if (str.trim()
                            .isNotEmpty()
                    ) View.VISIBLE else View.INVISIBLE
            }
        } else {
            (fragment.binding!! as SlideBinding).hintView.visibility = View.INVISIBLE
        }
        // currentPage is set here because the preload windows below, and CardCallback's refresh,
        // read it. From here on, position must index fragment.pages.
        fragment.currentPage = position
        val wordsPlan = fragment.plan
        val day = fragment.dayOf
        if (wordsPlan != null && day != null) {
            val words = fragment.pages[position]
            // Style4 records the whole page as one trimmed string; other styles record each
            // nonempty line separately.
            if (fragment.style == ThemeStyle.Style4) {
                val text = words.joinToString(separator = "").trim()
                wordsPlan.addLearn(text, day)
            } else {
                for (index in words.indices) {
                    val word = words[index]
                    if (word.isEmpty()) continue
                    wordsPlan.addLearn(word, day)
                }
            }
        }
        // Preload sounds for the pages around the current one
        if (AppUtilsKt.getSettingsStore().cardSoundType != TextType2.Text) {
            if (LimitGuard.getInstance().canPlaySound(false)) {
                val sheets = fragment.pages
                // The window runs from two pages before to two after the current one, clipped to
                // the list. Current 0 in 10 pages gives indices 0 to 2; current 5 gives 3 to 7.
                val min = Math.max(fragment.currentPage - 2, 0)
                val max = Math.min(fragment.currentPage + 3, sheets.size)
                for (index in min until max) {
                    val words = sheets[index]
                    for (word in words) {
                        if (word.trim().isEmpty()) continue
                        val entry = AppHelper.findCharacterEntry(word)
                        if (entry != null) {
                            val soundKey = android.support.v4.media.session.a_2.J(entry)
                            if (soundKey != null) {
                                val item = AppUtils.findDictationItem(word)
                                // A word is skipped when its dictation item's refWord equals the
                                // sound key and the item's index is non-null.
                                if (soundKey == item?.refWord && (soundKey != item?.refWord ||
                                            item?.index != null)
                                ) continue
                                android.support.v4.media.session.a_2.L(soundKey, true, true)
                            }
                        }
                    }
                }
            }
        }
        if (LimitGuard.getInstance().canPlaySound(false)) {
            val sheets = fragment.pages
            val min = Math.max(fragment.currentPage - 2, 0)
            val max = Math.min(fragment.currentPage + 3, sheets.size)
            for (index in min until max) {
                val words = sheets[index]
                for (w in words) {
                    val lang = w.trim()
                    // Only lines that are a single character after trimming are passed on here.
                    if (lang.length == 1) {
                        android.support.v4.media.session.a_2.S(lang, true)
                    }
                }
            }
        }
        // For Style4 with auto pronunciation, each page in the window is passed on as its lines
        // joined without a separator, gated by canPlayWhole(2).
        if (fragment.style == ThemeStyle.Style4 && AppUtilsKt.getSettingsStore().cardAutoPron &&
            LimitGuard.getInstance().canPlayWhole(2)
        ) {
            val sheets = fragment.pages
            val min = Math.max(fragment.currentPage - 2, 0)
            val max = Math.min(fragment.currentPage + 3, sheets.size)
            for (index in min until max) {
                val words = sheets[index]
                val w = words.joinToString(separator = "")
                android.support.v4.media.session.a_2.S(w, true)
            }
        }
        val settings = SettingsStore.getInstance()
        if (settings.cardAutoPron && (fragment.style == ThemeStyle.Style1 || fragment.style == ThemeStyle.Style4)) {
            if (fragment.pages[position].size == 1) {
                val phrase = fragment.pages[position].getOrNull(0)
                // textChanged lets a page speak at most once until the flag is set again. A
                // one-line page speaks that line; any other page speaks its lines joined.
                if (LimitGuard.getInstance().canPlaySound(false) && phrase != null && fragment.textChanged) {
                    PracticeFragment.speakWord(fragment, phrase)
                    fragment.textChanged = false
                }
            } else {
                val phrase = fragment.pages[position]
                val text = phrase.joinToString(separator = "")
                if (LimitGuard.getInstance().canPlaySound(false) && text != null && fragment.textChanged) {
                    PracticeFragment.speakWord(fragment, text)
                    fragment.textChanged = false
                }
            }
        }
        // On the last of more than two pages, while unusedIndex is 0, SlideShowTask kind 0 goes to
        // runOnce under the key ShowDictationSlideOnce and schedules the dictation after 2000 ms.
        // On any page that fails this check, a pending runnable is removed and cleared, so leaving
        // the last page early stops it.
        if (fragment.pages.size > 2 && position == fragment.pages.size - 1 && fragment.unusedIndex == 0) {
            if (LimitGuard.getInstance().canAutoShow(2)) {
                UiAppUtils.getOneTimeRunner().runOnce(app.dictation5.SlideShowTask(fragment, 0), "ShowDictationSlideOnce")
            }
        } else if (fragment.pendingRunnable != null) {
            fragment.handler.removeCallbacks(fragment.pendingRunnable!!)
            fragment.pendingRunnable = null
        }
        if (fragment.pages.size > 0 && fragment.pages.size > position) {
            val words = fragment.pages[position]
            var text: String = ""
            for (w in words) {
                text = com.umeng.commonsdk.a_2.f(text, w.trim())
            }
            // The event is logged only when the page text is nonempty and differs from unusedText,
            // so the same page shown twice in a row is logged once.
            if (text.isNotEmpty() && fragment.unusedText != text) {
                fragment.unusedText = text
                AnalyticsEvents.logEventWithParam("CardShowWord", "Word", text)
            }
        }
    }

    override fun onWordsSelected(position: Int, texts: List<String>) {
        fragment.dictSheet?.hide()
        fragment.pagesDirty = true
        val preview = texts.firstOrNull()
        // A first text longer than one character opens the detail screen with code 24. A single
        // character, an empty first text or an empty list opens it with the fragment's plan and
        // day.
        if ((preview?.length ?: 0) > 1) {
            AppUtils2.openDetailActivityDefault(position, 24, fragment.activity as BaseActivity, texts)
        } else {
            AppUtils2.openDetailActivity(fragment.activity as BaseActivity, texts, position, fragment.plan, fragment.dayOf)
        }
    }

    override fun onEntrySound(entry: Entry, col: SoundColumn) {
        if (LimitGuard.getInstance().canPlayEntry()) {
            val idx = entry.idx
            val word = entry.title
            // Sound plays only when canPlayEntry allows it and the entry's idx is non-null.
            if (idx != null) {
                fragment.speakPage(word, col, false)
                android.support.v4.media.session.a_2.g()
            }
        }
    }

    override fun onShowActions(title: String, meaning: String, url: String?) {
        UiAppUtils.showActionDialog(
            fragment.requireActivity() as BaseActivity,
            title,
            meaning,
            url,
            CardCallback(fragment, 3)
        )
    }
}
