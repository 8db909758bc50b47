package app.ui.holder

import android.view.View
import android.widget.TextView
import app.adapter2.GroupedViewHolder
import com.ou.zhika.R

/**
 * Grouped-list row holder that exposes only the word text view.
 */
class WordTextHolder(itemView: View) : GroupedViewHolder(itemView) {

  val wordTextView: TextView

  init {
    wordTextView = itemView.findViewById<TextView>(R.id.tv_lesson_item_word_text)!!
  }

  /** The same text view under the name the review list reads. */
  @JvmField
  val textView: TextView = wordTextView
}
