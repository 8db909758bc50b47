/*
 * Sends clicks from the study screen's buttons to a screen or action, chosen by the integer action
 * the listener was built with: 0 starts studying, 1 opens the plan's day list, 2 favorites, 3 user
 * cards, 4 collapses search, and any other value the book list. Each instance keeps only its
 * fragment and action. onClick reads the current book and plan through StudyFragment's companion
 * lookups. Actions 0, 2, 3 and the default cast fragment.activity to BaseActivity, so the fragment
 * must be attached to one when those are clicked.
 */
package app.study

import android.content.Intent
import android.view.View
import app.base.BaseActivity
import app.binding.StudyBinding
import app.core2.AppCompatUtils
import app.helper.AnalyticsEvents
import app.helper.AppHelper
import app.settings.AppUtilsKt
import com.ou.zhika.managers.plan.DayOf
import com.ou.zhika.managers.plan.Plan
import com.ou.zhika.root.main.books.BookListActivity
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity
import com.ou.zhika.root.setting.favorite.FavoritesActivity
import com.ou.zhika.root.usercard.UserUnitsActivity
import java.util.Date

class ActionClickListener(
    private val fragment: StudyFragment,
    private val action: Int
) : View.OnClickListener {

    // binding 未使用，等同于动作 0
    constructor(fragment: StudyFragment, binding: StudyBinding) : this(fragment, 0)

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // 点击开始
                if ((fragment.activity as BaseActivity).hasPendingResult()) {
                    return
                }
                val book = StudyFragment.findCurrentBook()
                val plan: Plan?
                if (book == null || book.bookId == null) {
                    plan = StudyFragment.getCurrentPlan()
                    if (plan != null) {
                        // 无当前书: 有计划 - 进入当天的单词列表。
                        var dayOf: DayOf? = null
                        val plan2 = StudyFragment.getCurrentPlan()
                        val createdDate = plan2?.createdDate
                        if (createdDate != null) {
                            // The whole days since the plan's creation are matched against each
                            // DayOf.dayIndex and the first match wins; no match, or no creation
                            // date, opens the plan's day list instead.
                            val currentDay = AppUtilsKt.daysBetween(createdDate, Date())
                            val currentPlan2 = StudyFragment.getCurrentPlan()
                            dayOf = (currentPlan2?.getDays() as List<DayOf>?)?.firstOrNull { it.dayIndex == currentDay }
                        }

                        if (dayOf != null) {
                            AppHelper.openDayOfWords(fragment.requireActivity(), plan, dayOf)
                        } else {
                            // 打开该计划的每天列表。
                            AppCompatUtils.openDayOfsActivity(fragment.requireActivity(), plan)
                        }
                    } else {
                        // 无计划: 打开教材列表
                        val hostActivity = fragment.context
                        val intent = Intent(hostActivity, BookListActivity::class.java)
                        (fragment.activity as BaseActivity).startActivity(intent)
                    }
                } else {
                    // The word list receives the book id as an Int extra under KEY_BOOK_ID.
                    val currentBook = book.bookId?.toInt() ?: 0
                    val hostActivity = fragment.context
                    val intent = Intent(hostActivity, TabedWordListActivity::class.java)
                    intent.putExtra("KEY_BOOK_ID", currentBook)
                    (fragment.activity as BaseActivity).startActivity(intent)
                }
                // Logged for every path through action 0 that gets past the pending-result check,
                // whichever screen was opened.
                AnalyticsEvents.logEvent("Study")
            }
            // Does nothing when there is no current plan, and unlike actions 0, 2, 3 and the
            // default it does not check for a pending result.
            1 -> {
                // 点击天
                StudyFragment.getCurrentPlan()?.let { plan2 ->
                    AppCompatUtils.openDayOfsActivity(fragment.requireActivity(), plan2)
                }
            }
            2 -> {
                // 点击收藏
                if ((fragment.activity as BaseActivity).hasPendingResult()) {
                    return
                }
                val baseActivity = fragment.activity as BaseActivity
                val intent = Intent(baseActivity, FavoritesActivity::class.java)
                baseActivity.startActivity(intent)
                AnalyticsEvents.logEvent("MyFavorite")
            }
            3 -> {
                // 点击知识卡
                if ((fragment.activity as BaseActivity).hasPendingResult()) {
                    return
                }
                val baseActivity = fragment.activity as BaseActivity
                val intent = Intent(baseActivity, UserUnitsActivity::class.java)
                baseActivity.startActivity(intent)
                AnalyticsEvents.logEvent("MyCards")
            }
            // setSearchExpanded(false) also clears the query, focus and the result list, not just
            // the layout.
            4 -> {
                // 点击退出搜索
                fragment.setSearchExpanded(false)
            }
            else -> {
                // 点击教材
                if ((fragment.activity as BaseActivity).hasPendingResult()) {
                    // Reached for 5, which the fragment gives btnBooks, and for any other action
                    // without its own branch.
                    return
                }
                val hostActivity = fragment.context
                val intent = Intent(hostActivity, BookListActivity::class.java)
                (fragment.activity as BaseActivity).startActivity(intent)
            }
        }
    }
}
