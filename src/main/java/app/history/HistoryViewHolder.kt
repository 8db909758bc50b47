/*
 * Holds the views of one history row, found once when the holder is built. The five text views
 * must exist in the layout, because !! throws a NullPointerException otherwise. circleGraph may be
 * absent from the layout, in which case it stays null.
 */
package app.history

import android.view.View
import android.widget.TextView
import app.adapter2.GroupedViewHolder
import com.ou.android.customui.CircleGraphView
import com.ou.zhika.R

class HistoryViewHolder(itemView: View) : GroupedViewHolder(itemView) {
    val titleView: TextView
    val subtitleView: TextView
    val timeView: TextView
    val countView: TextView
    val scoreView: TextView
    val circleGraph: CircleGraphView?

    init {
        titleView = itemView.findViewById(R.id.title)!!
        subtitleView = itemView.findViewById(R.id.subtitle)!!
        // timeView is read from the practice_correct id.
        timeView = itemView.findViewById(R.id.practice_correct)!!
        countView = itemView.findViewById(R.id.practice_count)!!
        scoreView = itemView.findViewById(R.id.practice_score)!!
        circleGraph = itemView.findViewById(R.id.circleGraph)
    }

}
