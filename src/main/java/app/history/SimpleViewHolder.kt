/*
 * Holds the title view of a grouped row; construction throws if the layout lacks R.id.title.
 */
package app.history

import android.view.View
import android.widget.TextView
import app.adapter2.GroupedViewHolder
import com.ou.zhika.R

class SimpleViewHolder(itemView: View) : GroupedViewHolder(itemView) {
    val titleView: TextView

    init {
        titleView = itemView.findViewById(R.id.title)!!
    }

}
