/*
 * Handles a tap on one of a lesson row's action buttons, with mAction picking the behavior. Action
 * 0 opens the card screen with shuffled text, 1 fills and shows the dictation popup, and 2 hands
 * the trimmed text to a preview call. Any other value shows a settings dialog for the lesson.
 * Every branch first takes the fragment from the adapter's selector and asks
 * LimitGuard.canAddUnitInAppBook about the lesson's index before acting. Branches 0 to 2 also stop
 * while the activity reports a pending result; the dialog branch does not check that.
 */
package app.lesson2

import android.view.View
import app.aws.DictationCallbacks
import app.base.BaseActivity
import app.book.paths.DismissResetListener
import app.callback.DispatchLambda
import app.callback3.SoundDownloadCallback
import app.core2.AppCompatUtils
import app.dictionary.LessonItem
import app.helper.AnalyticsEvents
import app.layout.DialogHost
import com.afollestad.materialdialogs.MaterialDialog
import app.pdf.config.PdfPreviewManager
import app.plan.PlanViewHelper
import app.quota.LimitGuard
import app.util2.AppHelper
import app.util4.AppUtils as AppUtils4
import app.util5.AppUtils
import com.google.android.material.internal.p_2
import com.ou.zhika.app.ate.TEApplication
import com.ou.zhika.R
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity
import text.TextUtils2

/**
 * mItem and mPresenter are the row and adapter this click belongs to; rowId and chapterIdx are
 * constructor parameters only and are not kept as fields.
 */
