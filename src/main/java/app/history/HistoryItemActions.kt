/*
 * Acts as the swipe-menu builder and both click listeners for a HistoryFragment's list. Each row
 * gets a single right-side delete item. Tapping a row opens DictationDetailsActivity with the
 * record's ordinal. Tapping delete removes the record through DictationHistory, drops it from the
 * fragment's dataList and notifies groupedAdapter. Every lookup goes through the fragment's
 * groupedAdapter, so neither click does anything while it is null.
 */
package app.history

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import app.dictation4.DictationHistory
import app.util3.AppUtils
import app.dictation4.ScheduleRecord
import com.ou.zhika.R
import com.ou.zhika.app.ate.TEActivity
import app.base.BaseActivity
import com.ou.zhika.root.mydictation.detail.DictationDetailsActivity
import k6.p_2
import com.yanzhenjie.recyclerview.OnItemClickListener
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

class HistoryItemActions(val fragment: HistoryFragment) : SwipeMenuCreator, OnItemClickListener, OnItemMenuClickListener {

    override fun onCreateMenu(leftMenu: SwipeMenu, menu: SwipeMenu, i: Int) {

        menu.addMenuItem(SwipeMenuItem(fragment.requireContext()).apply {
            // 70 dp converted with the system display density, e.g. 70 × 2.0 = 140 px.
            width = (70 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
            height = -1
            // -1 as an ARGB int is opaque white.
            setTextColor(ColorStateList.valueOf(-1).defaultColor)
            setText(R.string.delete)
            setImage(R.drawable.ic_action_delete)
        })
    }

    override fun onItemClick(view: View, i: Int) {

        val activity = fragment.activity as TEActivity
        // Row taps are ignored while the activity reports a pending result.
        if (!activity.hasPendingResult()) {
            fragment.groupedAdapter?.let {
                (it.getDataItem(i) as ScheduleRecord?)?.run {
                    ordinal?.let {
                        activity.startActivity(
                            Intent(activity, DictationDetailsActivity::class.java)
                                .putExtra("KEY_HISTORY_HID", it)
                        )
                    }
                }
            }
        }
    }

    override fun onItemClick(menuBridge: SwipeMenuBridge, i: Int) {
        menuBridge.run {
            // closeMenu() runs before the check, whether or not anything is deleted.
            closeMenu()
            // Acts only for the first item of the right-side menu.
            if (direction == -1 && position == 0) {
                fragment.groupedAdapter?.let {
                    val item = it.getDataItem(i) as ScheduleRecord?
                    if (item != null) {
                        // Both the group index and the position in the group are derived from the
                        // flat adapter position i; removeItem takes the in-group position first
                        // and the group index second.
                        it.getGroupIndex(i)?.let {
                            val positionInGroup = fragment.groupedAdapter?.getPositionInGroup(i)
                            if (positionInGroup != null) {
                                // A record with a null ordinal is deleted with 0.
                                app.dictation4.DictationHistory.deleteHistory(item.ordinal ?: 0)
                                fragment.dataList.removeItem(positionInGroup, it)
                                // Notified after dataList changes, as one removal at the flat
                                // position i.
                                fragment.groupedAdapter?.notifyItemRangeRemoved(i, 1)
                            }
                        }
                    }
                }
            }
        }
    }
}
