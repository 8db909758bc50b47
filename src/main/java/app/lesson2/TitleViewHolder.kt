package app.lesson2

import android.view.View
import android.widget.TextView
import app.adapter2.GroupedViewHolder
import com.ou.zhika.R

/**
 * Grouped-list holder that exposes only the section title view.
 */
class TitleViewHolder(itemView: View) : GroupedViewHolder(itemView) {

  val titleTextView: TextView

  init {
    titleTextView = itemView.findViewById<TextView>(R.id.tv_lesson_item_title_text)!!
  }

  // The same view under the name that the adapter reads it by, as a field.
  @JvmField val titleView: TextView = titleTextView
}
