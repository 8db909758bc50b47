package app.history

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import app.dictation4.DictationHistory
import app.util3.AppUtils
import com.ou.zhika.R
import com.ou.zhika.app.ate.TEActivity
import com.ou.zhika.root.mydictation.detail.DictationDetailsActivity
import k6.i_2
import k6.k_2
import k6.m_2
import k6.n_2
import k6.o_2
import k6.p_2

class HistoryItemActions(val fragment: HistoryFragment) : o_2, k_2, i_2 {

    override fun a(menu: m_2, i: Int) {

        menu.b(p_2(fragment.requireContext()).apply {
            // The width is 70 dp in pixels: density 2.0 gives 140.
            f = (70 * com.umeng.commonsdk.a_2.c().density).toInt()
            g = -1
            e = ColorStateList.valueOf(-1)
            b(R.string.delete)
            a(R.drawable.ic_action_delete)
        })
    }

    override fun b(view: View, i: Int) {

        val activity = fragment.activity as TEActivity
        // No details screen opens while the activity has a pending result, or when the item or its
        // ordinal is null.
        if (!activity.hasPendingResult()) {
            fragment.groupedAdapter?.let {
                (it.getDataItem(i) as DictationHistory?)?.run {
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

    override fun c(menuBridge: n_2, i: Int) {
        menuBridge.run {
            // a() runs before the check, whether or not anything is deleted.
            a()
            // Acts only when b is -1 and c is 0.
            if (b == -1 && c == 0) {
                fragment.groupedAdapter?.let {
                    val item = it.getDataItem(i) as DictationHistory?
                    if (item != null) {
                        // Nothing is deleted unless the item, its group index and its position in
                        // the group are all found.
                        it.getGroupIndex(i)?.let {
                            val positionInGroup = fragment.groupedAdapter?.getPositionInGroup(i)
                            if (positionInGroup != null) {
                                // The store is updated first, then the list, then the adapter. A
                                // null ordinal deletes id 0.
                                AppUtils.getStudyRepository().deleteHistory(item.ordinal ?: 0)
                                fragment.dataList.removeItem(positionInGroup, it)
                                fragment.groupedAdapter?.a?.f(i, 1)
                            }
                        }
                    }
                }
            }
        }
    }
}
