/*
 * Implements one click listener that stands in for many unrelated click handlers. An integer kind,
 * chosen at construction, picks a branch in onClick. The two untyped references, target and
 * payload, are cast there to whatever that branch expects. Nothing checks that the pair fits the
 * kind, so a mismatch fails with a ClassCastException only when the view is clicked. Most branches
 * look up data through the target (an adapter, fragment, binding or activity) and then open a
 * dialog, sheet, screen or toast. Others only toggle selection state or forward the payload to a
 * method on the target. Any kind outside 0 to 15 falls to the final branch.
 */
package app.dictation

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.base.BaseNavFragment
import app.base.TEActivity
import app.base.BaseActivity
import app.binding.PracticeBinding
import app.binding.StudyBinding
import app.binding.StyledFieldBinding
import app.click.BookClickHandler
import app.click.BookItemHolder
import app.click.BookStatusUpdateTask
import app.common.CommonUtils
import app.core2.AppCompatUtils
import app.util3.AppUtils2
import app.db.IdGenerator
import app.dialog.SheetBuilder
import app.dictation4.BlobRecord
import app.dictionary.ui.TagListAdapter
import app.favoriteitems.FavoriteItemHolder
import app.favorites.FavoritesAdapter
import app.helper.AnalyticsEvents
import app.helper.AppHelper
import app.support.MultiPurposeHolder
import app.launcher.NoticeLoader
import app.pinyin.SoundColumn
import app.dictation5.PracticeFragment
import app.result.DictationResultAdapter
import app.plan.PlanViewHelper
import app.ui2.ActionDispatcher
import app.actionsheet.ActionItem
import text.TextUtils2
import app.usercard.actions.UnitSwipeAdapter
import app.usercard.actions.UnitViewHolder
import app.db.favorite.LessonEntity
import app.work.ActivityCallback
import com.ou.android.customui.button.IconTextButton
import com.ou.zhika.managers.onlinebook.OnlineBook
import com.ou.zhika.root.detail.nortarel.NortaRelActivity
import com.ou.zhika.root.dictation.result.DictationResultActivity
import com.ou.zhika.root.make.MakeMoreActivity
import com.ou.zhika.root.mydictation.detail.DictationDetailsActivity
import com.ou.zhika.root.online.onlinebooks.SharedBooksActivity
import com.ou.zhika.root.plan.piececountpicker.PieceCountSlideView
import com.ou.zhika.root.setting.favorite.FavoritesActivity
import com.ou.zhika.root.setting.member.HwMemberActivity
import com.ou.zhika.root.setting.member.PriceButtonView
import com.ou.zhika.root.setting.member.WxMemberActivity
import com.ou.zhika.root.setting.member2.HwMember2Activity
import com.ou.zhika.root.setting.member2.WxMember2Activity
import com.ou.zhika.root.setting.member2.utility.PriceButtonView2
import com.ou.zhika.root.usercard.UserUnitsActivity
import com.ou.zhika.root.usercard.saveto.sub.CreateUserLessonFragment
import com.ou.zhika.root.usercard.saveto.sub.CreateUserUnitFragment

class ClickAction : View.OnClickListener {
    /**
     * Selects the onClick branch. It is fixed at construction, since all three fields are val.
     */
    val kind: Int
    /**
     * Cast per kind in onClick: a BlobRecord for kind 0, a FavoritesAdapter for kind 3, a plain
     * String for kind 9, an EditText for kind 11.
     */
    val target: Any?
    val payload: Any?

    constructor(target: FavoritesAdapter, position: Int, viewType: Int, text: String, payload: FavoriteItemHolder) {
        // Always kind 3. Position, viewType and text are accepted but not stored, so the row
        // position is read again from the holder at click time.
        kind = 3
        this.target = target
        this.payload = payload
    }