class ActionClickListener(
        private val mPresenter: LessonListAdapter,
        rowId: Int,
        chapterIdx: Int,
        private val mItem: LessonItem,
        private val mAction: Int
) : View.OnClickListener {

    override fun onClick(buttonView: View) {

        val item = mItem
        val presenter = mPresenter

        // Every branch ends in its own return. The values 0, 1 and 2 are matched exactly, so any
        // other value, negatives included, opens the settings dialog.
        when (mAction) {

            0 -> {
                val selector = presenter.selector
                if (selector != null) {
                    val pdf = selector.value
                    val activity = pdf.activity
                    // When the activity has a pending result, the only thing branch 0 does is the
                    // selected-lesson update at its end.
                    if (!(activity as BaseActivity).hasPendingResult()) {
                        val lessonIndex = PartLessonFragment.indexOfLesson(pdf, item)
                        val guard = AppHelper.getD4Instance().run {
                            LimitGuard.lock
                        }
                        // The lesson's index within the fragment decides whether it may be opened.
                        // When the check fails, branch 0 still updates the selection below.
                        if (LimitGuard.canAddUnitInAppBook(lessonIndex, pdf.activity as BaseActivity)) {
                            val text = item.texts
                            if (text != null) {
                                // Whitespace is removed and the characters shuffled before the text goes to
                                // the card screen.
                                val cleaned = PlanViewHelper.shuffleChars(TextUtils2.removeWhitespace(text))
                                AppUtils.startMakeCardActivity(pdf.hostActivity, cleaned,
                                        0, null, null, null, 56)
                            }
                            // The event is logged whenever the limit check passes, even when the
                            // lesson has no text and no card screen opens.
                            AnalyticsEvents.logEvent("StudyCellRandom")
                        }
                    }
                }
                // The selected lesson is updated even when the card could not be opened
                presenter.updateSelectedLesson(item.lessonId)
                return
            }

            1 -> {
                // Unlike branch 0, every early exit here returns before any selection update.
                val selector = presenter.selector ?: return
                val pdf = selector.value
                val activity = pdf.activity
                if ((activity as BaseActivity).hasPendingResult()) return
                val lessonIndex = PartLessonFragment.indexOfLesson(pdf, item)
                val guard = AppHelper.getD4Instance().run {
                    LimitGuard.lock
                }
                if (!LimitGuard.canAddUnitInAppBook(lessonIndex, pdf.activity as BaseActivity)) return
                val text = item.texts
                if (text != null) {
                    // When trimming yields null, nothing is bound or shown.
                    val trimmed = TextUtils2.trim(text)
                    if (trimmed != null) {
                        // The flag is taken from the trimmed text before normalization, so bind
                        // gets both the normalized text and whether the original had whitespace.
                        // For "ni  hao" the flag is true, and bind receives the normalized form of
                        // the text.
                        val hasWhitespace = TextUtils2.containsWhitespace(trimmed)
                        val normalized = if (TextUtils2.containsWhitespace(trimmed)) {
                            TextUtils2.normalizeWhitespace(trimmed)
                        } else {
                            trimmed
                        }
                        // The safe cast makes a host of any other activity type end the click
                        // silently.
                        val tabHost = pdf.hostActivity as? TabedWordListActivity
                        val tabActivity = tabHost ?: return
                        val dv = tabActivity.dictationView
                        // With no dictation view, binding is skipped, but the slide popup is still
                        // shown when present.
                        if (dv != null) {
                            dv.bind(WordListCallback(tabHost, 2),
                                    normalized, hasWhitespace)
                        }
                        tabActivity.slidePopup?.show()
                    }
                }
                return
            }

            2 -> {
                // Branch 2 has the same guards as branch 1, but it passes the trimmed text on
                // without normalizing its whitespace.
                val selector = presenter.selector ?: return
                val pdf = selector.value
                val activity = pdf.activity
                if ((activity as BaseActivity).hasPendingResult()) return
                val lessonIndex = PartLessonFragment.indexOfLesson(pdf, item)
                val guard = AppHelper.getD4Instance().run {
                    LimitGuard.lock
                }
                if (!LimitGuard.canAddUnitInAppBook(lessonIndex, pdf.activity as BaseActivity)) return
                val text = item.texts
                if (text != null) {
                    val trimmed = TextUtils2.trim(text)
                    if (trimmed != null) {
                        val tabHost = pdf.hostActivity as? TabedWordListActivity
                        val tabActivity = tabHost ?: return
                        PdfPreviewManager.getDefaultInstance().run {
                            p_2.h().h(
                                    trimmed, tabActivity,
                                    WordListMenuAction(tabHost, 4))
                        }
                    }
                }
                return
            }

            else -> {
                // This branch does not check hasPendingResult, so the dialog can open while a
                // result is pending.
                val selector = presenter.selector ?: return
                val pdf = selector.value
                val baseActivity = pdf.activity as BaseActivity
                val lessonIndex = PartLessonFragment.indexOfLesson(pdf, item)
                val guard = AppHelper.getD4Instance().run {
                    LimitGuard.lock
                }
                if (!LimitGuard.canAddUnitInAppBook(lessonIndex, pdf.activity as BaseActivity)) return
                // The dialog lists three fixed entries, plus a fourth for a reminder only when
                // findLessonRecord returns a record. The list therefore has 3 or 4 items in this
                // order, and that position is what the list callback receives.
                val items = ArrayList<String>()
                items.add(pdf.getString(R.string.lesson_set_date))
                items.add(pdf.getString(R.string.lesson_set_memo))
                items.add(pdf.getString(R.string.lesson_set_header))
                val reminder = AppUtils4.findLessonRecord(item)
                if (reminder != null) {
                    items.add(pdf.getString(R.string.lesson_set_reminder))
                }
                // A null lesson title shows as an empty dialog title.
                val title = AppUtils4.getLessonTitle(item) ?: ""
                val host = pdf.hostActivity
                val dispatch = DispatchLambda(pdf, 7, item)
                val ctx = TEApplication.appContext
                val closeButton = com.umeng.commonsdk.a_2.d(R.string.action_setting_close)
                // AppCompatUtils.dialogShowing is shared state. While it is true, this click
                // builds no dialog, and it is set to true just before show.
                if (!AppCompatUtils.dialogShowing) {
                    val dialog = MaterialDialog(host)
                    dialog.title(text = title)
                    dialog.message(text = "")
                    app.ui.util.AppUtils.setListItems(
                            dialog, items,
                            SoundDownloadCallback(dialog, 1, dispatch))
                    @Suppress("UNCHECKED_CAST")
                    dialog.positiveButton(text = closeButton, click = DictationCallbacks(8) as (MaterialDialog) -> Unit)
                    dialog.setOnDismissListener(DismissResetListener(3))
                    AppCompatUtils.dialogShowing = true
                    dialog.show()
                }
                return
            }
        }
    }
}
