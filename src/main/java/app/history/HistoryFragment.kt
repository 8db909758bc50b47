package app.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.N0
import app.dictation4.DictationHistory
import app.dictation4.ScheduleRecord
import app.task.ReviewAdapter
import com.ou.zhika.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The records tab of My Dictations: past dictations grouped by day, newest first. A tap opens the
 * dictation's details and the swipe menu deletes it (HistoryItemActions).
 */
class HistoryFragment : Fragment() {
    val dataList = N0(3)
    var groupedAdapter: ReviewAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = SwipeRecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        val actions = HistoryItemActions(this)
        list.setSwipeMenuCreator(actions)
        list.setOnItemClickListener(actions)
        list.setOnItemMenuClickListener(actions)
        val adapter = ReviewAdapter(requireContext(), R.layout.history_header, R.layout.history_item, dataList, 1)
        groupedAdapter = adapter
        list.adapter = adapter
        return list
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    /** Reloads the records from the user database, one group per day. */
    fun reload() {
        dataList.clear()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        for (item in DictationHistory.loadHistory() ?: ArrayList<Any>()) {
            val record = item as ScheduleRecord
            val day = record.lastUpdate?.let { format.format(it) } ?: ""
            dataList.addToGroup(day, record)
        }
        groupedAdapter?.notifyDataSetChanged()
    }
}