    /**
     * General form: the caller names the kind directly.
     */
    constructor(target: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Same as the three-argument form with a different parameter order. Extra is not stored.
     */
    constructor(target: Any?, payload: Any?, extra: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Runs the branch for kind. When a lookup in a branch yields null, that branch simply ends
     * without any message.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0: the BlobRecord title is looked up as a character entry. The payload
                // adapter's listener owner must be a DictationDetailsActivity.
                val text = (target as BlobRecord).title
                if (text != null) {
                    val listener = (payload as DictationDetailsAdapter).itemListener
                    if (listener != null) {
                        // The Pinyin1 column is passed to both derivations below, so the shown
                        // text and column are computed for that column.
                        val column = SoundColumn.Pinyin1
                        val activity = listener.owner as DictationDetailsActivity
                        val entry = AppHelper.findCharacterEntry(text)
                        if (entry != null) {
                            val idx = entry.idx
                            // Entries without an index are skipped. The index is narrowed to Int
                            // before it is shown.
                            if (idx != null) {
                                val intValue = idx.toInt()
                                val shownText = android.support.v4.media.session.a_2.C(entry, column)
                                val shownColumn = android.support.v4.media.session.a_2.y(entry, column)
                                activity.helper.show(intValue, shownText, shownColumn)
                            }
                        }
                    }
                }
            }

            1 -> {
                // Kind 1: builds a one-action sheet for the shared online book in the row the
                // holder currently occupies.
                val listener = (target as BookClickHandler).listener
                if (listener != null) {
                    val holder = payload as BookItemHolder
                    // The position is read at click time. The bounds check below keeps a negative
                    // or stale position from indexing books.
                    val position = holder.getAdapterPosition()
                    val activity = listener.owner as SharedBooksActivity
                    val books = activity.books
                    if (position >= 0 && position < books.size) {
                        val book = books[position] as OnlineBook
                        val bookId = book.bookId
                        if (bookId != null) {
                            val intValue: Int = bookId
                            val actionTitle = activity.getString(2131886764)
                            // The sheet's single action runs this task, which receives the book,
                            // the activity, the book id and the row position.
                            val action = BookStatusUpdateTask(book, activity, intValue, position)
                            val actions = listOf(ActionItem(actionTitle, null, action, 14))
                            val builder = SheetBuilder(4)
                            // A null bookName gives an empty title.
                            builder.title = book.bookName ?: ""
                            builder.message = activity.getString(2131886765)
                            builder.setActions(actions)
                            builder.show(activity.supportFragmentManager)
                        }
                    }
                    // Collapse and reset run whether or not a sheet was shown, as long as a
                    // listener exists.
                    holder.collapse()
                    holder.reset()
                }
            }

            2 -> {
                // Kind 2: the clicked view's parent is toggled only when it is an IconTextButton.
                // Other parents are left alone.
                val parent = view.parent
                val button: View? = if (parent is IconTextButton) parent else null
                if (button != null) {
                    button.isSelected = !button.isSelected
                }
                val slideView = target as PieceCountSlideView
                // With a count of zero, the holder's button is forced back to unselected and a
                // toast is shown. A selection therefore cannot stay on while the count is zero.
                if (slideView.count == 0) {
                    val holder = payload as MultiPurposeHolder
                    if ((holder.slideView as IconTextButton).isSelected) {
                        (holder.slideView as IconTextButton).isSelected = false
                        val context = slideView.context
                        if ((context as? Activity) != null) {
                            AppHelper.showResToast(2131886867)
                        } else {
                            AppHelper.showResToast(2131886867)
                        }
                    }
                }
            }

            3 -> {
                // Kind 3, which the FavoritesAdapter constructor also sets: asks for confirmation
                // before acting on a favorite row.
                val callback = (target as FavoritesAdapter).listener as ActivityCallback?
                if (callback != null) {
                    // The position comes from the holder at click time, not from the value given
                    // to the constructor.
                    val position = (payload as FavoriteItemHolder).getAdapterPosition()
                    val activity = callback.activity as FavoritesActivity
                    val adapter = activity.adapter
                    if (adapter != null) {
                        val text = adapter.getItem(position) as String?
                        if (text != null) {
                            val title = activity.getString(2131886234)
                            val message = activity.getString(2131886387)
                            // The confirmed action is a PositionAction carrying the row position,
                            // kind 3 and the activity, so it refers back to this row.
                            CommonUtils.showConfirmDialog(text, title, message, activity, PositionAction(position, 3, activity), 8)
                        }
                    }
                }
            }

            4 -> {
                // Kinds 4 to 7 hand the payload price button to the member activity in target.
                // Each activity and button pair differs only in type and method name.
                val button = payload as PriceButtonView
                (target as HwMemberActivity).selectPriceButton(button)
            }

            5 -> {
                val button = payload as PriceButtonView
                (target as WxMemberActivity).selectButton(button)
            }

            6 -> {
                val button = payload as PriceButtonView2
                (target as HwMember2Activity).selectButton(button)
            }

            7 -> {
                val button = payload as PriceButtonView2
                (target as WxMember2Activity).selectPriceButton(button)
            }

            8 -> {
                // Kind 8: concatenates the texts of every lesson in the tapped unit and passes
                // them to startMakeCardActivity.
                val listener = (target as UnitSwipeAdapter).context as UserUnitsActivity?
                if (listener != null) {
                    val holder = payload as UnitViewHolder
                    val position = holder.getAdapterPosition()
                    val activity = listener
                    // Nothing starts while the activity has a pending result or the position is
                    // negative. The holder is still collapsed and reset below either way.
                    if (!activity.hasPendingResult() && position >= 0) {
                        var texts = ""
                        for (item in (activity.units[position] as app.db.favorite.UnitEntity).lessons) {
                            texts = texts + (item as app.dictionary.LessonItem).texts
                        }
                        // An empty concatenation becomes null, so no screen opens for a unit
                        // without text.
                        val joined: String? = if (texts.length > 0) texts else null
                        if (joined != null) {
                            // Whitespace is removed before shuffling. For lesson texts "ab c" and
                            // "d", the joined "ab cd" becomes "abcd" and is then shuffled.
                            app.util5.AppUtils.startMakeCardActivity(activity, PlanViewHelper.shuffleChars(TextUtils2.removeWhitespace(joined)), 0, null, null, null, 56)
                        }
                    }
                    holder.collapse()
                    holder.reset()
                }
            }

            9 -> {
                // Kind 9: the target string is looked up as a character entry, and the entry is
                // handed to the outer adapter's listener. A null at any step ends the click.
                val entry = AppHelper.findCharacterEntry(target as String)
                if (entry != null) {
                    val adapter = (payload as TagListAdapter).getOutAdapter()
                    if (adapter != null) {
                        adapter.listener?.onEntryClick(entry)
                    }
                }
            }

            10 -> {
                // Kind 10: saves a new lesson under the fragment's unit, named from the EditText
                // in payload.
                val fragment = target as CreateUserLessonFragment
                // No save happens while the fragment reports isSaving, and an empty name does
                // nothing.
                if (!fragment.isSaving) {
                    val lessonName = (payload as EditText).text.toString()
                    if (lessonName.length != 0) {
                        val lesson = LessonEntity()
                        lesson.setUnitId(fragment.unitId)
                        lesson.setUnitName(fragment.unitName)
                        // Each lesson gets a fresh id from the shared IdGenerator instance.
                        lesson.setLessonId(IdGenerator.getInstance().nextLessonId())
                        lesson.setLessonName(lessonName)
                        lesson.setTexts(fragment.texts)
                        AppUtils2.saveLessonToDb(lesson)
                        // finishSave runs after the database write and before the toast and the
                        // analytics event.
                        fragment.finishSave()
                        AppHelper.showResToast(2131887024)
                        AnalyticsEvents.logEventWithParam("saveCreateGroup", "Word", "[\$(name)] \$(texts)")
                    }
                }
            }

            11 -> {
                // Kind 11: nothing is stored here. The unit name from the EditText, a fresh unit
                // id and the fragment's text are put in a Bundle for the navigation destination.
                val unitName = (target as EditText).text.toString()
                if (unitName.length != 0) {
                    val bundle = Bundle()
                    val fragment = payload as CreateUserUnitFragment
                    bundle.putString("KEY_TEXT", fragment.text)
                    bundle.putInt("KEY_UNIT_ID", IdGenerator.getInstance().nextUnitId())
                    bundle.putString("KEY_UNIT_NAME", unitName)
                    // The Bundle keys above are the only data the next destination receives from
                    // this click.
                    BaseNavFragment.navigate(fragment, 2131296323, null, bundle, 2)
                    AnalyticsEvents.logEventWithParam("saveCreateCard", "unitName", unitName)
                }
            }

            12 -> {
                // Kind 12: toggles the word view's selection and redraws its drawable state. Only
                // then does it let the activity update its counter and button.
                val wordView: View = target as View
                wordView.isSelected = !wordView.isSelected
                val activity = payload as NortaRelActivity
                wordView.refreshDrawableState()
                activity.updateCounterAndButton()
            }

            13 -> {
                // Kind 13 repeats kind 0's lookup and display. Here the text is the String
                // payload, and the activity is reached through the DictationResultAdapter's
                // actionHelper.
                val helper = (target as DictationResultAdapter).actionHelper
                if (helper != null) {
                    val text = payload as String
                    val column = SoundColumn.Pinyin1
                    val activity = helper.b as DictationResultActivity
                    val entry = AppHelper.findCharacterEntry(text)
                    if (entry != null) {
                        val idx = entry.idx
                        if (idx != null) {
                            val intValue = idx.toInt()
                            val shownText = android.support.v4.media.session.a_2.C(entry, column)
                            val shownColumn = android.support.v4.media.session.a_2.y(entry, column)
                            activity.helper.show(intValue, shownText, shownColumn)
                        }
                    }
                }
            }

            14 -> {
                // Kind 14: hides the marquee banner and marks the NoticeLoader as loaded.
                val banner = (target as StudyBinding).marqueeText
                PlanViewHelper.setGone(banner, true)
                (payload as NoticeLoader).loaded = true
            }

            15 -> {
                // Kind 15: opens the lesson note dialog with the normalized editor text. The whole
                // branch is skipped while the activity has a pending result.
                val fragment = target as PracticeFragment
                if (!(fragment.activity as TEActivity).hasPendingResult()) {
                    val text = TextUtils2.normalizeWhitespace((payload as PracticeBinding).editText.text.toString())
                    // Whitespace-only input opens no dialog, but the CardSave event is still
                    // logged.
                    if (TextUtils2.trim(text).length > 0) {
                        CommonUtils.showLessonNoteDialog(text, fragment.activity as Activity, fragment.lesson)
                    }
                    AnalyticsEvents.logEvent("CardSave")
                }
            }

            else -> {
                // Negative kinds and kinds above 15 land here. Target must be a StyledFieldBinding
                // and payload a MakeMoreActivity.
                val binding = target as StyledFieldBinding
                val text = (binding.paint as EditText).text
                // An empty field does nothing. Otherwise the text passes through prepareText and
                // whitespace normalization before the dialog opens.
                if (text.length != 0) {
                    val input = (binding.paint as EditText).text.toString()
                    val activity = payload as MakeMoreActivity
                    CommonUtils.showLessonNoteDialog(TextUtils2.normalizeWhitespace(activity.prepareText(input)), activity, activity.lesson)
                    AnalyticsEvents.logEvent("addMoreSaved")
                }
            }
        }
    }
}
