/*
 * Row holder keeping the title TextView; construction throws if the layout lacks R.id.title.
 */
package app.usercard.actions

import android.view.View
import android.widget.TextView
import app.adapter2.GroupedViewHolder
import com.ou.zhika.R

class SingleTextHolder(view: View) : GroupedViewHolder(view) {
    @JvmField
    val titleView: TextView = view.findViewById(R.id.title)!!
}
