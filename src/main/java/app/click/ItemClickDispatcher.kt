/*
 * Routes list-item taps from several unrelated screens through one
 * AdapterView.OnItemClickListener. The constructor's kind picks a branch, and target is cast to
 * the type that branch expects, so a kind paired with the wrong target type throws
 * ClassCastException on the first tap. The branches open books or plans, save picked text into
 * lessons or units, update a list picker or writing style, open a searched word, and act on
 * settings rows. For settings, the tapped position is first mapped to a section and a row by
 * walking the adapter's section groups. Then a flag is toggled, a dialog is shown, or an activity
 * is started.
 */
package app.click

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Switch
import android.widget.TimePicker
import app.helper.AnalyticsEvents
import app.helper.AppHelper
import app.lesson.UnitItem
import app.quota.LimitGuard
import app.prefs.ConfigKey
import app.settings.AppUtilsKt
import text.TextUtils2
import app.util3.AppUtils as AppUtils3
import app.util3.AppUtils2
import app.db.favorite.LessonEntity
import app.util5.AppUtils
import app.common.CommonUtils
import app.ui.text.getManufacturer
import app.ui.text.isHuawei
import app.ui.text.isPackageInstalled
import app.ui.text.openMarketPage
import app.core2.AppCompatUtils
import app.plan.PlanViewHelper
import app.dictionary.Book
import app.pdf.enums.AnimSpeed
import app.pdf.enums.BorderStyle
import app.pdf.enums.CardSoundType
import app.pdf.enums.TextType2
import app.pdf.enums.FontStyleRegistry
import app.pdf.enums.ThemeColor
import app.pdf.enums.ThemeStyle
import app.writing.WritingStyle
import app.writing.WritingStyles
import app.model.StringFormatter
import app.callback.TaskLambda
import app.callback3.ActionDispatcher
import app.callback3.UiCallbackHandler
import app.login.DispatchListener
import app.task.ActionTask
import app.layout.DialogHost
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import app.book.paths.DismissResetListener
import app.remind.ReminderManager
import app.remind.ReminderTimeUpdater
import app.startup2.ObjectFactory
import app.instruction.loader.InstructionLookup
import app.study.StudyFragment
import app.settings2.SettingRow
import app.settings2.SettingRow2
import app.settings2.SettingSection
import app.settings2.SettingSectionGroup
import app.settings2.UserActionTask
import app.settings2.CardStyleListener
import app.settings2.UserFragment
import app.picker.PickerItem
import app.picker.PickerAdapter
import app.timepicker.TimeChangeListener
import app.constants.AppConstants
import app.dialog.DialogButtonListener
import com.ou.android.customui.poppicker.listpicker.ListPickerView
import com.ou.zhika.R
import app.base.BaseNavFragment
import com.ou.zhika.app.ate.TEActivity
import app.base.BaseActivity
import android.support.v4.media.session.SessionHolder
import com.ou.zhika.app.ate.TEApplication
import com.ou.zhika.managers.onlinebook.OnlineBook
import com.ou.zhika.managers.pdfmanager.pagestyle.PageStyleSlideView
import com.ou.zhika.root.knownword.KnownWordsActivity
import com.ou.zhika.root.main.books.BookListActivity
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity
import com.ou.zhika.root.mydictation.MyDictationActivity
import com.ou.zhika.root.online.onlinebooks.OnlineBooksActivity
import com.ou.zhika.root.setting.about.AboutActivity
import com.ou.zhika.root.setting.advice.AdviceActivity
import com.ou.zhika.root.setting.favorite.FavoritesActivity
import com.ou.zhika.root.setting.instruction.InstructionsActivity
import com.ou.zhika.root.setting.offline.OfflineDownloadsActivity
import com.ou.zhika.root.usercard.UserUnitsActivity
import com.ou.zhika.root.usercard.saveto.sub.SaveLessonsFragment
import com.ou.zhika.root.usercard.saveto.sub.SaveUnitsFragment
import java.util.Calendar

/**
 * kind is fixed at construction, so one instance serves one screen. target is held as Any and cast
 * inside each branch, so a mismatch surfaces only when a tap arrives, not when the listener is
 * created.
 */
class ItemClickDispatcher(val kind: Int, val target: Any) : AdapterView.OnItemClickListener {
    /**
     * position is the adapter position and is used directly as an index into each branch's own
     * backing list. Those lists must therefore match the adapter's order and size. Only the study
     * branch checks bounds first; the settings branch returns when no row matches.
     */
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        // Kinds 0 through 6 are matched explicitly. Any other value, negative ones included, falls
        // into the settings branch and is cast to UserFragment.
        when (kind) {
            0 -> {
                val activity = target as OnlineBooksActivity
                // While hasPendingResult reports true, the tap is ignored and no book opens.
                if (activity.hasPendingResult()) return
                // Elements of books are cast to OnlineBook only here, so a wrongly typed element
                // fails at tap time rather than when the list is filled.
                val onlineBook = activity.books[position]
                AppHelper.openOnlineBook(activity, onlineBook as OnlineBook)
            }
            1 -> {
                val fragment = target as SaveLessonsFragment
                // Without unitName there is nothing to save, so the tap ends. The non-null value
                // is the text that is later appended or passed on as KEY_TEXT.
                val text = fragment.unitName ?: return
                // A true hostReady also ends the tap before any lesson is read.
                if (fragment.hostReady) return
                val lesson = fragment.lessons[position] as LessonEntity
                // A null lessonId marks an entry that is not yet a stored lesson, so the tap
                // navigates to create one. A lesson that has an id gets the text appended in place
                // instead.
                if (lesson.lessonId == null) {
                    LimitGuard.lock
                    val size = fragment.lessons.size
                    // The group-count cap is applied only when LimitGuard does not report
                    // unlimited; otherwise the code goes straight to the unitId check.
                    if (!LimitGuard.isUnlimited()) {
                        // The cap is the repository value under N_P_maxGroupCountPerBook when it
                        // is present as an Int, otherwise the ConfigKey default.
                        val maxGroupCount = if (LimitGuard.isUnlimited()) {
                            1073741823
                        } else {
                            (AppUtilsKt.getRepository().values["N_P_maxGroupCountPerBook"] as Int?)
                                ?: ConfigKey.N_P_maxGroupCountPerBook.defaultValue
                        }
                        // The comparison is strictly greater than. With a cap of 5, a lessons list
                        // of 5 entries passes, while 6 entries show the group_limit toast and
                        // stop. size counts every element, including the entry just tapped.
                        if (size > maxGroupCount) {
                            AppHelper.showResToast(R.string.group_limit)
                            return
                        }
                    }
                    // A missing unitId ends the tap silently, after the limit check has already
                    // passed, and no bundle is built.
                    val unitId = fragment.unitId ?: return
                    // The destination receives the text, the unit id narrowed with toInt, and the
                    // unit name, which is null when getUnit returns null.
                    val bundle = Bundle().apply {
                        putString("KEY_TEXT", text)
                        putInt("KEY_UNIT_ID", unitId.toInt())
                        putString("KEY_UNIT_NAME", fragment.getUnit()?.unitName)
                    }
                    // Passes null and 2 in the same positions as the other navigate calls in this
                    // listener, with the bundle as the arguments.
                    BaseNavFragment.navigate(fragment, R.id.action_to_unitLessonsFragment, null, bundle, 2)
                } else {
                    // Appending joins the stored texts and the new text with one space when
                    // containsWhitespace is true for either of them, and with nothing otherwise.
                    // For example, if neither "ab" nor "cd" counts as containing whitespace, the
                    // result is "abcd"; if "a b" does, it becomes "a b cd". A null texts is simply
                    // replaced by the new text.
                    val oldText = lesson.texts
                    lesson.texts = if (oldText != null) {
                        val sep = if (TextUtils2.containsWhitespace(oldText) || TextUtils2.containsWhitespace(text)) " " else ""
                        "$oldText$sep$text"
                    } else {
                        text
                    }
                    // The lesson is saved before finishHost is called, so the write is issued even
                    // though the host then closes. The toast and the saveWords event follow.
                    AppUtils2.saveLessonToDb(lesson)
                    fragment.finishHost()
                    AppHelper.showResToast(R.string.save_ok)
                    AnalyticsEvents.logEvent("saveWords")
                }
            }
            2 -> {
                // kind 2 lets the user pick a unit for fragment.text; position indexes
                // fragment.units, whose elements are cast to UnitItem.
                val fragment = target as SaveUnitsFragment
                // A null text means there is nothing to save, so the tap is ignored before any
                // unit is read.
                if (fragment.text == null) return
                val unit = fragment.units[position] as UnitItem
                val bundle = Bundle().apply {
                    putString("KEY_TEXT", fragment.text)
                }
                // A unit with a non-null unitId opens that unit's word list, with the id added to
                // the bundle. A null unitId stands for a new unit and goes to a different
                // destination carrying only KEY_TEXT.
                val unitId = unit.unitId
                if (unitId != null) {
                    bundle.putInt("KEY_UNIT_ID", unitId)
                    BaseNavFragment.navigate(fragment, R.id.action_to_userUnitWordListFragment, null, bundle, 2)
                } else {
                    LimitGuard.lock
                    // Creating a unit is gated by checkCanAddUnit; when it returns false, the tap
                    // ends without navigation.
                    if (LimitGuard.checkCanAddUnit()) {
                        BaseNavFragment.navigate(fragment, R.id.action_to_unitWordListFragment, null, bundle, 2)
                    }
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val listPickerView = target as ListPickerView<PickerItem>
                // The picked item is reported first to pickHandler, if one is set, together with
                // its position. It is then stored as the view's selectedItem.
                val item = listPickerView.items[position] as PickerItem
                listPickerView.pickHandler?.invoke(item, position)
                listPickerView.selectedItem = item
                // The adapter keeps its own selectedItem, so when it is a PickerAdapter it is
                // updated too. notifyDataSetChanged then redraws the rows so the selection mark
                // moves; any other BaseAdapter is only refreshed.
                val listView = listPickerView.binding.listView
                (listView.adapter as? PickerAdapter)?.selectedItem = item
                (listView.adapter as? BaseAdapter)?.notifyDataSetChanged()
            }
            4 -> {
                val pageStyleSlideView = target as PageStyleSlideView
                // position indexes WritingStyles.getStyles(), so the slide view's rows must follow
                // that list's order. The style is assigned before onPageStyleSelectedHandler runs,
                // so the handler already sees the new value.
                com.google.android.material.internal.p_2.h().style = WritingStyles.getStyles()[position] as WritingStyle
                pageStyleSlideView.onPageStyleSelectedHandler?.invoke()
            }
            5 -> {
                val activity = target as BookListActivity
                // Same guard as the online-books branch: a pending result makes the tap a no-op.
                if (activity.hasPendingResult()) return
                val book = activity.bookItems[position] as Book
                // A null bookId becomes 0 and is then compared against planIdBase like any other
                // id.
                val bookId = book.bookId?.toInt() ?: 0
                // Ids below AppConstants.planIdBase are ordinary books. Ids at or above it encode
                // a day plan.
                if (bookId < AppConstants.planIdBase) {
                    // The book is set as current and then read back. The word list opens only if
                    // currentBook is non-null after that call, so a rejected book leaves the
                    // screen unchanged.
                    AppUtils.getDefaultInstance().setCurrentBook(book)
                    if (AppUtils.getDefaultInstance().currentBook != null) {
                        val intent = Intent(activity, TabedWordListActivity::class.java).apply {
                            putExtra("KEY_BOOK_ID", book.bookId)
                        }
                        activity.startActivity(intent)
                        // Null names become empty strings, so the logged value is the category and
                        // book name joined by one space. It may start or end with that space when
                        // one of them is missing.
                        val bookName = book.bookName ?: ""
                        val categoryName = book.categoryName ?: ""
                        AnalyticsEvents.logEventWithParam(
                            "LookBook",
                            "Book",
                            "$categoryName $bookName"
                        )
                    }
                } else {
                    // The plan id is the offset from the base. With a base of B, a bookId of B+3
                    // gives plan 3.
                    val planId = (book.bookId?.toInt() ?: 0) - AppConstants.planIdBase
                    // loadPlan may return null, in which case the tap does nothing.
                    val dayPlan = PlanViewHelper.loadPlan(planId)
                    if (dayPlan != null) AppCompatUtils.openDayOfsActivity(activity, dayPlan)
                }
            }
            6 -> {
                val fragment = target as StudyFragment
                // A position at or beyond words.size returns without effect. This is the only
                // branch that checks bounds before indexing.
                if (position >= fragment.words.size) return
                val word = fragment.words[position] as String
                // The detail screen receives the whole words list and the tapped position.
                // fragment.activity is cast to TEActivity, which throws when the fragment has no
                // activity or is hosted by another type.
                AppUtils2.openDetailActivityDefault(position, 24, fragment.activity as TEActivity, fragment.words)
                // The search view is collapsed after the detail activity is requested, and the
                // tapped word is then logged.
                fragment.setSearchExpanded(false)
                AnalyticsEvents.logEventWithParam(
                    "SearchDict",
                    "Word",
                    word
                )
            }
            else -> {
                val fragment = target as UserFragment
                // Same cast rule as the study branch: a detached fragment or a host that is not a
                // TEActivity throws here.
                val activity = fragment.activity as TEActivity
                if (activity.hasPendingResult()) return
                // rewardCheckPending is cleared on each settings tap that gets past the
                // pending-result check. Within this listener, only the Share row sets it back to
                // true.
                fragment.rewardCheckPending = false
                // Each section takes one header row followed by its item rows.
                val section = run {
                    var section: SettingSection? = null
                    var currentIndex = -1
                    @Suppress("UNCHECKED_CAST")
                    val sections = fragment.adapter.getItemSections() as List<SettingSectionGroup>
                    for (sectionGroup in sections) {
                        // Ranges are inclusive. A group with n items covers its header at start
                        // and its items at start+1 through start+n. With groups of 2 and 3 items,
                        // positions 0 to 2 belong to the first section and 3 to 6 to the second. A
                        // position past the last range leaves section null and ends the tap.
                        val start = currentIndex + 1
                        currentIndex = start + sectionGroup.items.size
                        if (start <= position && position <= currentIndex) {
                            section = sectionGroup.section
                            break
                        }
                    }
                    section
                } ?: return

                // findRow repeats the same walk, counting the header and then each item one by
                // one, and returns the item whose running index equals position. This walk and the
                // range walk above must follow the same layout, or section and row could disagree.
                fun findRow(position: Int): SettingRow2? {
                    var index = -1
                    @Suppress("UNCHECKED_CAST")
                    for (sectionGroup in fragment.adapter.getItemSections() as List<SettingSectionGroup>) {
                        // The header takes one index without ever being returned, so tapping a
                        // header position yields null and the tap ends.
                        index++
                        // items holds the section's rows (SettingsSections fills it with them).
                        for (item in sectionGroup.items as List<SettingRow2>) {
                            index++
                            if (index == position) return item
                        }
                    }
                    return null
                }

                val row = findRow(position) ?: return
                // Rows are matched by section first, then by row constant. A row not listed under
                // its section, or a section not listed at all, falls into an empty else and does
                // nothing.
                when (section) {
                    SettingSection.Mine -> {
                        when (row) {
                            SettingRow.Member -> {
                                android.support.v4.media.session.a_2.R(activity)
                                AnalyticsEvents.logEvent("setViewMember")
                            }
                            SettingRow.MyFavorites -> {
                                // These rows start their screen with an explicit Intent from the
                                // hosting activity and log a named event; MyKnownWords logs none.
                                activity.startActivity(Intent(activity, FavoritesActivity::class.java))
                                AnalyticsEvents.logEvent("MyFavorite")
                            }
                            SettingRow.MyCards -> {
                                activity.startActivity(Intent(activity, UserUnitsActivity::class.java))
                                AnalyticsEvents.logEvent("MyCards")
                            }
                            SettingRow.MyDictations -> {
                                activity.startActivity(Intent(activity, MyDictationActivity::class.java))
                                AnalyticsEvents.logEvent("MyDictations")
                            }
                            SettingRow.MyKnownWords -> {
                                activity.startActivity(Intent(activity, KnownWordsActivity::class.java))
                            }
                            else -> {}
                        }
                    }
                    SettingSection.Data -> {
                        when (row) {
                            SettingRow.DataBackup -> {
                                // Backup needs a logged-in user id; without one, only a login
                                // toast is shown. The setDataBackup event is logged whether or not
                                // the dialog appears.
                                if (SessionHolder.getHwLoginManager().userId == null) {
                                    AppHelper.showResToast(R.string.user_login_please)
                                } else {
                                    // checkNetwork receives the current network state and true.
                                    // When it returns false, the confirm dialog is not shown.
                                    if (AppCompatUtils.checkNetwork(AppCompatUtils.getNetworkState(), true)) {
                                        val title = fragment.getString(R.string.cloud_backup_confirm_title)
                                        val message = fragment.getString(R.string.cloud_backup_confirm_msg)
                                        // The backup work is handed to UserActionTask through the
                                        // confirm dialog rather than run here.
                                        AppCompatUtils.showDefaultDialog(null, title, message, activity, UserActionTask(fragment, 1), 9)
                                    }
                                }
                                AnalyticsEvents.logEvent("setDataBackup")
                            }
                            SettingRow.DataRestore -> {
                                if (SessionHolder.getHwLoginManager().userId == null) {
                                    AppHelper.showResToast(R.string.user_login_please)
                                } else {
                                    if (AppCompatUtils.checkNetwork(AppCompatUtils.getNetworkState(), true)) {
                                        // Restore also needs userDataAddr. A null userData or a
                                        // null address shows cloud_restore_err instead of the
                                        // dialog. Otherwise the address is passed to ActionTask so
                                        // the confirmed restore knows its source.
                                        val addr = fragment.userData?.userDataAddr
                                        if (addr == null) {
                                            AppHelper.showResToast(R.string.cloud_restore_err)
                                        } else {
                                            val title = fragment.getString(R.string.cloud_restore_confirm_title)
                                            val message = fragment.getString(R.string.cloud_restore_confirm_msg)
                                            AppCompatUtils.showDefaultDialog(null, title, message, activity, ActionTask(fragment, 27, addr), 9)
                                        }
                                    }
                                }
                                AnalyticsEvents.logEvent("setDataRestore")
                            }
                            else -> {}
                        }
                    }
                    SettingSection.Card -> {
                        when (row) {
                            // Each style row builds a single-choice dialog. Titles are the enum
                            // names of a fixed option list, and the preselected index comes from
                            // getIndexOfAll on the current config value. TaskLambda receives the
                            // config, the same list and a CardStyleListener, so the list whose
                            // names are shown is the list the chosen index refers to.
                            SettingRow.CardStyle -> {
                                val config = AppUtilsKt.getConfigHolder()
                                val javaClass = CardStyleListener(fragment, 4)
                                val array = listOf(ThemeStyle.Style1, ThemeStyle.Style6, ThemeStyle.Style4)
                                val titles = array.map { it.name }
                                // The same TaskLambda pattern is used, with a row-specific number
                                // for both CardStyleListener and TaskLambda. Those numbers are
                                // kept as they stand.
                                AppCompatUtils.showSingleChoiceDialog(null, titles, config.cardStyle.getIndexOfAll(), activity, TaskLambda(config, array, javaClass, 11), 3)
                            }
                            SettingRow.CardFrame -> {
                                val config = AppUtilsKt.getConfigHolder()
                                val javaClass = CardStyleListener(fragment, 5)
                                val array = listOf(BorderStyle.None, BorderStyle.Border, BorderStyle.Border_plus, BorderStyle.Border_plus_x)
                                val titles = array.map { it.name }
                                AppCompatUtils.showSingleChoiceDialog(null, titles, config.cardFrame.getIndexOfAll(), activity, TaskLambda(config, array, javaClass, 12), 3)
                            }
                            SettingRow.CardFont -> {
                                val config = AppUtilsKt.getConfigHolder()
                                val javaClass = CardStyleListener(fragment, 0)
                                // Fonts come from FontStyleRegistry.getAll() rather than a fixed
                                // list, so the dialog shows the registry's entries in the
                                // registry's order.
                                val array = FontStyleRegistry.getAll()
                                val titles = array.map { it.name }
                                AppCompatUtils.showSingleChoiceDialog(null, titles, config.cardFont.getIndexOfAll(), activity, TaskLambda(config, array, javaClass, 9), 3)
                            }
                            SettingRow.StrokeSpeed -> {
                                val config = AppUtilsKt.getConfigHolder()
                                val javaClass = CardStyleListener(fragment, 1)
                                val array = listOf(AnimSpeed.Slow, AnimSpeed.Default, AnimSpeed.Fast)
                                val titles = array.map { it.name }
                                // Speed options are listed slow, default, fast, and the dialog
                                // titles are those enum names.
                                AppCompatUtils.showSingleChoiceDialog(null, titles, config.strokeSpeed.getIndexOfAll(), activity, TaskLambda(config, array, javaClass, 10), 3)
                            }
                            SettingRow.StrokeColor -> {
                                val config = AppUtilsKt.getConfigHolder()
                                val javaClass = CardStyleListener(fragment, 2)
                                val array = listOf(ThemeColor.Green, ThemeColor.Red, ThemeColor.Blue)
                                val titles = array.map { it.name }
                                AppCompatUtils.showSingleChoiceDialog(null, titles, config.strokeColor.getIndexOfAll(), activity, TaskLambda(config, array, javaClass, 8), 3)
                            }
                            SettingRow.CardSoundType -> {
                                val config = AppUtilsKt.getConfigHolder()
                                val javaClass = CardStyleListener(fragment, 3)
                                val array = listOf(CardSoundType.Text, CardSoundType.Text_phrase, CardSoundType.Text_tip)
                                val titles = array.map { it.name }
                                AppCompatUtils.showSingleChoiceDialog(null, titles, config.cardSoundType.getIndexOfAll(), activity, TaskLambda(config, array, javaClass, 13), 3)
                            }
                            SettingRow.CardColorText -> {
                                val config = AppUtilsKt.getConfigHolder()
                                // The four switch rows share one pattern. Read the flag, negate
                                // it, and assign and save only when the stored value differs from
                                // the new one. Then refresh the adapter so the row's switch
                                // redraws.
                                val options = !AppUtilsKt.getConfigHolder().cardColorText
                                if (config.cardColorText != options) {
                                    config.cardColorText = options
                                    config.save()
                                }
                                // The adapter is refreshed even when nothing was saved, so the
                                // visible state follows what the config holds.
                                fragment.adapter.notifyDataSetChanged()
                            }
                            SettingRow.CardKnownWordMark -> {
                                val config = AppUtilsKt.getConfigHolder()
                                // Same toggle-and-save pattern, applied to the known-word mark
                                // flag.
                                val options = !AppUtilsKt.getConfigHolder().knownWordMarkEnabled
                                if (config.knownWordMarkEnabled != options) {
                                    config.knownWordMarkEnabled = options
                                    config.save()
                                }
                                fragment.adapter.notifyDataSetChanged()
                            }
                            SettingRow.CardAutoPron -> {
                                val config = AppUtilsKt.getConfigHolder()
                                // Same pattern for automatic pronunciation on cards.
                                val options = !AppUtilsKt.getConfigHolder().cardAutoPron
                                if (config.cardAutoPron != options) {
                                    config.cardAutoPron = options
                                    config.save()
                                }
                                fragment.adapter.notifyDataSetChanged()
                            }
                            SettingRow.MultiFav -> {
                                val config = AppUtilsKt.getConfigHolder()
                                // Same pattern for adding favorites to several targets at once.
                                val options = !AppUtilsKt.getConfigHolder().favUseMultiAdds
                                if (config.favUseMultiAdds != options) {
                                    config.favUseMultiAdds = options
                                    config.save()
                                }
                                fragment.adapter.notifyDataSetChanged()
                            }
                            else -> {}
                        }
                    }
                    SettingSection.Remind -> {
                        when (row) {
                            SettingRow.RemindSwitch -> {
                                // The tap is forwarded to the row's toggle view through
                                // performClick, so the Switch's own listener handles the change.
                                // If the row has no toggle, or the toggle is not a Switch, nothing
                                // happens.
                                view.findViewById<View>(R.id.toggle)?.let {
                                    (it as? Switch)?.performClick()
                                }
                            }
                            SettingRow.RemindTime -> {
                                val manager = ReminderManager.INSTANCE
                                // Choosing a time turns reminders on first. The manager flag is
                                // set, and the same state is written as the string "true" to
                                // Common_Pref under RemindMeKey.kRemindSwitch. The write uses a
                                // synchronous commit before the dialog opens.
                                if (!manager.enabled) {
                                    manager.enabled = true
                                    val context = TEApplication.appContext
                                    val value = true.toString()
                                    // Mode 0 is Context.MODE_PRIVATE.
                                    val editor = context.getSharedPreferences("Common_Pref", 0).edit()
                                    editor.putString("RemindMeKey.kRemindSwitch", value)
                                    editor.commit()
                                }
                                val listener = DispatchListener(13, fragment)
                                // The picker starts from manager.time, read through a Calendar in
                                // the default time zone. A stored 21:30 local time shows hour 21
                                // and minute 30 on the 24-hour picker.
                                val datetime = Calendar.getInstance()
                                datetime.time = manager.time
                                val onTimeSet = ReminderTimeUpdater(manager, listener)
                                // The shared dialogShowing flag stops a second dialog from opening
                                // while it is true. It is set just before show, after a dismiss
                                // listener has been attached to the dialog.
                                if (!AppCompatUtils.dialogShowing) {
                                    val dialog = MaterialDialog(activity)
                                    val updateListener = UiCallbackHandler(2, onTimeSet)
                                    val orientation = dialog.windowContext.resources.configuration.orientation
                                    // Configuration.orientation 2 is ORIENTATION_LANDSCAPE, so the
                                    // custom view drops its vertical padding in landscape.
                                    val isHorizontal = orientation == 2
                                    dialog.customView(R.layout.time_picker_general, noVerticalPadding = isHorizontal)
                                    val timePicker = dialog.findViewById<TimePicker>(R.id.time_picker)!!
                                    timePicker.setIs24HourView(true)
                                    val hour = datetime.get(Calendar.HOUR_OF_DAY)
                                    // API level 24 and above use setHour and setMinute. Lower
                                    // levels use the deprecated setCurrentHour and
                                    // setCurrentMinute.
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        timePicker.setHour(hour)
                                    } else {
                                        timePicker.setCurrentHour(hour)
                                    }
                                    val minute = datetime.get(Calendar.MINUTE)
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        timePicker.setMinute(minute)
                                    } else {
                                        timePicker.setCurrentMinute(minute)
                                    }
                                    // The change listener gets both the picker and the dialog.
                                    // ReminderTimeUpdater, wrapped in UiCallbackHandler, is
                                    // attached to the OK button, while cancel gets no callback.
                                    timePicker.setOnTimeChangedListener(TimeChangeListener(timePicker, dialog))
                                    DialogHost.positiveButton(dialog, android.R.string.ok, null, DialogButtonListener(dialog, 3, updateListener), 2)
                                    DialogHost.negativeButton(dialog, android.R.string.cancel, null, null, 6)
                                    dialog.setOnDismissListener(DismissResetListener(6))
                                    AppCompatUtils.dialogShowing = true
                                    dialog.show()
                                }
                            }
                            else -> {}
                        }
                    }
                    SettingSection.Offline -> {
                        when (row) {
                            SettingRow.Downloads -> {
                                // Opens the offline downloads screen and logs setOffline.
                                activity.startActivity(Intent(activity, OfflineDownloadsActivity::class.java))
                                AnalyticsEvents.logEvent("setOffline")
                            }
                            SettingRow.ClearCache -> {
                                val title = fragment.getString(R.string.clear_cache_confirm_title)
                                val message = fragment.getString(R.string.clear_cache_confirm_msg)
                                // Cache clearing goes through a confirm dialog whose task is
                                // ObjectFactory(11). setClearCache is logged right after the
                                // dialog call returns, not inside its task.
                                AppCompatUtils.showDefaultDialog(null, title, message, activity, ObjectFactory(11), 9)
                                AnalyticsEvents.logEvent("setClearCache")
                            }
                            else -> {}
                        }
                    }
                    SettingSection.About -> {
                        when (row) {
                            SettingRow.Instruction -> {
                                activity.startActivity(Intent(activity, InstructionsActivity::class.java))
                                AnalyticsEvents.logEvent("setInstruction")
                            }
                            SettingRow.Advice -> {
                                activity.startActivity(Intent(activity, AdviceActivity::class.java))
                            }
                            SettingRow.Review -> {
                                // Store selection first tries stores tied to the device: each
                                // vendor check is paired with that vendor's store package, tested
                                // in a fixed order. contains is case-sensitive, so only lowercase
                                // spellings inside getManufacturer's result match. If no pairing
                                // fits, the install-only chain below decides.
                                if (AppUtils.isHuawei() && AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.huawei.appmarket")) {
                                    AppUtils.openMarketPage(activity, activity.getPackageName(), "com.huawei.appmarket")
                                } else {
                                    val contains = AppUtils.getManufacturer().contains("honor")
                                    if (contains && AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.hihonor.appmarket")) {
                                        AppUtils.openMarketPage(activity, activity.getPackageName(), "com.hihonor.appmarket")
                                    } else {
                                        val contains = AppUtils.getManufacturer().contains("xiaomi")
                                        if (contains && AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.xiaomi.market")) {
                                            AppUtils.openMarketPage(activity, activity.getPackageName(), "com.xiaomi.market")
                                        } else {
                                            val contains = AppUtils.getManufacturer().contains("vivo")
                                            if (contains && AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.bbk.appstore")) {
                                                AppUtils.openMarketPage(activity, activity.getPackageName(), "com.bbk.appstore")
                                            } else {
                                                val contains = AppUtils.getManufacturer().contains("oppo")
                                                if (contains && AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.oppo.market")) {
                                                    AppUtils.openMarketPage(activity, activity.getPackageName(), "com.oppo.market")
                                                } else {
                                                    // This fallback ignores the manufacturer and checks
                                                    // install state alone. The first installed package
                                                    // in the listed order opens the app's page, so order
                                                    // decides when several stores are installed.
                                                    if (AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.huawei.appmarket")) {
                                                        AppUtils.openMarketPage(activity, activity.getPackageName(), "com.huawei.appmarket")
                                                    } else if (AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.hihonor.appmarket")) {
                                                        AppUtils.openMarketPage(activity, activity.getPackageName(), "com.hihonor.appmarket")
                                                    } else if (AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.xiaomi.market")) {
                                                        AppUtils.openMarketPage(activity, activity.getPackageName(), "com.xiaomi.market")
                                                    } else if (AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.bbk.appstore")) {
                                                        AppUtils.openMarketPage(activity, activity.getPackageName(), "com.bbk.appstore")
                                                    } else if (AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.oppo.market")) {
                                                        AppUtils.openMarketPage(activity, activity.getPackageName(), "com.oppo.market")
                                                    } else if (AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.tencent.android.qqdownloader")) {
                                                        AppUtils.openMarketPage(activity, activity.getPackageName(), "com.tencent.android.qqdownloader")
                                                    } else if (AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.pp.assistant")) {
                                                        AppUtils.openMarketPage(activity, activity.getPackageName(), "com.pp.assistant")
                                                    } else if (AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.baidu.appsearch")) {
                                                        AppUtils.openMarketPage(activity, activity.getPackageName(), "com.baidu.appsearch")
                                                    } else if (AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.qihoo.appstore")) {
                                                        AppUtils.openMarketPage(activity, activity.getPackageName(), "com.qihoo.appstore")
                                                    } else if (AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.hiapk.marketpho")) {
                                                        AppUtils.openMarketPage(activity, activity.getPackageName(), "com.hiapk.marketpho")
                                                    } else if (AppUtils.isPackageInstalled(activity.getApplicationContext(), "com.android.vending")) {
                                                        AppUtils.openMarketPage(activity, activity.getPackageName(), "com.android.vending")
                                                    } else {
                                                        // Reached only when none of the listed store
                                                        // packages is installed. A text toast built from a
                                                        // fixed prefix and the app_name resource is shown.
                                                        AppHelper.showToastText("请到应用市场搜索：" + activity.getString(R.string.app_name), false)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            SettingRow.Share -> {
                                // The instruction index for the share link is the repository value
                                // when present as an Int, otherwise the ConfigKey default.
                                val shareIdx = (AppUtilsKt.getRepository().values["Android_ShareAppLink_idx_in_Instruction"] as Int?)
                                    ?: ConfigKey.Android_ShareAppLink_idx_in_Instruction.defaultValue
                                ((InstructionLookup.sharedLock as Lazy<*>).value as InstructionLookup).fetchInstruction(shareIdx, ActionDispatcher(1, activity))
                                // Non-members get rewardCheckPending set to true. It stays true
                                // until the next settings tap clears it at the top of this branch.
                                if (!StringFormatter.isMember()) {
                                    fragment.rewardCheckPending = true
                                }
                                AnalyticsEvents.logEvent("SharedApp")
                            }
                            SettingRow.AboutUs -> {
                                // Opens the about screen; unlike most rows, it logs no analytics
                                // event.
                                activity.startActivity(Intent(activity, AboutActivity::class.java))
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
